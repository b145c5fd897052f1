package com.dylanc.viewbinding.base;

/**
 * Renamed holder (no library has it): keeps the binding that BindingActivity inflates.
 */
public final class OooO00o_2<VB> {
    public VB OooO00o;
}
