/*
 * Module data-binding mapper that builds no bindings itself. collectDependencies returns three
 * other mappers, and convertBrIdToString maps binding variable ids 0 to 12 to their names. Because
 * tagRequiredLayouts and the layout-name table are both empty, the tag checks in the two
 * getDataBinder overloads never trigger, both overloads return null, and getLayoutId returns 0 for
 * every tag.
 */
package com.daltato.rn_base.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so every lookup below returns the SparseIntArray default of 0.
   */
  public static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.map.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a missing key, SparseIntArray.get returns 0, so with the empty table this branch is
    // skipped for every layout id.
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, so a null or empty array never indexes out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The HashMap returns null for an unknown tag, and that is turned into 0 here instead of being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 12, because SparseArray.get has no other default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The initial capacity of 13 matches the thirteen puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is the entry for "_all"; every other id maps to one variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "click");
      sKeys.put(3, "contentText");
      sKeys.put(4, "headImageUrl");
      sKeys.put(5, "isCurrentItem");
      sKeys.put(6, "isEnable");
      sKeys.put(7, "isPicked");
      sKeys.put(8, "isPickedDataParentPath");
      sKeys.put(9, "isVerifying");
      sKeys.put(10, "item");
      sKeys.put(11, "itemPickData");
      sKeys.put(12, "withBorderWidth");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
