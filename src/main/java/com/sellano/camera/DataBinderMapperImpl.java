/*
 * Resolves which binding class to create for a layout of this module. A layout resource id is
 * first turned into a small local code, the root view's tag is checked against the one marker
 * string expected for that code, and the matching binding is built from the view or view array.
 * Two reverse tables turn a marker string back into a layout id and a numeric variable id into its
 * name. Layout ids from outside this module give null or 0, and collectDependencies returns a
 * fresh list of mapper instances for other modules.
 */
package com.sellano.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellano.camera.databinding.CameraActivityVideoPreviewBindingImpl;
import com.sellano.camera.databinding.CameraActivityWatermarkVideoCameraBindingImpl;
import com.sellano.camera.databinding.CameraDialogOperateProgressBindingImpl;
import com.sellano.camera.databinding.CameraIncludeBottomVideoActionBindingImpl;
import com.sellano.camera.databinding.CameraIncludeBottomWatermarkBindingImpl;
import com.sellano.camera.databinding.CameraIncludeTopVideoPreviewBindingImpl;
import com.sellano.camera.databinding.CameraItemQuestionBindingImpl;
import com.sellano.camera.databinding.IncludeBottomWatermarkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 8 give each layout of this module its case in the switches below. They must
   * stay above zero, because a miss in INTERNAL_LAYOUT_ID_LOOKUP yields 0, and 0 is read as "not a
   * layout of this module".
   */
  private static final int LAYOUT_CAMERAACTIVITYVIDEOPREVIEW = 1;

  private static final int LAYOUT_CAMERAACTIVITYWATERMARKVIDEOCAMERA = 2;

  private static final int LAYOUT_CAMERADIALOGOPERATEPROGRESS = 3;

  private static final int LAYOUT_CAMERAINCLUDEBOTTOMVIDEOACTION = 4;

  private static final int LAYOUT_CAMERAINCLUDEBOTTOMWATERMARK = 5;

  private static final int LAYOUT_CAMERAINCLUDETOPVIDEOPREVIEW = 6;

  private static final int LAYOUT_CAMERAITEMQUESTION = 7;

  private static final int LAYOUT_INCLUDEBOTTOMWATERMARK = 8;

  /**
   * Maps each R.layout id of this module to its local code; the capacity of 8 matches the eight
   * entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // A layout is bindable through this mapper only if it has an entry here, a matching entry in
    // InnerLayoutIdLookup and a case in getDataBinder. Leaving out any one of these makes that
    // path return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity_video_preview, LAYOUT_CAMERAACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_activity_watermark_video_camera, LAYOUT_CAMERAACTIVITYWATERMARKVIDEOCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_dialog_operate_progress, LAYOUT_CAMERADIALOGOPERATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_include_bottom_video_action, LAYOUT_CAMERAINCLUDEBOTTOMVIDEOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_include_bottom_watermark, LAYOUT_CAMERAINCLUDEBOTTOMWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_include_top_video_preview, LAYOUT_CAMERAINCLUDETOPVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_item_question, LAYOUT_CAMERAITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bottom_watermark, LAYOUT_INCLUDEBOTTOMWATERMARK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module yields 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a string tag naming the layout. For local code 7 the only
      // accepted value is "layout/camera_item_question_0"; a view with no tag at all fails before
      // the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag value. A view tagged for any other layout throws
        // rather than being given a binding of the wrong shape.
        case  LAYOUT_CAMERAACTIVITYVIDEOPREVIEW: {
          if ("layout/camera_activity_video_preview_0".equals(tag)) {
            return new CameraActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAACTIVITYWATERMARKVIDEOCAMERA: {
          if ("layout/camera_activity_watermark_video_camera_0".equals(tag)) {
            return new CameraActivityWatermarkVideoCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_activity_watermark_video_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERADIALOGOPERATEPROGRESS: {
          if ("layout/camera_dialog_operate_progress_0".equals(tag)) {
            return new CameraDialogOperateProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_dialog_operate_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAINCLUDEBOTTOMVIDEOACTION: {
          if ("layout/camera_include_bottom_video_action_0".equals(tag)) {
            // The binding for this layout takes a View array, so the single root is wrapped in a
            // one-element array; case 6 does the same.
            return new CameraIncludeBottomVideoActionBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for camera_include_bottom_video_action is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAINCLUDEBOTTOMWATERMARK: {
          if ("layout/camera_include_bottom_watermark_0".equals(tag)) {
            return new CameraIncludeBottomWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_include_bottom_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAINCLUDETOPVIDEOPREVIEW: {
          if ("layout/camera_include_top_video_preview_0".equals(tag)) {
            return new CameraIncludeTopVideoPreviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for camera_include_top_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAITEMQUESTION: {
          if ("layout/camera_item_question_0".equals(tag)) {
            return new CameraItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMWATERMARK: {
          if ("layout/include_bottom_watermark_0".equals(tag)) {
            return new IncludeBottomWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_watermark is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the whole array is passed on unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAINCLUDEBOTTOMVIDEOACTION: {
          if ("layout/camera_include_bottom_video_action_0".equals(tag)) {
            return new CameraIncludeBottomVideoActionBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for camera_include_bottom_video_action is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAINCLUDETOPVIDEOPREVIEW: {
          if ("layout/camera_include_top_video_preview_0".equals(tag)) {
            return new CameraIncludeTopVideoPreviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for camera_include_top_video_preview is invalid. Received: " + tag);
        }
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
    // Gives the variable name for a numeric id, for example 18 gives "item". SparseArray.get
    // returns null for any id outside 0 to 31.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below. Each call builds new instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.common.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.permission_req.DataBinderMapperImpl());
    result.add(new com.daltato.im.api.DataBinderMapperImpl());
    result.add(new com.daltato.map.DataBinderMapperImpl());
    result.add(new com.daltato.rn_base.api.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.water_camera.api.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.recyclerview.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    result.add(new com.daltato.work.api.DataBinderMapperImpl());
    result.add(new com.daltato.workandaccount.api.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names by id, covering 0 to 31 with no gaps; the 32 entries match the initial
   * capacity.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "city");
      sKeys.put(4, "click");
      sKeys.put(5, "clickProxy");
      sKeys.put(6, "contentText");
      sKeys.put(7, "control");
      sKeys.put(8, "cover");
      sKeys.put(9, "data");
      sKeys.put(10, "entity");
      sKeys.put(11, "headImageUrl");
      sKeys.put(12, "isCurrentItem");
      sKeys.put(13, "isEnable");
      sKeys.put(14, "isPicked");
      sKeys.put(15, "isPickedDataParentPath");
      sKeys.put(16, "isShowContact");
      sKeys.put(17, "isVerifying");
      sKeys.put(18, "item");
      sKeys.put(19, "itemPickData");
      sKeys.put(20, "marginBottom");
      sKeys.put(21, "marginLeft");
      sKeys.put(22, "occupation");
      sKeys.put(23, "oneShow");
      sKeys.put(24, "playerVm");
      sKeys.put(25, "position");
      sKeys.put(26, "redDotEntity");
      sKeys.put(27, "seekBarVm");
      sKeys.put(28, "style");
      sKeys.put(29, "twoShow");
      sKeys.put(30, "vm");
      sKeys.put(31, "withBorderWidth");
    }
  }

  /**
   * Holds the same eight layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by marker string instead of
   * resource id, so the two tables must be changed together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/camera_activity_video_preview_0", com.sellano.camera.R.layout.camera_activity_video_preview);
      sKeys.put("layout/camera_activity_watermark_video_camera_0", com.sellano.camera.R.layout.camera_activity_watermark_video_camera);
      sKeys.put("layout/camera_dialog_operate_progress_0", com.sellano.camera.R.layout.camera_dialog_operate_progress);
      sKeys.put("layout/camera_include_bottom_video_action_0", com.sellano.camera.R.layout.camera_include_bottom_video_action);
      sKeys.put("layout/camera_include_bottom_watermark_0", com.sellano.camera.R.layout.camera_include_bottom_watermark);
      sKeys.put("layout/camera_include_top_video_preview_0", com.sellano.camera.R.layout.camera_include_top_video_preview);
      sKeys.put("layout/camera_item_question_0", com.sellano.camera.R.layout.camera_item_question);
      sKeys.put("layout/include_bottom_watermark_0", com.sellano.camera.R.layout.include_bottom_watermark);
    }
  }
}
