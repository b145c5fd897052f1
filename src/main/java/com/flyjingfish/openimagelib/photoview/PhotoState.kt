package com.flyjingfish.openimagelib.photoview

/**
 * Piece of OpenImage that no served library has: the load state of a viewer photo (null until
 * known).
 */
class PhotoState {
    @JvmField
    var isLoaded: Boolean? = null
}
