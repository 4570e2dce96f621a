/*
 * Declares a single injection method that receives an AuthCodeLoginFragment instance.
 */
package app.login.ui;

import com.daltato.loginnew.ui.code_login_page.AuthCodeLoginFragment;

public interface AuthCodeLoginInjector {
    void inject(AuthCodeLoginFragment instance);
}
