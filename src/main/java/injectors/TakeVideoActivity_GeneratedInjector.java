package injectors;

import com.daltato.water_camera.watermark.ui.activity.TakeVideoActivity;

/** Hilt injector for TakeVideoActivity: the Activity component implements it. */
public interface TakeVideoActivity_GeneratedInjector {
  void injectTakeVideoActivity(TakeVideoActivity takeVideoActivity);
}
