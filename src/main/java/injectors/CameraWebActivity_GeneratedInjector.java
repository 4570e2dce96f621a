package injectors;

import com.daltato.water_camera.watermark.ui.activity.CameraWebActivity;

/** Hilt injector for CameraWebActivity: the Activity component implements it. */
public interface CameraWebActivity_GeneratedInjector {
  void injectCameraWebActivity(CameraWebActivity cameraWebActivity);
}
