package com.daltato.wm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.wm.databinding.WmLayoutActivityBrandEditBindingImpl;
import com.daltato.wm.databinding.WmLayoutActivityCropImageBindingImpl;
import com.daltato.wm.databinding.WmLayoutActivityHowToAscBindingImpl;
import com.daltato.wm.databinding.WmLayoutActivityWatermarkEditBindingImpl;
import com.daltato.wm.databinding.WmLayoutFragmentMarkListBindingImpl;
import com.daltato.wm.databinding.WmLayoutMarkViewGroupBindingImpl;
import com.daltato.wm.databinding.WmLayoutItemHistoryRemarkBindingImpl;
import com.daltato.wm.databinding.WmLayoutActivityWatermarkSelectAddressBindingImpl;
import com.daltato.wm.databinding.WmLayoutActivityBrandLibraryBindingImpl;
import com.daltato.wm.databinding.WmLayoutActivityShareMarkBindingImpl;
import com.daltato.wm.databinding.WmLayoutActivityMarkEditRemarkBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_WM_LAYOUT_ACTIVITY_BRAND_EDIT = 1;

  private static final int LAYOUT_WM_LAYOUT_ACTIVITY_CROP_IMAGE = 2;

  private static final int LAYOUT_WM_LAYOUT_ACTIVITY_HOW_TO_ASC = 3;

  private static final int LAYOUT_WM_LAYOUT_ACTIVITY_WATERMARK_EDIT = 4;

  private static final int LAYOUT_WM_LAYOUT_FRAGMENT_MARK_LIST = 5;

  private static final int LAYOUT_WM_LAYOUT_MARK_VIEW_GROUP = 6;

  private static final int LAYOUT_WM_LAYOUT_ITEM_HISTORY_REMARK = 7;

  private static final int LAYOUT_WM_LAYOUT_ACTIVITY_WATERMARK_SELECT_ADDRESS = 8;

  private static final int LAYOUT_WM_LAYOUT_ACTIVITY_BRAND_LIBRARY = 9;

  private static final int LAYOUT_WM_LAYOUT_ACTIVITY_SHARE_MARK = 10;

  private static final int LAYOUT_WM_LAYOUT_ACTIVITY_MARK_EDIT_REMARK = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_activity_brand_edit, LAYOUT_WM_LAYOUT_ACTIVITY_BRAND_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_activity_crop_image, LAYOUT_WM_LAYOUT_ACTIVITY_CROP_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_activity_how_to_asc, LAYOUT_WM_LAYOUT_ACTIVITY_HOW_TO_ASC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_activity_watermark_edit, LAYOUT_WM_LAYOUT_ACTIVITY_WATERMARK_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_fragment_mark_list, LAYOUT_WM_LAYOUT_FRAGMENT_MARK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_mark_view_group, LAYOUT_WM_LAYOUT_MARK_VIEW_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_item_history_remark, LAYOUT_WM_LAYOUT_ITEM_HISTORY_REMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_activity_watermark_select_address, LAYOUT_WM_LAYOUT_ACTIVITY_WATERMARK_SELECT_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_activity_brand_library, LAYOUT_WM_LAYOUT_ACTIVITY_BRAND_LIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_activity_share_mark, LAYOUT_WM_LAYOUT_ACTIVITY_SHARE_MARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.wm.R.layout.wm_layout_activity_mark_edit_remark, LAYOUT_WM_LAYOUT_ACTIVITY_MARK_EDIT_REMARK);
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
        case  LAYOUT_WM_LAYOUT_ACTIVITY_BRAND_EDIT: {
          if ("layout/wm_layout_activity_brand_edit_0".equals(tag)) {
            return new WmLayoutActivityBrandEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_activity_brand_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_ACTIVITY_CROP_IMAGE: {
          if ("layout/wm_layout_activity_crop_image_0".equals(tag)) {
            return new WmLayoutActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_ACTIVITY_HOW_TO_ASC: {
          if ("layout/wm_layout_activity_how_to_asc_0".equals(tag)) {
            return new WmLayoutActivityHowToAscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_activity_how_to_asc is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_ACTIVITY_WATERMARK_EDIT: {
          if ("layout/wm_layout_activity_watermark_edit_0".equals(tag)) {
            return new WmLayoutActivityWatermarkEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_activity_watermark_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_FRAGMENT_MARK_LIST: {
          if ("layout/wm_layout_fragment_mark_list_0".equals(tag)) {
            return new WmLayoutFragmentMarkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_fragment_mark_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_MARK_VIEW_GROUP: {
          if ("layout/wm_layout_mark_view_group_0".equals(tag)) {
            return new WmLayoutMarkViewGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_mark_view_group is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_ITEM_HISTORY_REMARK: {
          if ("layout/wm_layout_item_history_remark_0".equals(tag)) {
            return new WmLayoutItemHistoryRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_item_history_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_ACTIVITY_WATERMARK_SELECT_ADDRESS: {
          if ("layout/wm_layout_activity_watermark_select_address_0".equals(tag)) {
            return new WmLayoutActivityWatermarkSelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_activity_watermark_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_ACTIVITY_BRAND_LIBRARY: {
          if ("layout/wm_layout_activity_brand_library_0".equals(tag)) {
            return new WmLayoutActivityBrandLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_activity_brand_library is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_ACTIVITY_SHARE_MARK: {
          if ("layout/wm_layout_activity_share_mark_0".equals(tag)) {
            return new WmLayoutActivityShareMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_activity_share_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_WM_LAYOUT_ACTIVITY_MARK_EDIT_REMARK: {
          if ("layout/wm_layout_activity_mark_edit_remark_0".equals(tag)) {
            return new WmLayoutActivityMarkEditRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wm_layout_activity_mark_edit_remark is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/wm_layout_activity_brand_edit_0", com.daltato.wm.R.layout.wm_layout_activity_brand_edit);
      sKeys.put("layout/wm_layout_activity_crop_image_0", com.daltato.wm.R.layout.wm_layout_activity_crop_image);
      sKeys.put("layout/wm_layout_activity_how_to_asc_0", com.daltato.wm.R.layout.wm_layout_activity_how_to_asc);
      sKeys.put("layout/wm_layout_activity_watermark_edit_0", com.daltato.wm.R.layout.wm_layout_activity_watermark_edit);
      sKeys.put("layout/wm_layout_fragment_mark_list_0", com.daltato.wm.R.layout.wm_layout_fragment_mark_list);
      sKeys.put("layout/wm_layout_mark_view_group_0", com.daltato.wm.R.layout.wm_layout_mark_view_group);
      sKeys.put("layout/wm_layout_item_history_remark_0", com.daltato.wm.R.layout.wm_layout_item_history_remark);
      sKeys.put("layout/wm_layout_activity_watermark_select_address_0", com.daltato.wm.R.layout.wm_layout_activity_watermark_select_address);
      sKeys.put("layout/wm_layout_activity_brand_library_0", com.daltato.wm.R.layout.wm_layout_activity_brand_library);
      sKeys.put("layout/wm_layout_activity_share_mark_0", com.daltato.wm.R.layout.wm_layout_activity_share_mark);
      sKeys.put("layout/wm_layout_activity_mark_edit_remark_0", com.daltato.wm.R.layout.wm_layout_activity_mark_edit_remark);
    }
  }
}
