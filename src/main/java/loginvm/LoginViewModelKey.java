package loginvm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of LoginViewModel, under which its factory is registered. */
public final class LoginViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.loginnew.viewmodel.LoginViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
