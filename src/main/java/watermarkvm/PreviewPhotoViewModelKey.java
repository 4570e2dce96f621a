package watermarkvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of PreviewPhotoViewModel, under which its factory is registered. */
public final class PreviewPhotoViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.water_camera.watermark.vm.PreviewPhotoViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
