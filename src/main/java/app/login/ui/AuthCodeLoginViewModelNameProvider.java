/*
 * Dagger factory whose get returns the auth-code login view model name, passed through
 * checkNotNullFromProvides on every call.
 */
package app.login.ui;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthCodeLoginViewModelNameProvider implements Factory<String> {
  public static String viewModelName() {
    return Preconditions.checkNotNullFromProvides(AuthCodeLoginViewModelName.viewModelName());
  }

  @Override
  public String get() {
    return viewModelName();
  }
}
