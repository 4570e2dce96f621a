package injection;

import com.daltato.water_camera.watermark.ui.fragment.WtCameraDrawerMenuFragment;

/** Hilt injector for WtCameraDrawerMenuFragment: the Fragment component implements it. */
public interface WtCameraDrawerMenuFragmentInjector {
  void inject(WtCameraDrawerMenuFragment wtCameraDrawerMenuFragment);
}
