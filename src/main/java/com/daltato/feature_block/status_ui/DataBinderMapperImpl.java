/*
 * Maps this module's single binding layout, status_ui_dialog_token_invalid, to its generated
 * binding class for the data binding runtime. getDataBinder turns the layout resource id into a
 * local constant through layoutIds, checks that the root view's tag equals the expected
 * "layout/..._0" name, and then constructs StatusUiDialogTokenInvalidBindingImpl; unknown ids
 * return null. getLayoutId does the reverse lookup from tag to resource id. convertBrIdToString
 * names binding property ids 0 to 25, and collectDependencies lists five other mappers.
 */
package com.daltato.feature_block.status_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.feature_block.status_ui.databinding.StatusUiDialogTokenInvalidBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must be greater than 0, because layoutIds returns 0 for an id it does not hold and the checks
   * below read 0 as not found.
   */
  private static final int LAYOUT_STATUSUIDIALOGTOKENINVALID = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Maps the resource id to local constant 1, which the switch in getDataBinder dispatches on.
    layoutIds.put(R.layout.status_ui_dialog_token_invalid, LAYOUT_STATUSUIDIALOGTOKENINVALID);
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(1);

    static {
      // The key must match exactly the tag string that getDataBinder checks for, including the
      // "_0" suffix.
      nameToId.put("layout/status_ui_dialog_token_invalid_0", R.layout.status_ui_dialog_token_invalid);
    }
  }

  public static class BrIdLookup {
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
    // E.g. R.layout.status_ui_dialog_token_invalid gives 1 and reaches the switch; any other id
    // gives 0, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with the mapped layout but no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STATUSUIDIALOGTOKENINVALID: {
          // equals is called on the literal, so a tag that is not a String or has a different name
          // fails the comparison and leads to the IllegalArgumentException.
          if ("layout/status_ui_dialog_token_invalid_0".equals(tag)) {
            return new StatusUiDialogTokenInvalidBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for status_ui_dialog_token_invalid is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // This variant has no switch, so even the known layout with a tagged first view returns null;
    // a missing tag still throws.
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
    Integer tmpVal = LayoutIdLookup.nameToId.get(tag);
    // E.g. "layout/status_ui_dialog_token_invalid_0" gives the layout resource id; any other tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltato.block.cms.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.common_dialog.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    return result;
  }
}
