/*
 * Lists the data-binding mappers of four dependent modules and maps binding ids to variable names.
 * This module declares no layouts of its own, so getDataBinder and getLayoutId have nothing to
 * resolve.
 */
package com.daltato.common.api;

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
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.pick.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id that is not in brNames, such as 13 or -1.
    return BrIdMap.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // emptySparseArray is declared with no entries, so get yields the default 0, the tag check is
    // skipped, and null is returned for any layoutId.
    int id = emptySparseArray.get(layoutId);
    if (id > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag not found in layoutIds (declared empty), gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty view arrays return null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int id = emptySparseArray.get(layoutId);
    if (id > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIdMap {
    /**
     * Ids 0 to 12 map to binding variable names; 0 is the _all entry.
     */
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

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  public static final SparseIntArray emptySparseArray = new SparseIntArray( 0 );
}
