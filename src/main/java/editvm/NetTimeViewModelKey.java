package editvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of NetTimeViewModel, under which its factory is registered. */
public final class NetTimeViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.wm.business.edit.vm.NetTimeViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
