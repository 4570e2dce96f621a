package joingroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of JoinGroupViewMode, under which its factory is registered. */
public final class JoinGroupViewModeKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.water_camera.business.join_group.vm.JoinGroupViewMode");
  }

  @Override
  public String get() {
    return provide();
  }
}
