/*
 * Data-binding mapper for the IM API module with no layouts of its own. The tag and layout tables
 * are built empty, so both getDataBinder overloads return null and getLayoutId returns 0.
 * collectDependencies lists the same three mappers as the hybrid API mapper. ImApiBrIds holds the
 * same 13 variable names under the same ids.
 */
package com.daltato.im.api;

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
  public static final SparseIntArray tagRequirements;
  static {
    tagRequirements = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three dependency mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.map.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The empty table gives 0 here, so no tag is required and null is returned.
    int localizedLayoutId = tagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    Integer tmpVal = ImApiLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A missing id, meaning anything outside 0 to 12, returns null.
    String tmpVal = ImApiBrIds.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequirements.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class ImApiBrIds {
    public static final SparseArray<String> brNames;
    static {
      // Ids follow the alphabetical order of the names, with 0 reserved for _all.
      brNames = new SparseArray<String>(13);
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

  public static class ImApiLayoutIds {
    public static final HashMap<String, Integer> layoutIds;
    static {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
