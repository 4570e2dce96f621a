package injectors;

import com.daltato.water_camera.watermark.ui.activity.TakePhotoActivity;

/** Hilt injector for TakePhotoActivity: the Activity component implements it. */
public interface TakePhotoActivity_GeneratedInjector {
  void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity);
}
