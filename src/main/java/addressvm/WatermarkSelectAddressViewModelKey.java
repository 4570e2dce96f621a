package addressvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of WatermarkSelectAddressViewModel, under which its factory is registered. */
public final class WatermarkSelectAddressViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.wm.business.address.vm.WatermarkSelectAddressViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
