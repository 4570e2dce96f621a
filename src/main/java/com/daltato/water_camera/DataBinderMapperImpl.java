/*
 * Resolves a data-binding object for a view inflated from one of this module's layouts, and
 * translates between layout tag strings, resource ids and binding variable names. A call to
 * getDataBinder turns the resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch methods by blocks of 50, and that
 * method checks the view's tag before constructing the binding class paired with that number.
 * getLayoutId goes the other way, from a tag string to a resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads variable names from InnerBrLookup. All three tables are static and
 * filled once at class load, and the tables and both switches must list the same 87 layouts under
 * the same tag strings.
 */
package com.daltato.water_camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.water_camera.databinding.ActivityCameraSettingBindingImpl;
import com.daltato.water_camera.databinding.ActivitySyncPhotoListBindingImpl;
import com.daltato.water_camera.databinding.ActivityTakePhotoBindingImpl;
import com.daltato.water_camera.databinding.ActivityTakeVideoBindingImpl;
import com.daltato.water_camera.databinding.ActivityWtEditPhotoBindingImpl;
import com.daltato.water_camera.databinding.ActivityWtGalleryBindingImpl;
import com.daltato.water_camera.databinding.ActivityWtTakePhotoSinglePreViewBindingImpl;
import com.daltato.water_camera.databinding.ActivityWtVestCameraBindingImpl;
import com.daltato.water_camera.databinding.DialogWtPuzzleMoreFunctionBindingImpl;
import com.daltato.water_camera.databinding.DialogWtPuzzlePatternBindingImpl;
import com.daltato.water_camera.databinding.DialogWtShareWechatBindingImpl;
import com.daltato.water_camera.databinding.FragmentCameraSettingBindingImpl;
import com.daltato.water_camera.databinding.ItemPuzzleMoreFunctionBindingImpl;
import com.daltato.water_camera.databinding.WaterCamaraFragmentPreviewPhotoBindingImpl;
import com.daltato.water_camera.databinding.AlnoRelActivityPreviewPhotoBindingImpl;
import com.daltato.water_camera.databinding.AlnoRelFragmentCameraBindingImpl;
import com.daltato.water_camera.databinding.AlnoRelLayoutCameraFacingBindingImpl;
import com.daltato.water_camera.databinding.AlnoRelLayoutCameraRatioBindingImpl;
import com.daltato.water_camera.databinding.AlnoRelLayoutHomeCameraFragmentBindingImpl;
import com.daltato.water_camera.databinding.AlnoRelLayoutItemLensBindingImpl;
import com.daltato.water_camera.databinding.AlnoRelMainDrawerBindingImpl;
import com.daltato.water_camera.databinding.WmLayoutActivityAiRebarScanResultBindingImpl;
import com.daltato.water_camera.databinding.WtActivityBridgeWebBindingImpl;
import com.daltato.water_camera.databinding.WtActivityJgjzWebBindingImpl;
import com.daltato.water_camera.databinding.WtActivityJoinGroupBindingImpl;
import com.daltato.water_camera.databinding.WtActivityMemberPhotoDetailBindingImpl;
import com.daltato.water_camera.databinding.WtActivityModifyMemberRemarkBindingImpl;
import com.daltato.water_camera.databinding.WtActivityModifyNameBindingImpl;
import com.daltato.water_camera.databinding.WtActivityModifyPasswordBindingImpl;
import com.daltato.water_camera.databinding.WtActivityModifyPhoneBindingImpl;
import com.daltato.water_camera.databinding.WtActivityMyCloudPhotoAlbumBindingImpl;
import com.daltato.water_camera.databinding.WtActivityPictureQualityBindingImpl;
import com.daltato.water_camera.databinding.WtActivitySeeSinglePhotoBindingImpl;
import com.daltato.water_camera.databinding.WtActivityTeamBindingImpl;
import com.daltato.water_camera.databinding.WtActivityTeamMemberDetaiBindingImpl;
import com.daltato.water_camera.databinding.WtActivityTeamMemberPhotoBindingImpl;
import com.daltato.water_camera.databinding.WtActivityWatermarkAlbumBindingImpl;
import com.daltato.water_camera.databinding.WtActivityWatermarkEditBindingImpl;
import com.daltato.water_camera.databinding.WtActivityWatermarkPreviewBindingImpl;
import com.daltato.water_camera.databinding.WtActivityWatermarkPreviewOnlyVideoBindingImpl;
import com.daltato.water_camera.databinding.WtCameraFragmentTakePhotoBindingImpl;
import com.daltato.water_camera.databinding.WtCameraFragmentTakeVideoBindingImpl;
import com.daltato.water_camera.databinding.WtCameraIncludeCameraMenuBindingImpl;
import com.daltato.water_camera.databinding.WtCameraLayoutCameraMenuBindingImpl;
import com.daltato.water_camera.databinding.WtDialogAddWordBindingImpl;
import com.daltato.water_camera.databinding.WtDialogEditPhotoSuccessBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentAllPhotoBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentClassifyAlbumBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentClassifyPhotoBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentDrawerMenuBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentMydataBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentTeamHomeBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentTeamManageBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentTeamMemberBindingImpl;
import com.daltato.water_camera.databinding.WtFragmentVideoBindingImpl;
import com.daltato.water_camera.databinding.WtItemFilterBindingImpl;
import com.daltato.water_camera.databinding.WtItemHomeBottonMenuBindingImpl;
import com.daltato.water_camera.databinding.WtItemQueryTeamMemberBindingImpl;
import com.daltato.water_camera.databinding.WtItemTeamListBindingImpl;
import com.daltato.water_camera.databinding.WtItemTeamMediaListBindingImpl;
import com.daltato.water_camera.databinding.WtItemTeamMemberBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAcAllPhotoBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAcFindPhotoBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAcFindPhotoResultBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAcTakeSureBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAcUseWaterModelListBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAcWaterMarkClassifyBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAcWaterMarkPhotoDetailBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAddCommonAddressViewBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAddLabelViewBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutAddProjectMarkViewBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutItemTeamSwitchAdBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutItemTeamSwitchBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutOnlyWordViewBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutOnlyWordWithBgViewBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamCreateTeamBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamEditDataBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamHandInviteAcBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamHomeListBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamInviteMemberAcBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamJoinTeamBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamNoPhotoBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamQrcodeInviteAcBindingImpl;
import com.daltato.water_camera.databinding.WtLayoutTeamUpdateNameBindingImpl;
import com.daltato.water_camera.databinding.WtPictureQualityItemBindingImpl;
import com.daltato.water_camera.databinding.WtVestLayoutCameraVideoMenuBindingImpl;
import com.daltato.water_camera.databinding.WtAlnoRelFragmentWatermarkCameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plugs into the androidx data-binding runtime as a DataBinderMapper. The overridden methods only
 * read the static tables below, so an instance holds no state of its own and every instance
 * answers the same way. Unknown ids and tags give null or 0 rather than an exception. The
 * exceptions are a listed layout whose view has no tag, or a tag that does not match the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to a dense internal number from 1 to 87, which serves as the case
   * label in the two switch methods. SparseIntArray.get returns 0 for a key it lacks, and 0 is
   * never stored, so getDataBinder can read 0 as not one of this module's layouts. The capacity 87
   * matches the number of entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Numbers follow the order of the entries and start at 1. A number's value decides which
    // switch method serves it: 1 to 50 go to internalGetViewDataBinder0 and 51 to 87 to
    // internalGetViewDataBinder1. A new layout needs a number here, a case with its tag string in
    // the matching switch method, and an entry in InnerLayoutIdLookup.sKeys; if one is missing,
    // lookups work in one direction and fail in the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._water_camera_layout_camera_facing, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_setting, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sync_photo_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_photo, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_video, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wt_edit_photo, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wt_gallery, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wt_take_photo_single_pre_view, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wt_vest_camera, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wt_puzzle_more_function, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wt_puzzle_pattern, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wt_share_wechat, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_setting, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_puzzle_more_function, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_camara_fragment_preview_photo, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_camera_activity_preview_photo, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_camera_fragment_camera, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_camera_layout_camera_ratio, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_camera_layout_home_camera_fragment, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_camera_layout_item_lens, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_camera_main_drawer, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wm_layout_activity_ai_rebar_scan_result, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_bridge_web, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_jgjz_web, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_join_group, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_member_photo_detail, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_modify_member_remark, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_modify_name, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_modify_password, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_modify_phone, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_my_cloud_photo_album, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_picture_quality, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_see_single_photo, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_team, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_team_member_detai, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_team_member_photo, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_watermark_album, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_watermark_edit, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_watermark_preview, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_activity_watermark_preview_only_video, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_camera_fragment_take_photo, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_camera_fragment_take_video, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_camera_include_camera_menu, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_camera_layout_camera_menu, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_dialog_add_word, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_dialog_edit_photo_success, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_all_photo, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_classify_album, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_classify_photo, 49);
    // Number 50 is the last one served by internalGetViewDataBinder0, since getDataBinder computes
    // (50 - 1) / 50 = 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_drawer_menu, 50);
    // Number 51 starts the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinder1 serves
    // this layout and every later one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_mydata, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_team_home, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_team_manage, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_team_member, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_fragment_video, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_item_filter, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_item_home_botton_menu, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_item_query_team_member, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_item_team_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_item_team_media_list, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_item_team_member, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_ac_all_photo, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_ac_find_photo, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_ac_find_photo_result, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_ac_take_sure, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_ac_use_water_model_list, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_ac_water_mark_classify, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_ac_water_mark_photo_detail, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_add_common_address_view, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_add_label_view, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_add_project_mark_view, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_item_team_switch, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_item_team_switch_ad, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_only_word_view, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_only_word_with_bg_view, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_create_team, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_edit_data, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_hand_invite_ac, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_home_list, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_invite_member_ac, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_join_team, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_no_photo, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_qrcode_invite_ac, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_layout_team_update_name, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_picture_quality_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_vest_layout_camera_video_menu, 86);
    // Number 87 is the highest, and (87 - 1) / 50 = 1 keeps it in the second block. Numbers up to
    // 100 would still land in internalGetViewDataBinder1. A 101st layout would give index 2, which
    // the switch in getDataBinder has no case for, so it would come back as null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wt_water_camera_fragment_watermark_camera, 87);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, where internalId comes from
   * INTERNAL_LAYOUT_ID_LOOKUP and tag comes from the root view. Each case accepts exactly one tag
   * string, formed as "layout/" plus the layout name plus "_0". On a match it constructs the
   * paired binding class, passing component and view on unchanged. A number with no case yields
   * null, and a known number with any other tag throws IllegalArgumentException.
   */
  public final ViewDataBinding internalGetViewDataBinder0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the internal number, not a resource id. Passing an R.layout value straight in
    // would almost never hit a case label from 1 to 50, and the method would return null.
    switch(internalId) {
      // Number 1 pairs the layout _water_camera_layout_camera_facing with
      // AlnoRelLayoutCameraFacingBindingImpl. The pairing is fixed by this case and not derived
      // from the names, so a layout and its binding class can carry unlike names, as they also do
      // for numbers 16 to 21 and 87.
      case  1: {
        // The string literal is the receiver of equals, so a null tag makes the test false instead
        // of throwing NullPointerException; such a null would reach the IllegalArgumentException
        // below. getDataBinder already rejects a null tag before getting here, so that path only
        // matters for direct calls.
        if ("layout/_water_camera_layout_camera_facing_0".equals(tag)) {
          return new AlnoRelLayoutCameraFacingBindingImpl(component, view);
        }
        // Reached only when the number is known but the tag differs, for example when the layoutId
        // handed to getDataBinder is not the layout the view was inflated from. The message
        // carries the received tag so the mismatch shows in the stack trace.
        throw new IllegalArgumentException("The tag for _water_camera_layout_camera_facing is invalid. Received: " + tag);
      }
      case  2: {
        // The comparison is exact. For number 2, the tag "layout/activity_camera_setting_0"
        // passes. A tag with another suffix such as "_1", or with a different folder prefix, fails
        // and throws below.
        if ("layout/activity_camera_setting_0".equals(tag)) {
          return new ActivityCameraSettingBindingImpl(component, view);
        }
        // For number 2 with the tag "layout/activity_take_photo_0", the message reads "The tag for
        // activity_camera_setting is invalid. Received: layout/activity_take_photo_0".
        throw new IllegalArgumentException("The tag for activity_camera_setting is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_sync_photo_list_0".equals(tag)) {
          return new ActivitySyncPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_photo_list is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_take_photo_0".equals(tag)) {
          return new ActivityTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_take_video_0".equals(tag)) {
          return new ActivityTakeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_video is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_wt_edit_photo_0".equals(tag)) {
          return new ActivityWtEditPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wt_edit_photo is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_wt_gallery_0".equals(tag)) {
          return new ActivityWtGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wt_gallery is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_wt_take_photo_single_pre_view_0".equals(tag)) {
          return new ActivityWtTakePhotoSinglePreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wt_take_photo_single_pre_view is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_wt_vest_camera_0".equals(tag)) {
          return new ActivityWtVestCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wt_vest_camera is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_wt_puzzle_more_function_0".equals(tag)) {
          return new DialogWtPuzzleMoreFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wt_puzzle_more_function is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_wt_puzzle_pattern_0".equals(tag)) {
          return new DialogWtPuzzlePatternBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wt_puzzle_pattern is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_wt_share_wechat_0".equals(tag)) {
          return new DialogWtShareWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wt_share_wechat is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_camera_setting_0".equals(tag)) {
          return new FragmentCameraSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_setting is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/item_puzzle_more_function_0".equals(tag)) {
          return new ItemPuzzleMoreFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_puzzle_more_function is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/water_camara_fragment_preview_photo_0".equals(tag)) {
          return new WaterCamaraFragmentPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_camara_fragment_preview_photo is invalid. Received: " + tag);
      }
      // Numbers 16 to 21 each pair a water_camera layout with an AlnoRel binding class. Renaming
      // either the layout or the class means updating this case, the table entry and the tag key
      // together.
      case  16: {
        if ("layout/water_camera_activity_preview_photo_0".equals(tag)) {
          return new AlnoRelActivityPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_camera_activity_preview_photo is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/water_camera_fragment_camera_0".equals(tag)) {
          return new AlnoRelFragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_camera_fragment_camera is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/water_camera_layout_camera_ratio_0".equals(tag)) {
          return new AlnoRelLayoutCameraRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_camera_layout_camera_ratio is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/water_camera_layout_home_camera_fragment_0".equals(tag)) {
          return new AlnoRelLayoutHomeCameraFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_camera_layout_home_camera_fragment is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/water_camera_layout_item_lens_0".equals(tag)) {
          return new AlnoRelLayoutItemLensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_camera_layout_item_lens is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/water_camera_main_drawer_0".equals(tag)) {
          return new AlnoRelMainDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_camera_main_drawer is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/wm_layout_activity_ai_rebar_scan_result_0".equals(tag)) {
          return new WmLayoutActivityAiRebarScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wm_layout_activity_ai_rebar_scan_result is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/wt_activity_bridge_web_0".equals(tag)) {
          return new WtActivityBridgeWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_bridge_web is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/wt_activity_jgjz_web_0".equals(tag)) {
          return new WtActivityJgjzWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_jgjz_web is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/wt_activity_join_group_0".equals(tag)) {
          return new WtActivityJoinGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_join_group is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/wt_activity_member_photo_detail_0".equals(tag)) {
          return new WtActivityMemberPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_member_photo_detail is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/wt_activity_modify_member_remark_0".equals(tag)) {
          return new WtActivityModifyMemberRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_modify_member_remark is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/wt_activity_modify_name_0".equals(tag)) {
          return new WtActivityModifyNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_modify_name is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/wt_activity_modify_password_0".equals(tag)) {
          return new WtActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_modify_password is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/wt_activity_modify_phone_0".equals(tag)) {
          return new WtActivityModifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_modify_phone is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/wt_activity_my_cloud_photo_album_0".equals(tag)) {
          return new WtActivityMyCloudPhotoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_my_cloud_photo_album is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/wt_activity_picture_quality_0".equals(tag)) {
          return new WtActivityPictureQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_picture_quality is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/wt_activity_see_single_photo_0".equals(tag)) {
          return new WtActivitySeeSinglePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_see_single_photo is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/wt_activity_team_0".equals(tag)) {
          return new WtActivityTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_team is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/wt_activity_team_member_detai_0".equals(tag)) {
          return new WtActivityTeamMemberDetaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_team_member_detai is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/wt_activity_team_member_photo_0".equals(tag)) {
          return new WtActivityTeamMemberPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_team_member_photo is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/wt_activity_watermark_album_0".equals(tag)) {
          return new WtActivityWatermarkAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_watermark_album is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/wt_activity_watermark_edit_0".equals(tag)) {
          return new WtActivityWatermarkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_watermark_edit is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/wt_activity_watermark_preview_0".equals(tag)) {
          return new WtActivityWatermarkPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_watermark_preview is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/wt_activity_watermark_preview_only_video_0".equals(tag)) {
          return new WtActivityWatermarkPreviewOnlyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_activity_watermark_preview_only_video is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/wt_camera_fragment_take_photo_0".equals(tag)) {
          return new WtCameraFragmentTakePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_camera_fragment_take_photo is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/wt_camera_fragment_take_video_0".equals(tag)) {
          return new WtCameraFragmentTakeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_camera_fragment_take_video is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/wt_camera_include_camera_menu_0".equals(tag)) {
          return new WtCameraIncludeCameraMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_camera_include_camera_menu is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/wt_camera_layout_camera_menu_0".equals(tag)) {
          return new WtCameraLayoutCameraMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_camera_layout_camera_menu is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/wt_dialog_add_word_0".equals(tag)) {
          return new WtDialogAddWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_dialog_add_word is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/wt_dialog_edit_photo_success_0".equals(tag)) {
          return new WtDialogEditPhotoSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_dialog_edit_photo_success is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/wt_fragment_all_photo_0".equals(tag)) {
          return new WtFragmentAllPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_fragment_all_photo is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/wt_fragment_classify_album_0".equals(tag)) {
          return new WtFragmentClassifyAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_fragment_classify_album is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/wt_fragment_classify_photo_0".equals(tag)) {
          return new WtFragmentClassifyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_fragment_classify_photo is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/wt_fragment_drawer_menu_0".equals(tag)) {
          return new WtFragmentDrawerMenuBindingImpl(component, view);
        }
        // The last case of the first block. A layout added after number 50 does not belong here
        // even if it sorts earlier by name, because the block is decided by the number alone.
        throw new IllegalArgumentException("The tag for wt_fragment_drawer_menu is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId without a case here, that is, outside 1 to 50. getDataBinder only
    // sends numbers 1 to 50 to this method because it routes by (id - 1) / 50, but a direct call
    // with any other value ends here.
    return null;
  }

  /**
   * Same check-then-construct pattern as internalGetViewDataBinder0, for internal numbers 51 to
   * 87. Any other number, including 1 to 50, matches no case and returns null. A known number with
   * the wrong tag throws IllegalArgumentException naming the expected layout.
   */
  public final ViewDataBinding internalGetViewDataBinder1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Case labels here start at 51 because getDataBinder sends only numbers with (id - 1) / 50 =
      // 1, that is, 51 to 100. Numbers 88 to 100 have no layout yet and reach the null at the end
      // of this method.
      case  51: {
        if ("layout/wt_fragment_mydata_0".equals(tag)) {
          return new WtFragmentMydataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_fragment_mydata is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/wt_fragment_team_home_0".equals(tag)) {
          return new WtFragmentTeamHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_fragment_team_home is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/wt_fragment_team_manage_0".equals(tag)) {
          return new WtFragmentTeamManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_fragment_team_manage is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/wt_fragment_team_member_0".equals(tag)) {
          return new WtFragmentTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_fragment_team_member is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/wt_fragment_video_0".equals(tag)) {
          return new WtFragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_fragment_video is invalid. Received: " + tag);
      }
      case  56: {
        // Round trip for number 56: getLayoutId("layout/wt_item_filter_0") gives
        // R.layout.wt_item_filter. getDataBinder maps that id to 56 and computes (56 - 1) / 50 =
        // 1, which leads to this case, where the same tag string passes and
        // WtItemFilterBindingImpl is built.
        if ("layout/wt_item_filter_0".equals(tag)) {
          return new WtItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_item_filter is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/wt_item_home_botton_menu_0".equals(tag)) {
          return new WtItemHomeBottonMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_item_home_botton_menu is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/wt_item_query_team_member_0".equals(tag)) {
          return new WtItemQueryTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_item_query_team_member is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/wt_item_team_list_0".equals(tag)) {
          return new WtItemTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_item_team_list is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/wt_item_team_media_list_0".equals(tag)) {
          return new WtItemTeamMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_item_team_media_list is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/wt_item_team_member_0".equals(tag)) {
          return new WtItemTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_item_team_member is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/wt_layout_ac_all_photo_0".equals(tag)) {
          return new WtLayoutAcAllPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_ac_all_photo is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/wt_layout_ac_find_photo_0".equals(tag)) {
          return new WtLayoutAcFindPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_ac_find_photo is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/wt_layout_ac_find_photo_result_0".equals(tag)) {
          return new WtLayoutAcFindPhotoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_ac_find_photo_result is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/wt_layout_ac_take_sure_0".equals(tag)) {
          return new WtLayoutAcTakeSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_ac_take_sure is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/wt_layout_ac_use_water_model_list_0".equals(tag)) {
          return new WtLayoutAcUseWaterModelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_ac_use_water_model_list is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/wt_layout_ac_water_mark_classify_0".equals(tag)) {
          return new WtLayoutAcWaterMarkClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_ac_water_mark_classify is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/wt_layout_ac_water_mark_photo_detail_0".equals(tag)) {
          return new WtLayoutAcWaterMarkPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_ac_water_mark_photo_detail is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/wt_layout_add_common_address_view_0".equals(tag)) {
          return new WtLayoutAddCommonAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_add_common_address_view is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/wt_layout_add_label_view_0".equals(tag)) {
          return new WtLayoutAddLabelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_add_label_view is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/wt_layout_add_project_mark_view_0".equals(tag)) {
          return new WtLayoutAddProjectMarkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_add_project_mark_view is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/wt_layout_item_team_switch_0".equals(tag)) {
          return new WtLayoutItemTeamSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_item_team_switch is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/wt_layout_item_team_switch_ad_0".equals(tag)) {
          return new WtLayoutItemTeamSwitchAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_item_team_switch_ad is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/wt_layout_only_word_view_0".equals(tag)) {
          return new WtLayoutOnlyWordViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_only_word_view is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/wt_layout_only_word_with_bg_view_0".equals(tag)) {
          return new WtLayoutOnlyWordWithBgViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_only_word_with_bg_view is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/wt_layout_team_create_team_0".equals(tag)) {
          return new WtLayoutTeamCreateTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_create_team is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/wt_layout_team_edit_data_0".equals(tag)) {
          return new WtLayoutTeamEditDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_edit_data is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/wt_layout_team_hand_invite_ac_0".equals(tag)) {
          return new WtLayoutTeamHandInviteAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_hand_invite_ac is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/wt_layout_team_home_list_0".equals(tag)) {
          return new WtLayoutTeamHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_home_list is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/wt_layout_team_invite_member_ac_0".equals(tag)) {
          return new WtLayoutTeamInviteMemberAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_invite_member_ac is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/wt_layout_team_join_team_0".equals(tag)) {
          return new WtLayoutTeamJoinTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_join_team is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/wt_layout_team_no_photo_0".equals(tag)) {
          return new WtLayoutTeamNoPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_no_photo is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/wt_layout_team_qrcode_invite_ac_0".equals(tag)) {
          return new WtLayoutTeamQrcodeInviteAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_qrcode_invite_ac is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/wt_layout_team_update_name_0".equals(tag)) {
          return new WtLayoutTeamUpdateNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_layout_team_update_name is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/wt_picture_quality_item_0".equals(tag)) {
          return new WtPictureQualityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_picture_quality_item is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/wt_vest_layout_camera_video_menu_0".equals(tag)) {
          return new WtVestLayoutCameraVideoMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_vest_layout_camera_video_menu is invalid. Received: " + tag);
      }
      // The last case, number 87. Its layout name and binding class name differ, so the pairing
      // must be kept by hand whenever either side changes.
      case  87: {
        if ("layout/wt_water_camera_fragment_watermark_camera_0".equals(tag)) {
          return new WtAlnoRelFragmentWatermarkCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wt_water_camera_fragment_watermark_camera is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId outside 51 to 87; getDataBinder passes numbers 88 to 100 here if
    // they are ever present in the table without a case.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, or null when layoutId is
   * not one of this module's layouts. Trace: for R.layout.wt_fragment_mydata the table gives 51,
   * the view's tag must be "layout/wt_fragment_mydata_0", methodIndex is (51 - 1) / 50 = 1, and
   * internalGetViewDataBinder1 builds WtFragmentMydataBindingImpl. An unknown id is not an error
   * here; only a listed id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table reads as 0, the SparseIntArray default. That fails the check
    // below and leads straight to the null at the end, without the view's tag ever being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on, because the switch methods decide by comparing it
      // against the single accepted string for the layout.
      final Object tag = view.getTag();
      // A listed layout whose view has no tag is a hard error, not treated as an unknown layout,
      // so the caller gets a RuntimeException rather than a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across the two lookup methods in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division maps 1 to 50 onto 0 and 51 to 100 onto 1. For example, 50 gives 49 / 50 =
      // 0 and 51 gives 50 / 50 = 1; subtracting 1 first is what keeps 50 in the first block
      // instead of the second.
      switch(methodIndex) {
        case  0: {
          return internalGetViewDataBinder0(component, view, localizedLayoutId, tag);
        }
        // Any index other than 0 or 1 matches no case and falls through to the null below. With 87
        // numbers in the table the index is at most (87 - 1) / 50 = 1.
        case  1: {
          return internalGetViewDataBinder1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in the table, so the lookup gave 0, or when the computed index
    // has no case.
    return null;
  }

  /**
   * Turns a tag string of the form "layout/<name>_0" back into its R.layout id through
   * InnerLayoutIdLookup.sKeys, the reverse of the tag check done in the switch methods. It returns
   * 0 as the not-found value for a null tag or an unknown one. For example,
   * "layout/wt_item_filter_0" gives R.layout.wt_item_filter, while "layout/wt_item_filter_1" gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // An early return for null. Without it, HashMap.get(null) would also find nothing, since no
    // null key is ever stored, and the method would still give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the case where a layout's root is several views, keyed by the first view's tag. It
   * returns null for a null or empty array and for an id this module does not list. For a listed
   * id, views[0] must carry a tag or a RuntimeException is thrown. Every path that does not throw
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any indexing, so views[0] below cannot fail on a null or empty array itself;
    // a null first element would still throw when its tag is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method: 0 means the id is not one of this module's
    // layouts, and the tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns one mapper for each of 17 other packages, starting with the base adapters mapper from
   * the androidx data-binding library. Each call creates a new ArrayList and new mapper instances,
   * so a caller can change the returned list without affecting later calls. The capacity 17 equals
   * the number of add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The androidx base adapters mapper comes first. The remaining entries are
    // DataBinderMapperImpl classes from the packages named on each line, and each is a separate
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.melvevia.api.DataBinderMapperImpl());
    result.add(new com.daltato.hybrid.DataBinderMapperImpl());
    result.add(new com.daltato.loginnew.api.DataBinderMapperImpl());
    result.add(new com.daltato.map.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    // com.daltato.water_camera.api is a different package from com.daltato.water_camera, the
    // package of this class. Its mapper is therefore a separate class, listed like the others, and
    // not this class adding itself.
    result.add(new com.daltato.water_camera.api.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.guide.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.recyclerview.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    result.add(new com.daltato.wm.DataBinderMapperImpl());
    result.add(new com.daltato.work.api.DataBinderMapperImpl());
    // The list is returned as built, in the order of the add calls above; nothing here removes
    // duplicates or checks for them.
    return result;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup.sKeys. SparseArray.get yields
   * null for an id outside 0 to 33, and that null is returned as is. For example, 32 gives "vm"
   * and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding variable names, indexed by dense ids from 0 to 33. The names are in sorted
   * order: "_all" comes first because the underscore sorts before lowercase letters, and the rest
   * run alphabetically from "adapter" to "withBorderWidth".
   */
  public static class InnerBrLookup {
    /**
     * The capacity 34 matches the 34 entries, ids 0 to 33, put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0, "_all", is the id data binding uses for a change that affects every property, not a
      // variable declared in a layout.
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
      sKeys.put(27, "redDotEntity");
      sKeys.put(28, "seekBarVm");
      sKeys.put(29, "showLens");
      sKeys.put(30, "style");
      sKeys.put(31, "twoShow");
      sKeys.put(32, "vm");
      // The highest id, 33. Any id above it, or any negative id, is absent, and
      // convertBrIdToString returns null for it.
      sKeys.put(33, "withBorderWidth");
    }
  }

  /**
   * Serves the reverse direction of the switch checks: it maps the exact tag string a root view
   * carries to its R.layout id, and getLayoutId reads it. Its 87 keys are the same strings the two
   * switch methods accept. A tag changed in one place and not the other makes getLayoutId and
   * getDataBinder disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Filled once in the static initializer and only read afterwards by getLayoutId. It holds 87
     * entries, one for each number in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", the same format tested in
      // the switch methods. Each value is the resource id, not the internal number from
      // INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId returns a value that can be passed straight to
      // getDataBinder.
      sKeys.put("layout/_water_camera_layout_camera_facing_0", R.layout._water_camera_layout_camera_facing);
      sKeys.put("layout/activity_camera_setting_0", R.layout.activity_camera_setting);
      sKeys.put("layout/activity_sync_photo_list_0", R.layout.activity_sync_photo_list);
      sKeys.put("layout/activity_take_photo_0", R.layout.activity_take_photo);
      sKeys.put("layout/activity_take_video_0", R.layout.activity_take_video);
      sKeys.put("layout/activity_wt_edit_photo_0", R.layout.activity_wt_edit_photo);
      sKeys.put("layout/activity_wt_gallery_0", R.layout.activity_wt_gallery);
      sKeys.put("layout/activity_wt_take_photo_single_pre_view_0", R.layout.activity_wt_take_photo_single_pre_view);
      sKeys.put("layout/activity_wt_vest_camera_0", R.layout.activity_wt_vest_camera);
      sKeys.put("layout/dialog_wt_puzzle_more_function_0", R.layout.dialog_wt_puzzle_more_function);
      sKeys.put("layout/dialog_wt_puzzle_pattern_0", R.layout.dialog_wt_puzzle_pattern);
      sKeys.put("layout/dialog_wt_share_wechat_0", R.layout.dialog_wt_share_wechat);
      sKeys.put("layout/fragment_camera_setting_0", R.layout.fragment_camera_setting);
      sKeys.put("layout/item_puzzle_more_function_0", R.layout.item_puzzle_more_function);
      sKeys.put("layout/water_camara_fragment_preview_photo_0", R.layout.water_camara_fragment_preview_photo);
      sKeys.put("layout/water_camera_activity_preview_photo_0", R.layout.water_camera_activity_preview_photo);
      sKeys.put("layout/water_camera_fragment_camera_0", R.layout.water_camera_fragment_camera);
      sKeys.put("layout/water_camera_layout_camera_ratio_0", R.layout.water_camera_layout_camera_ratio);
      sKeys.put("layout/water_camera_layout_home_camera_fragment_0", R.layout.water_camera_layout_home_camera_fragment);
      sKeys.put("layout/water_camera_layout_item_lens_0", R.layout.water_camera_layout_item_lens);
      sKeys.put("layout/water_camera_main_drawer_0", R.layout.water_camera_main_drawer);
      sKeys.put("layout/wm_layout_activity_ai_rebar_scan_result_0", R.layout.wm_layout_activity_ai_rebar_scan_result);
      sKeys.put("layout/wt_activity_bridge_web_0", R.layout.wt_activity_bridge_web);
      sKeys.put("layout/wt_activity_jgjz_web_0", R.layout.wt_activity_jgjz_web);
      sKeys.put("layout/wt_activity_join_group_0", R.layout.wt_activity_join_group);
      sKeys.put("layout/wt_activity_member_photo_detail_0", R.layout.wt_activity_member_photo_detail);
      sKeys.put("layout/wt_activity_modify_member_remark_0", R.layout.wt_activity_modify_member_remark);
      sKeys.put("layout/wt_activity_modify_name_0", R.layout.wt_activity_modify_name);
      sKeys.put("layout/wt_activity_modify_password_0", R.layout.wt_activity_modify_password);
      sKeys.put("layout/wt_activity_modify_phone_0", R.layout.wt_activity_modify_phone);
      sKeys.put("layout/wt_activity_my_cloud_photo_album_0", R.layout.wt_activity_my_cloud_photo_album);
      sKeys.put("layout/wt_activity_picture_quality_0", R.layout.wt_activity_picture_quality);
      sKeys.put("layout/wt_activity_see_single_photo_0", R.layout.wt_activity_see_single_photo);
      sKeys.put("layout/wt_activity_team_0", R.layout.wt_activity_team);
      sKeys.put("layout/wt_activity_team_member_detai_0", R.layout.wt_activity_team_member_detai);
      sKeys.put("layout/wt_activity_team_member_photo_0", R.layout.wt_activity_team_member_photo);
      sKeys.put("layout/wt_activity_watermark_album_0", R.layout.wt_activity_watermark_album);
      sKeys.put("layout/wt_activity_watermark_edit_0", R.layout.wt_activity_watermark_edit);
      sKeys.put("layout/wt_activity_watermark_preview_0", R.layout.wt_activity_watermark_preview);
      sKeys.put("layout/wt_activity_watermark_preview_only_video_0", R.layout.wt_activity_watermark_preview_only_video);
      sKeys.put("layout/wt_camera_fragment_take_photo_0", R.layout.wt_camera_fragment_take_photo);
      sKeys.put("layout/wt_camera_fragment_take_video_0", R.layout.wt_camera_fragment_take_video);
      sKeys.put("layout/wt_camera_include_camera_menu_0", R.layout.wt_camera_include_camera_menu);
      sKeys.put("layout/wt_camera_layout_camera_menu_0", R.layout.wt_camera_layout_camera_menu);
      sKeys.put("layout/wt_dialog_add_word_0", R.layout.wt_dialog_add_word);
      sKeys.put("layout/wt_dialog_edit_photo_success_0", R.layout.wt_dialog_edit_photo_success);
      sKeys.put("layout/wt_fragment_all_photo_0", R.layout.wt_fragment_all_photo);
      sKeys.put("layout/wt_fragment_classify_album_0", R.layout.wt_fragment_classify_album);
      sKeys.put("layout/wt_fragment_classify_photo_0", R.layout.wt_fragment_classify_photo);
      sKeys.put("layout/wt_fragment_drawer_menu_0", R.layout.wt_fragment_drawer_menu);
      sKeys.put("layout/wt_fragment_mydata_0", R.layout.wt_fragment_mydata);
      sKeys.put("layout/wt_fragment_team_home_0", R.layout.wt_fragment_team_home);
      sKeys.put("layout/wt_fragment_team_manage_0", R.layout.wt_fragment_team_manage);
      sKeys.put("layout/wt_fragment_team_member_0", R.layout.wt_fragment_team_member);
      sKeys.put("layout/wt_fragment_video_0", R.layout.wt_fragment_video);
      sKeys.put("layout/wt_item_filter_0", R.layout.wt_item_filter);
      sKeys.put("layout/wt_item_home_botton_menu_0", R.layout.wt_item_home_botton_menu);
      sKeys.put("layout/wt_item_query_team_member_0", R.layout.wt_item_query_team_member);
      sKeys.put("layout/wt_item_team_list_0", R.layout.wt_item_team_list);
      sKeys.put("layout/wt_item_team_media_list_0", R.layout.wt_item_team_media_list);
      sKeys.put("layout/wt_item_team_member_0", R.layout.wt_item_team_member);
      sKeys.put("layout/wt_layout_ac_all_photo_0", R.layout.wt_layout_ac_all_photo);
      sKeys.put("layout/wt_layout_ac_find_photo_0", R.layout.wt_layout_ac_find_photo);
      sKeys.put("layout/wt_layout_ac_find_photo_result_0", R.layout.wt_layout_ac_find_photo_result);
      sKeys.put("layout/wt_layout_ac_take_sure_0", R.layout.wt_layout_ac_take_sure);
      sKeys.put("layout/wt_layout_ac_use_water_model_list_0", R.layout.wt_layout_ac_use_water_model_list);
      sKeys.put("layout/wt_layout_ac_water_mark_classify_0", R.layout.wt_layout_ac_water_mark_classify);
      sKeys.put("layout/wt_layout_ac_water_mark_photo_detail_0", R.layout.wt_layout_ac_water_mark_photo_detail);
      sKeys.put("layout/wt_layout_add_common_address_view_0", R.layout.wt_layout_add_common_address_view);
      sKeys.put("layout/wt_layout_add_label_view_0", R.layout.wt_layout_add_label_view);
      sKeys.put("layout/wt_layout_add_project_mark_view_0", R.layout.wt_layout_add_project_mark_view);
      sKeys.put("layout/wt_layout_item_team_switch_0", R.layout.wt_layout_item_team_switch);
      sKeys.put("layout/wt_layout_item_team_switch_ad_0", R.layout.wt_layout_item_team_switch_ad);
      sKeys.put("layout/wt_layout_only_word_view_0", R.layout.wt_layout_only_word_view);
      sKeys.put("layout/wt_layout_only_word_with_bg_view_0", R.layout.wt_layout_only_word_with_bg_view);
      sKeys.put("layout/wt_layout_team_create_team_0", R.layout.wt_layout_team_create_team);
      sKeys.put("layout/wt_layout_team_edit_data_0", R.layout.wt_layout_team_edit_data);
      sKeys.put("layout/wt_layout_team_hand_invite_ac_0", R.layout.wt_layout_team_hand_invite_ac);
      sKeys.put("layout/wt_layout_team_home_list_0", R.layout.wt_layout_team_home_list);
      sKeys.put("layout/wt_layout_team_invite_member_ac_0", R.layout.wt_layout_team_invite_member_ac);
      sKeys.put("layout/wt_layout_team_join_team_0", R.layout.wt_layout_team_join_team);
      sKeys.put("layout/wt_layout_team_no_photo_0", R.layout.wt_layout_team_no_photo);
      sKeys.put("layout/wt_layout_team_qrcode_invite_ac_0", R.layout.wt_layout_team_qrcode_invite_ac);
      sKeys.put("layout/wt_layout_team_update_name_0", R.layout.wt_layout_team_update_name);
      sKeys.put("layout/wt_picture_quality_item_0", R.layout.wt_picture_quality_item);
      sKeys.put("layout/wt_vest_layout_camera_video_menu_0", R.layout.wt_vest_layout_camera_video_menu);
      // The last entry, matching internal number 87. The insertion order here follows
      // INTERNAL_LAYOUT_ID_LOOKUP, but a HashMap keeps no order, so the order carries no meaning
      // for lookups.
      sKeys.put("layout/wt_water_camera_fragment_watermark_camera_0", R.layout.wt_water_camera_fragment_watermark_camera);
    }
  }
}
