package editvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of SaveMarkViewModel, under which its factory is registered. */
public final class SaveMarkViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.wm.business.edit.vm.SaveMarkViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
