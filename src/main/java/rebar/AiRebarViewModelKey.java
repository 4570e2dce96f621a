package rebar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of AiRebarViewModel, under which its factory is registered. */
public final class AiRebarViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.water_camera.business.rebar.vm.AiRebarViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
