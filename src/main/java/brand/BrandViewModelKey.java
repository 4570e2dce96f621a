package brand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of BrandViewModel, under which its factory is registered. */
public final class BrandViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.wm.business.brand.vm.BrandViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
