package marklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of WaterMarkListViewModel, under which its factory is registered. */
public final class WaterMarkListViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.wm.business.list.vm.WaterMarkListViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
