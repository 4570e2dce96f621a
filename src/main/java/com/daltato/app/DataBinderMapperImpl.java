/*
 * Provides the mapper contract for a module with no layouts of its own. Its binding methods
 * therefore yield no binding, and its real work is naming binding ids and listing the mappers to
 * consult. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both empty, so every lookup
 * through them misses. convertBrIdToString reads the 37-entry InnerBrLookup table, and
 * collectDependencies returns new instances of ten other mappers.
 */
package com.daltato.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>DataBinder mapper for the app module; it has no layouts of its own
 * and delegates to the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This table is empty, so get returns 0 for every id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because the lookup always gives 0, the tag check never runs and the method returns null
    // without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null or empty array returns null at once. Any other array also ends in null, since the
    // lookup below always misses.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so every non-null tag also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, 25 gives "playerVm", while 37 or any other id without an entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten adds. The list is rebuilt with new instances on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.melvevia.api.DataBinderMapperImpl());
    result.add(new com.daltato.gcdkxj_lib.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.recyclerview.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    return result;
  }

    /**
     * Ids run from 0 to 36 with no gaps, sorted by name after "_all".
     */
    public static class InnerBrLookup {
    /**
     * These ids differ from other modules' tables. For example, "city" is 4 here but 2 in
     * com.daltato. A local id must be resolved with the table of the mapper that issued it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "cameraUIStateVm");
      sKeys.put(4, "city");
      sKeys.put(5, "click");
      sKeys.put(6, "clickProxy");
      sKeys.put(7, "contentText");
      sKeys.put(8, "control");
      sKeys.put(9, "cover");
      sKeys.put(10, "data");
      sKeys.put(11, "entity");
      sKeys.put(12, "headImageUrl");
      sKeys.put(13, "isCurrentItem");
      sKeys.put(14, "isEnable");
      sKeys.put(15, "isPicked");
      sKeys.put(16, "isPickedDataParentPath");
      sKeys.put(17, "isShowContact");
      sKeys.put(18, "isVerifying");
      sKeys.put(19, "item");
      sKeys.put(20, "itemPickData");
      sKeys.put(21, "marginBottom");
      sKeys.put(22, "marginLeft");
      sKeys.put(23, "occupation");
      sKeys.put(24, "oneShow");
      sKeys.put(25, "playerVm");
      sKeys.put(26, "position");
      sKeys.put(27, "proxy");
      sKeys.put(28, "redDotEntity");
      sKeys.put(29, "seekBarVm");
      sKeys.put(30, "showLens");
      sKeys.put(31, "showPrivate");
      sKeys.put(32, "showWechatLogin");
      sKeys.put(33, "style");
      sKeys.put(34, "twoShow");
      sKeys.put(35, "vm");
      sKeys.put(36, "withBorderWidth");
    }
  }

    /**
     * This map has no entries and no static block, so getLayoutId finds nothing here.
     */
    public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
