package watermarkvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of WatermarkViewModel, under which its factory is registered. */
public final class WatermarkViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.water_camera.watermark.vm.WatermarkViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
