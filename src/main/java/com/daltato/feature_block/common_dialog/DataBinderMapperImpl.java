package com.daltato.feature_block.common_dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.feature_block.common_dialog.databinding.CommonDialog2BindingImpl;
import com.daltato.feature_block.common_dialog.databinding.CommonDialogChooseBottomBindingImpl;
import com.daltato.feature_block.common_dialog.databinding.CommonItemChooseBottomBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMON_DIALOG2 = 1;

  private static final int LAYOUT_COMMON_DIALOG_CHOOSE_BOTTOM = 2;

  private static final int LAYOUT_COMMON_ITEM_CHOOSE_BOTTOM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.feature_block.common_dialog.R.layout.common_dialog2, LAYOUT_COMMON_DIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.feature_block.common_dialog.R.layout.common_dialog_choose_bottom, LAYOUT_COMMON_DIALOG_CHOOSE_BOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.feature_block.common_dialog.R.layout.common_item_choose_bottom, LAYOUT_COMMON_ITEM_CHOOSE_BOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMON_DIALOG2: {
          if ("layout/common_dialog2_0".equals(tag)) {
            return new CommonDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_CHOOSE_BOTTOM: {
          if ("layout/common_dialog_choose_bottom_0".equals(tag)) {
            return new CommonDialogChooseBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_choose_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_ITEM_CHOOSE_BOTTOM: {
          if ("layout/common_item_choose_bottom_0".equals(tag)) {
            return new CommonItemChooseBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_choose_bottom is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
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
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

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
      sKeys.put(37, "attentionStyle");
      sKeys.put(38, "callback");
      sKeys.put(39, "callConfig");
      sKeys.put(40, "captureShareVM");
      sKeys.put(41, "cardUiState");
      sKeys.put(42, "cardUIState");
      sKeys.put(43, "clickHandler");
      sKeys.put(44, "config");
      sKeys.put(45, "contactCallback");
      sKeys.put(46, "detailsInfo");
      sKeys.put(47, "dialog");
      sKeys.put(48, "dialogVariable");
      sKeys.put(49, "handler");
      sKeys.put(50, "horizontalViewModel");
      sKeys.put(51, "imageShareConfig");
      sKeys.put(52, "itemLiveData");
      sKeys.put(53, "listener");
      sKeys.put(54, "model");
      sKeys.put(55, "otherCallConfig");
      sKeys.put(56, "playerViewModel");
      sKeys.put(57, "settingVm");
      sKeys.put(58, "shareAction");
      sKeys.put(59, "tipVisible");
      sKeys.put(60, "uiStateViewModel");
      sKeys.put(61, "uiStatus");
      sKeys.put(62, "videoConfigViewModel");
      sKeys.put(63, "viewModel");
      sKeys.put(64, "details");
      sKeys.put(65, "marginStart");
      sKeys.put(66, "redDot");
      sKeys.put(67, "highlight");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/common_dialog2_0", com.daltato.feature_block.common_dialog.R.layout.common_dialog2);
      sKeys.put("layout/common_dialog_choose_bottom_0", com.daltato.feature_block.common_dialog.R.layout.common_dialog_choose_bottom);
      sKeys.put("layout/common_item_choose_bottom_0", com.daltato.feature_block.common_dialog.R.layout.common_item_choose_bottom);
    }
  }
}
