/*
 * Maps layout resource ids and layout tag strings to binding classes for ten layouts, and names
 * the binding variable ids. getDataBinder translates a layout id through layoutIdMap into a local
 * number from 1 to 10 and checks that the root view's tag matches the expected layout tag. It then
 * builds the matching binding, and ids it does not own return null. getLayoutId does the reverse
 * lookup from tag to layout id, convertBrIdToString names variable ids 0 to 36, and
 * collectDependencies lists fourteen other mappers.
 */
package com.daltato.gcdkxj_lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.gcdkxj_lib.databinding.ActivityNetConfigBindingImpl;
import com.daltato.gcdkxj_lib.databinding.ActivitySettingBindingImpl;
import com.daltato.gcdkxj_lib.databinding.ActivityShareFriendBindingImpl;
import com.daltato.gcdkxj_lib.databinding.ActivityWtCameraBindingImpl;
import com.daltato.gcdkxj_lib.databinding.ActivityWtWebBindingImpl;
import com.daltato.gcdkxj_lib.databinding.CameraIncludeDkxjSettingMenuBindingImpl;
import com.daltato.gcdkxj_lib.databinding.LayoutCameraFacingBindingImpl;
import com.daltato.gcdkxj_lib.databinding.LayoutCameraRatioBindingImpl;
import com.daltato.gcdkxj_lib.databinding.LayoutVideoCameraMenuBindingImpl;
import com.daltato.gcdkxj_lib.databinding.MainDrawerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below, and the returned list keeps the
    // order they are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.melvevia.api.DataBinderMapperImpl());
    result.add(new com.daltato.loginnew.DataBinderMapperImpl());
    result.add(new com.daltato.loginnew.api.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.water_camera.DataBinderMapperImpl());
    result.add(new com.daltato.water_camera.api.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.recyclerview.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.wm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 marks a
   * layout this mapper does not own.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(10);

  static {
    // The local numbers run densely from 1 to 10 and must equal the case labels in getDataBinder.
    layoutIdMap.put(R.layout.activity_net_config, 1);
    layoutIdMap.put(R.layout.activity_setting, 2);
    layoutIdMap.put(R.layout.activity_share_friend, 3);
    layoutIdMap.put(R.layout.activity_wt_camera, 4);
    layoutIdMap.put(R.layout.activity_wt_web, 5);
    layoutIdMap.put(R.layout.camera_include_dkxj_setting_menu, 6);
    layoutIdMap.put(R.layout.layout_camera_facing, 7);
    layoutIdMap.put(R.layout.layout_camera_ratio, 8);
    layoutIdMap.put(R.layout.layout_video_camera_menu, 9);
    layoutIdMap.put(R.layout.main_drawer, 10);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
    // Example: R.layout.activity_setting maps to 2 and selects case 2. Any other id gives 0 and
    // reaches the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout owned here must have its tag on the root view. A missing tag is an error, not a
      // fall-through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  1: {
            // Each case accepts exactly one tag string. A tag for another layout, or a tag that is
            // not a String, fails equals and throws IllegalArgumentException.
            if ("layout/activity_net_config_0".equals(tag)) {
              return new ActivityNetConfigBindingImpl(mapperComponent, view);
            }
            // The message names both the expected layout and the tag actually found, which shows
            // which layout the view really came from.
            throw new IllegalArgumentException("The tag for activity_net_config is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_share_friend_0".equals(tag)) {
              return new ActivityShareFriendBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_wt_camera_0".equals(tag)) {
              return new ActivityWtCameraBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wt_camera is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_wt_web_0".equals(tag)) {
              return new ActivityWtWebBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_wt_web is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/camera_include_dkxj_setting_menu_0".equals(tag)) {
              return new CameraIncludeDkxjSettingMenuBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for camera_include_dkxj_setting_menu is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/layout_camera_facing_0".equals(tag)) {
              return new LayoutCameraFacingBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_camera_facing is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/layout_camera_ratio_0".equals(tag)) {
              return new LayoutCameraRatioBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_camera_ratio is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/layout_video_camera_menu_0".equals(tag)) {
              return new LayoutVideoCameraMenuBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_video_camera_menu is invalid. Received: " + tag);
          }
          // This is the last local number. Adding a layout needs a new layoutIdMap entry, a new
          // case here and a new InnerLayoutIdLookup entry, all kept in step.
          case  10: {
            if ("layout/main_drawer_0".equals(tag)) {
              return new MainDrawerBindingImpl(mapperComponent, view);
            }
            throw new IllegalArgumentException("The tag for main_drawer is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only for layout ids absent from layoutIdMap, because every mapped value from 1 to 10
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
    // For multi-root layouts, a null or empty array returns null at once, so views[0] is never
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws, and otherwise the method
      // returns null for every id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unmatched tag both give 0. A matched tag such as "layout/main_drawer_0"
    // returns R.layout.main_drawer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 36 have names, with 0 being "_all". Any other id, such as 37, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 37 equals the number of entries, ids 0 through 36.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // After _all, the entries run in alphabetical order of name.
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

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string that getDataBinder compares against, so getLayoutId and
     * getDataBinder agree on which tag belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_net_config_0", R.layout.activity_net_config);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_friend_0", R.layout.activity_share_friend);
      sKeys.put("layout/activity_wt_camera_0", R.layout.activity_wt_camera);
      sKeys.put("layout/activity_wt_web_0", R.layout.activity_wt_web);
      sKeys.put("layout/camera_include_dkxj_setting_menu_0", R.layout.camera_include_dkxj_setting_menu);
      sKeys.put("layout/layout_camera_facing_0", R.layout.layout_camera_facing);
      sKeys.put("layout/layout_camera_ratio_0", R.layout.layout_camera_ratio);
      sKeys.put("layout/layout_video_camera_menu_0", R.layout.layout_video_camera_menu);
      sKeys.put("layout/main_drawer_0", R.layout.main_drawer);
    }
  }
}
