/*
 * Maps this module's three data-binding layouts to their generated binding classes, so the binding
 * runtime can build a binding from an inflated root view. layoutIds turns a resource layout id
 * into a small local code, getDataBinder switches on that code, and the view's tag must match the
 * exact tag string expected for that layout. InnerLayoutIdLookup maps those same tag strings back
 * to resource ids for getLayoutId. Layouts this mapper does not know yield null or 0, and
 * collectDependencies supplies the other modules' mappers for those.
 */
package com.stream.module_player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import player.binding.ControlPlayerViewBindingImpl;
import player.binding.NormalPlayerBindingImpl;
import player.binding.VideoCompleteViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
     * mean "not one of this module's layouts".
     */
    private static final int LAYOUT_LAYOUTNORMALPLAYER = 1;
    private static final int LAYOUT_LAYOUTVIDEOCOMPLETEVIEW = 2;
    private static final int LAYOUT_VIEWVIDEOCONTROLPLAYERVIEW = 3;

    public static final SparseIntArray layoutIds = new SparseIntArray(3);

    static {
        layoutIds.put(R.layout.layout_normal_player, LAYOUT_LAYOUTNORMALPLAYER);
        layoutIds.put(R.layout.layout_video_complete_view, LAYOUT_LAYOUTVIDEOCOMPLETEVIEW);
        layoutIds.put(R.layout.view_video_control_player_view, LAYOUT_VIEWVIDEOCONTROLPLAYERVIEW);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout gives 0, which skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTNORMALPLAYER: {
                    // The tag has to be this layout's root tag; a tagged view from a different
                    // layout reaching this case is rejected rather than bound wrongly.
                    if("layout/layout_normal_player_0".equals(tag)) {
                        return new NormalPlayerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_normal_player is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVIDEOCOMPLETEVIEW: {
                    if("layout/layout_video_complete_view_0".equals(tag)) {
                        return new VideoCompleteViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_complete_view is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWVIDEOCONTROLPLAYERVIEW: {
                    if("layout/view_video_control_player_view_0".equals(tag)) {
                        return new ControlPlayerViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for view_video_control_player_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for an empty array, and otherwise returns null for every layout, throwing
        // only when a known layout's first view has no tag.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both give 0, the same "not found" value that layoutIds uses.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // InnerBrLookup is created empty, so SparseArray.get returns null for every id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Builds a new list of four mappers on each call, covering layouts that belong to other
        // modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
        result.add(new com.dylanc.viewbinding.nonreflection.DataBinderMapperImpl());
        result.add(new com.google.lib_common.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(0);

        private InnerBrLookup() {
        }
    }

    public static final class InnerLayoutIdLookup {
        /**
         * The keys must stay identical to the tag strings checked in getDataBinder, or getLayoutId
         * and getDataBinder will disagree about a layout.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/layout_normal_player_0", R.layout.layout_normal_player);
            sKeys.put("layout/layout_video_complete_view_0", R.layout.layout_video_complete_view);
            sKeys.put("layout/view_video_control_player_view_0", R.layout.view_video_control_player_view);
        }
    }
}
