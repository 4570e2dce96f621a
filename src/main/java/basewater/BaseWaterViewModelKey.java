package basewater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of BaseWaterViewModel, under which its factory is registered. */
public final class BaseWaterViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.melvevia.base.BaseWaterViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
