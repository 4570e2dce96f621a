package injection;

import com.daltato.water_camera.watermark.ui.fragment.HomeCameraFragment;

/** Hilt injector for HomeCameraFragment: the Fragment component implements it. */
public interface HomeCameraFragmentInjector {
  void inject(HomeCameraFragment homeCameraFragment);
}
