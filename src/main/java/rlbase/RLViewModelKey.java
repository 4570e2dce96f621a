package rlbase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of RLViewModel, under which its factory is registered. */
public final class RLViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.block.cms.resource_location.base.RLViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
