package user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of UserViewModel, under which its factory is registered. */
public final class UserViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.water_camera.business.user.vm.UserViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
