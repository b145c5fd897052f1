/*
 * Serves the data binding runtime's layout-to-binding lookups, but creates no binding itself: both
 * getDataBinder overloads only check for a view tag and then return null. Two static tables drive
 * the lookups: one maps a layout id to a tag-required marker, and the other maps a tag string to a
 * layout id. The base adapters mapper is reported as a dependency so the runtime can consult it as
 * well.
 */
package com.dylanc.viewbinding.nonreflection;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Maps a layout id to a positive value when views of that layout must carry a tag;
   * SparseIntArray.get returns 0 for absent keys, so unlisted layouts skip the tag check.
   */
  public static final SparseIntArray OooO00o = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tagRequiredId = 0;
    if ((tagRequiredId=OooO00o.get(layoutId)) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns before views[0] is read, which would otherwise throw.
    if(views.length == 0) {
      return null;
    }
    int tagRequiredId = 0;
    // Only the first view's tag is checked.
    if ((tagRequiredId=OooO00o.get(layoutId)) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(final java.lang.String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives 0, the same result as a null tag.
    final Integer tmpVal = OooO00o_2.OooO00o.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class OooO00o_2 {
    /**
     * Tag string to layout id, read only by getLayoutId.
     */
    public static final HashMap<String, Integer> OooO00o = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
