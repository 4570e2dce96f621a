package watermarkvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of WatermarkAlbumViewModel, under which its factory is registered. */
public final class WatermarkAlbumViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.water_camera.watermark.vm.WatermarkAlbumViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
