package injectors;

import com.daltato.water_camera.watermark.ui.activity.WtVestCameraActivity;

/** Hilt injector for WtVestCameraActivity: the Activity component implements it. */
public interface WtVestCameraActivity_GeneratedInjector {
  void injectVestCameraActivity(WtVestCameraActivity wtVestCameraActivity);
}
