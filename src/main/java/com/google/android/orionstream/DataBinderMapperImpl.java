/*
 * Data-binding mapper for a module that declares no layouts of its own. Both lookup tables start
 * empty, so the lookups here give 0 or null. Real bindings come from the seven mappers that
 * collectDependencies returns.
 */
package com.google.android.orionstream;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Maps layout ids to local ids. While it is empty, get() returns the default 0 for every id,
     * so the tag checks below never run.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The initial capacity matches the seven dependency mappers added below.
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        result.add(new com.dylanc.viewbinding.nonreflection.DataBinderMapperImpl());
        result.add(new com.google.lib_common.DataBinderMapperImpl());
        result.add(new com.stream.module_player.DataBinderMapperImpl());
        result.add(new com.evlavio.safe.orion.stream.DataBinderMapperImpl());
        result.add(new com.xy.adlibrary.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
            int layoutId) {
        // A positive value would mark a known layout. With an empty table the value is 0, and the
        // method falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
            View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown name.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-resource ids are declared in this module.
        return null;
    }

    /**
     * Name-to-id table read by getLayoutId. It starts empty, so every name resolves to 0 until
     * entries are added.
     */
    public static final class LayoutIdMap {

        public static final HashMap<String, Integer> layoutNames =
                new HashMap<String, Integer>(0);

    }
}
