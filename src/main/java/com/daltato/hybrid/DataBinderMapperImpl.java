/*
 * Data-binding mapper for this module with no layouts of its own. Its tag and layout tables are
 * built empty, so getDataBinder never returns a binding and getLayoutId gives 0 for every tag.
 * Real bindings come from the mappers listed by collectDependencies, which are consulted alongside
 * this one. HybridBrIds maps binding-variable ids to their names for convertBrIdToString.
 */
package com.daltato.hybrid;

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
   * Maps a layout id to a positive value when its root view must carry a tag. The table is built
   * empty, so SparseIntArray.get returns its default of 0 and the tag check is skipped.
   */
  public static final SparseIntArray tagRequirements;
  static {
    tagRequirements = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen possible entries; the list ends up with 14 when the
    // camera mapper cannot be loaded.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    // The camera module's mapper stays out of the build with its self-introduction video screens
    // (sources-out.txt), so it is loaded by name, as MergedDataBinderMapper loads feature mappers.
    try {
      // Any ReflectiveOperationException, such as a missing class or no accessible no-argument
      // constructor, just leaves this mapper out of the list.
      result.add((DataBinderMapper) Class.forName("com.sellano.camera.DataBinderMapperImpl").newInstance());
    } catch (ReflectiveOperationException ignored) {
    }
    result.add(new com.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.block.midea_select.DataBinderMapperImpl());
    result.add(new com.daltato.common.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.common_dialog.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.permission_req.DataBinderMapperImpl());
    result.add(new com.daltato.hybrid.api.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.usercenter.api.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the table empty this yields 0 for every id, so no tag is demanded and the method falls
    // through to null.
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
    // An unknown tag returns 0 rather than null. As built, the map is empty, so every tag returns
    // 0.
    Integer tmpVal = HybridLayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 31 return null, because SparseArray.get yields null for a missing key.
    String tmpVal = HybridBrIds.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns before views[0] is read, so an empty array cannot cause an index error; only the
    // first view's tag is ever checked.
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

  public static class HybridBrIds {
    /**
     * Ids run from 0 to 31 in alphabetical order of the names, with 0 reserved for _all; the
     * capacity of 32 fits them without growing.
     */
    public static final SparseArray<String> brNames;
    static {
      brNames = new SparseArray<String>(32);
      brNames.put(0, "_all");
      brNames.put(1, "adapter");
      brNames.put(2, "buttonText");
      brNames.put(3, "city");
      brNames.put(4, "click");
      brNames.put(5, "clickProxy");
      brNames.put(6, "contentText");
      brNames.put(7, "control");
      brNames.put(8, "cover");
      brNames.put(9, "data");
      brNames.put(10, "entity");
      brNames.put(11, "headImageUrl");
      brNames.put(12, "isCurrentItem");
      brNames.put(13, "isEnable");
      brNames.put(14, "isPicked");
      brNames.put(15, "isPickedDataParentPath");
      brNames.put(16, "isShowContact");
      brNames.put(17, "isVerifying");
      brNames.put(18, "item");
      brNames.put(19, "itemPickData");
      brNames.put(20, "marginBottom");
      brNames.put(21, "marginLeft");
      brNames.put(22, "occupation");
      brNames.put(23, "oneShow");
      brNames.put(24, "playerVm");
      brNames.put(25, "position");
      brNames.put(26, "redDotEntity");
      brNames.put(27, "seekBarVm");
      brNames.put(28, "style");
      brNames.put(29, "twoShow");
      brNames.put(30, "vm");
      brNames.put(31, "withBorderWidth");
    }
  }

  public static class HybridLayoutIds {
    public static final HashMap<String, Integer> layoutIds;
    static {
      layoutIds = new HashMap<String, Integer>(0);
    }
  }
}
