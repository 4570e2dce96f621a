/*
 * Connects this module's data-binding layouts to their binding classes so the data binding library
 * can build a binding from an inflated view. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * local constant, and getDataBinder switches on that constant. It then checks the root view's tag
 * before constructing the matching binding implementation. getLayoutId does the reverse, from a
 * tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString turns numeric
 * binding-property ids into names through InnerBrLookup. collectDependencies hands back the
 * mappers of the other modules so their layouts can be resolved as well.
 */
package com.daltato.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.common.databinding.AgreementDialogFragmentBottomBindingImpl;
import com.daltato.common.databinding.CommonActivityCaptureImageShareBindingImpl;
import com.daltato.common.databinding.CommonDialogPermissionRequesBindingImpl;
import com.daltato.common.databinding.CommonFragmentPhotoBindingImpl;
import com.daltato.common.databinding.CommonLayoutLoadingBindingImpl;
import com.daltato.common.databinding.CommonMultiDialogBindingImpl;
import com.daltato.common.databinding.CommonShareDialogInviteHintBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the seven layouts start at 1 because SparseIntArray.get returns 0 for a missing
   * key. That keeps 0 free to mean "not a layout of this module" in both getDataBinder overloads.
   */
  private static final int LAYOUT_AGREEMENTDIALOGFRAGMENTBOTTOM = 1;

  private static final int LAYOUT_COMMONACTIVITYCAPTUREIMAGESHARE = 2;

  private static final int LAYOUT_COMMONDIALOGPERMISSIONREQUES = 3;

  private static final int LAYOUT_COMMONFRAGMENTPHOTO = 4;

  private static final int LAYOUT_COMMONLAYOUTLOADING = 5;

  private static final int LAYOUT_COMMONMULTIDIALOG = 6;

  private static final int LAYOUT_COMMONSHAREDIALOGINVITEHINT = 7;

  /**
   * Filled once in the static block below, before any method can read it. Adding a layout needs
   * four matching edits: a constant, a put here, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_dialog_fragment_bottom, LAYOUT_AGREEMENTDIALOGFRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_capture_image_share, LAYOUT_COMMONACTIVITYCAPTUREIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_permission_reques, LAYOUT_COMMONDIALOGPERMISSIONREQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_photo, LAYOUT_COMMONFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_loading, LAYOUT_COMMONLAYOUTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_multi_dialog, LAYOUT_COMMONMULTIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_share_dialog_invite_hint, LAYOUT_COMMONSHAREDIALOGINVITEHINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, skips the whole block and falls through to return
    // null, so that layout is left to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view is what tells the binding which layout variant was inflated, so a
      // missing tag is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag with the _0 suffix. For example,
      // R.layout.common_fragment_photo maps to local id 4, and a view tagged
      // "layout/common_fragment_photo_0" yields a CommonFragmentPhotoBindingImpl. Any other tag
      // throws IllegalArgumentException quoting the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_AGREEMENTDIALOGFRAGMENTBOTTOM: {
          if ("layout/agreement_dialog_fragment_bottom_0".equals(tag)) {
            return new AgreementDialogFragmentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agreement_dialog_fragment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYCAPTUREIMAGESHARE: {
          if ("layout/common_activity_capture_image_share_0".equals(tag)) {
            return new CommonActivityCaptureImageShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_capture_image_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPERMISSIONREQUES: {
          if ("layout/common_dialog_permission_reques_0".equals(tag)) {
            return new CommonDialogPermissionRequesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_permission_reques is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTPHOTO: {
          if ("layout/common_fragment_photo_0".equals(tag)) {
            return new CommonFragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLAYOUTLOADING: {
          if ("layout/common_layout_loading_0".equals(tag)) {
            return new CommonLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_layout_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONMULTIDIALOG: {
          if ("layout/common_multi_dialog_0".equals(tag)) {
            return new CommonMultiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_multi_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSHAREDIALOGINVITEHINT: {
          if ("layout/common_share_dialog_invite_hint_0".equals(tag)) {
            return new CommonShareDialogInviteHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_share_dialog_invite_hint is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout, only the first
    // view's tag is checked. After that check this overload builds no binding and returns null.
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
    // A null tag and an unknown tag both give 0. The ternary keeps a missing HashMap entry from
    // being unboxed into a NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/common_multi_dialog_0" returns R.layout.common_multi_dialog. The keys are
    // the same strings getDataBinder compares against, so both places must change together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that was never registered. Id 17, for example, gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of new mapper instances on every call. The capacity of 25 matches the 25
    // modules added below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.block.cms.DataBinderMapperImpl());
    result.add(new com.daltato.business_factory.api.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.common_dialog.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.permission_req.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.status_ui.DataBinderMapperImpl());
    result.add(new com.daltato.hybrid.api.DataBinderMapperImpl());
    result.add(new com.daltato.im.api.DataBinderMapperImpl());
    result.add(new com.daltato.map.DataBinderMapperImpl());
    result.add(new com.daltato.rn_base.api.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.usercenter.api.DataBinderMapperImpl());
    result.add(new com.daltato.water_camera.api.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.banner.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.pick.DataBinderMapperImpl());
    result.add(new com.daltato.widget.recyclerview.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    result.add(new com.daltato.work.api.DataBinderMapperImpl());
    result.add(new com.daltato.workandaccount.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-property ids 0 to 29 with their names, in alphabetical order, where id 0 is "_all".
   * The array is sized to exactly these 30 entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "city");
      sKeys.put(4, "click");
      sKeys.put(5, "clickProxy");
      sKeys.put(6, "contentText");
      sKeys.put(7, "cover");
      sKeys.put(8, "data");
      sKeys.put(9, "entity");
      sKeys.put(10, "headImageUrl");
      sKeys.put(11, "isCurrentItem");
      sKeys.put(12, "isEnable");
      sKeys.put(13, "isPicked");
      sKeys.put(14, "isPickedDataParentPath");
      sKeys.put(15, "isShowContact");
      sKeys.put(16, "isVerifying");
      sKeys.put(17, "item");
      sKeys.put(18, "itemPickData");
      sKeys.put(19, "marginBottom");
      sKeys.put(20, "marginLeft");
      sKeys.put(21, "occupation");
      sKeys.put(22, "oneShow");
      sKeys.put(23, "position");
      sKeys.put(24, "redDotEntity");
      sKeys.put(25, "seekBarVm");
      sKeys.put(26, "style");
      sKeys.put(27, "twoShow");
      sKeys.put(28, "vm");
      sKeys.put(29, "withBorderWidth");
    }
  }

  /**
   * Tag string to R.layout id for the seven layouts of this module. It must hold the same layouts
   * as INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder would disagree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/agreement_dialog_fragment_bottom_0", R.layout.agreement_dialog_fragment_bottom);
      sKeys.put("layout/common_activity_capture_image_share_0", R.layout.common_activity_capture_image_share);
      sKeys.put("layout/common_dialog_permission_reques_0", R.layout.common_dialog_permission_reques);
      sKeys.put("layout/common_fragment_photo_0", R.layout.common_fragment_photo);
      sKeys.put("layout/common_layout_loading_0", R.layout.common_layout_loading);
      sKeys.put("layout/common_multi_dialog_0", R.layout.common_multi_dialog);
      sKeys.put("layout/common_share_dialog_invite_hint_0", R.layout.common_share_dialog_invite_hint);
    }
  }
}
