package videocamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of WatermarkVideoCameraViewModel, under which its factory is registered. */
public final class WatermarkVideoCameraViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.camera.ui.camera.WatermarkVideoCameraViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
