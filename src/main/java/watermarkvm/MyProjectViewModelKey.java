package watermarkvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of MyProjectViewModel, under which its factory is registered. */
public final class MyProjectViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.water_camera.watermark.vm.MyProjectViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
