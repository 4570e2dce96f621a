/*
 * Data binding mapper for a module that has no binding layouts of its own. Because layoutIds and
 * nameToId are empty, getDataBinder returns null for every layout id and getLayoutId returns 0 for
 * every tag. It still provides a table that turns binding resource ids 0 to 25 into property
 * names. Through collectDependencies it names nine other mappers, so lookups this one cannot
 * answer can be made against them.
 */
package com.daltato.feature_block.permission_req;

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
   * Empty. SparseIntArray.get returns 0 for a missing key, and the checks below treat 0 as not
   * found.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
  }

  public static class BrIdLookup {
    /**
     * The names are in alphabetical order, with "_all" at 0; an id outside 0 to 25 makes
     * convertBrIdToString return null.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(26);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "adapter");
      idToName.put(2, "buttonText");
      idToName.put(3, "click");
      idToName.put(4, "clickProxy");
      idToName.put(5, "contentText");
      idToName.put(6, "data");
      idToName.put(7, "entity");
      idToName.put(8, "headImageUrl");
      idToName.put(9, "isCurrentItem");
      idToName.put(10, "isEnable");
      idToName.put(11, "isPicked");
      idToName.put(12, "isPickedDataParentPath");
      idToName.put(13, "isVerifying");
      idToName.put(14, "item");
      idToName.put(15, "itemPickData");
      idToName.put(16, "marginBottom");
      idToName.put(17, "marginLeft");
      idToName.put(18, "oneShow");
      idToName.put(19, "position");
      idToName.put(20, "redDotEntity");
      idToName.put(21, "seekBarVm");
      idToName.put(22, "style");
      idToName.put(23, "twoShow");
      idToName.put(24, "vm");
      idToName.put(25, "withBorderWidth");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Never true while layoutIds is empty, so the tag check and the throw below are not reached.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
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
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; an unknown tag also returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.android_ktx.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.common_dialog.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.status_ui.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.recyclerview.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    return result;
  }
}
