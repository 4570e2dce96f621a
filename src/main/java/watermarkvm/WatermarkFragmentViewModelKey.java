package watermarkvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of WatermarkFragmentViewModel, under which its factory is registered. */
public final class WatermarkFragmentViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.water_camera.watermark.vm.WatermarkFragmentViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
