package floatimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of FloatImageItemViewModel, under which its factory is registered. */
public final class FloatImageItemViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.block.cms.resource_location.float_image.vm.FloatImageItemViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
