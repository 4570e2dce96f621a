package floatimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of FloatImageViewModel, under which its factory is registered. */
public final class FloatImageViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.block.cms.resource_location.float_image.vm.FloatImageViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
