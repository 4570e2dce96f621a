package app.login.ui;

import an.a;

public final class AuthCodeLoginViewModelNameProvider implements a {
  /**
   * Returns the literal name from AuthCodeLoginViewModelName after passing it through zm.b.c.
   */
  public static String viewModelName() {
    return zm.b.c(AuthCodeLoginViewModelName.viewModelName());
  }
}
