package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;

import java.lang.reflect.InvocationTargetException;

/**
 * Renamed helper (no library has it): inflates a binding class through its static
 * inflate(LayoutInflater). A class without that method throws NoSuchMethodException; a failure
 * inside inflate comes out as InvocationTargetException.
 */
public final class OooO0O0_2<VB> {
    public final LayoutInflater inflater;

    public OooO0O0_2(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public final Object invoke(Class<?> bindingClass)
            throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        return bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
    }
}
