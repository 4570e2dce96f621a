/*
 * Data binding mapper for this module that binds no layouts of its own. Both getDataBinder
 * overloads only check the tag rule and then return null, and getLayoutId returns 0 because the
 * layout table is empty. convertBrIdToString looks up binding ids in a fixed name table, and
 * collectDependencies returns the mappers of the modules this one depends on.
 */
package com.base.base;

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
  /**
   * The table is empty, so get returns 0 for any layout and the tag check never throws.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    final SparseIntArray tagRequiredIdsTemp = new SparseIntArray(0);
    tagRequiredIds = tagRequiredIdsTemp;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int id = tagRequiredIds.get(layoutId);
    if(id > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      // Guards the views[0] access below.
      return null;
    }
    int id = tagRequiredIds.get(layoutId);
    if(id > 0) {
      if(views[0].getTag() == null ) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0.
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // LayoutIdMap has no entries, so every tag currently returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrIdMap.brIdNames.get(id);
    // Ids outside 0 to 29, for example 30 or a negative id, return null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.http.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.common.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.status_ui.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.pick.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdMap {
    /**
     * Holds ids 0 to 29, one name each, where 0 maps to "_all".
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(30);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "adapter");
      brIdNames.put(2, "buttonText");
      brIdNames.put(3, "city");
      brIdNames.put(4, "click");
      brIdNames.put(5, "clickProxy");
      brIdNames.put(6, "contentText");
      brIdNames.put(7, "cover");
      brIdNames.put(8, "data");
      brIdNames.put(9, "entity");
      brIdNames.put(10, "headImageUrl");
      brIdNames.put(11, "isCurrentItem");
      brIdNames.put(12, "isEnable");
      brIdNames.put(13, "isPicked");
      brIdNames.put(14, "isPickedDataParentPath");
      brIdNames.put(15, "isShowContact");
      brIdNames.put(16, "isVerifying");
      brIdNames.put(17, "item");
      brIdNames.put(18, "itemPickData");
      brIdNames.put(19, "marginBottom");
      brIdNames.put(20, "marginLeft");
      brIdNames.put(21, "occupation");
      brIdNames.put(22, "oneShow");
      brIdNames.put(23, "position");
      brIdNames.put(24, "redDotEntity");
      brIdNames.put(25, "seekBarVm");
      brIdNames.put(26, "style");
      brIdNames.put(27, "twoShow");
      brIdNames.put(28, "vm");
      brIdNames.put(29, "withBorderWidth");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
