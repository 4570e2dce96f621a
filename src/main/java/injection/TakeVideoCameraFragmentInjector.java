package injection;

import com.daltato.water_camera.watermark.ui.fragment.TakeVideoCameraFragment;

/** Hilt injector for TakeVideoCameraFragment: the Fragment component implements it. */
public interface TakeVideoCameraFragmentInjector {
  void inject(TakeVideoCameraFragment takeVideoCameraFragment);
}
