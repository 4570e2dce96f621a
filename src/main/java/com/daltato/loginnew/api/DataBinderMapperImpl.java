/*
 * Maps data-binding layout and variable ids for this module. Every path through getDataBinder
 * returns null or throws, and getLayoutId returns 0 while layoutIds has no entries. Real bindings
 * are left to the three mappers returned by collectDependencies, and BrNames translates variable
 * ids back to their names.
 */
package com.daltato.loginnew.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  public static class BrNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(13);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "buttonText");
      brNames.put(2, "click");
      brNames.put(3, "contentText");
      brNames.put(4, "headImageUrl");
      brNames.put(5, "isCurrentItem");
      brNames.put(6, "isEnable");
      brNames.put(7, "isPicked");
      brNames.put(8, "isPickedDataParentPath");
      brNames.put(9, "isVerifying");
      brNames.put(10, "item");
      brNames.put(11, "itemPickData");
      brNames.put(12, "withBorderWidth");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so the tag check runs only for layouts
    // entered in tagRequiredLayouts; either way the method returns null.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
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
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // A tag absent from layoutIds maps to 0, and so does every tag while the map is empty.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, for example 13 or any negative id, since only 0 to 12
    // are filled.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; lookups this mapper answers with null or 0
    // can be served by them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.map.DataBinderMapperImpl());
    return result;
  }
}
