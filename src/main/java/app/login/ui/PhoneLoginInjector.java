/*
 * Declares a single injection method that receives a PhoneLoginActivity instance.
 */
package app.login.ui;

import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity;

public interface PhoneLoginInjector {
    void inject(PhoneLoginActivity instance);
}
