package injectors;

import com.daltato.water_camera.watermark.ui.activity.WtCameraSettingActivity;

/** Hilt injector for WtCameraSettingActivity: the Activity component implements it. */
public interface WtCameraSettingActivity_GeneratedInjector {
  void injectCameraSettingActivity(WtCameraSettingActivity wtCameraSettingActivity);
}
