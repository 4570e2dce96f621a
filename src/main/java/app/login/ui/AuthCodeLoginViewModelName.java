/*
 * Returns the auth-code login view model's fully qualified class name as a string.
 */
package app.login.ui;

public final class AuthCodeLoginViewModelName {
  public static String viewModelName() {
    return "com.daltato.loginnew.ui.code_login_page.AuthCodeLoginViewModel";
  }
}
