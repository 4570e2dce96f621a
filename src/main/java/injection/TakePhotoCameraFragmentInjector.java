package injection;

import com.daltato.water_camera.watermark.ui.fragment.TakePhotoCameraFragment;

/** Hilt injector for TakePhotoCameraFragment: the Fragment component implements it. */
public interface TakePhotoCameraFragmentInjector {
  void inject(TakePhotoCameraFragment takePhotoCameraFragment);
}
