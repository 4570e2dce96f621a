package injection;

import com.daltato.water_camera.watermark.ui.fragment.CameraFragment;

/** Hilt injector for CameraFragment: the Fragment component implements it. */
public interface CameraFragmentInjector {
  void inject(CameraFragment cameraFragment);
}
