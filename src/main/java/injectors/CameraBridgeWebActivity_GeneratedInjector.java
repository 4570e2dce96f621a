package injectors;

import com.daltato.water_camera.watermark.ui.activity.CameraBridgeWebActivity;

/** Hilt injector for CameraBridgeWebActivity: the Activity component implements it. */
public interface CameraBridgeWebActivity_GeneratedInjector {
  void injectCameraBridgeWebActivity(CameraBridgeWebActivity cameraBridgeWebActivity);
}
