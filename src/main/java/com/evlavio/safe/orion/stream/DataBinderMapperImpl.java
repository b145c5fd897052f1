package com.evlavio.safe.orion.stream;

/**
 * Data-binding mapper of this module (the data-binding compiler writes one per module). The module
 * has no data-binding layouts, so every lookup answers none, as in the base module's mapper.
 */
public class DataBinderMapperImpl extends com.dylanc.viewbinding.base.DataBinderMapperImpl {
}
