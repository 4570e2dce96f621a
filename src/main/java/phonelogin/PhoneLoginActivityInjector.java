package phonelogin;

import app.statusui.StatusBinder;
import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity;

/** Members injector of PhoneLoginActivity: sets its injected fields (handleStatus). */
public final class PhoneLoginActivityInjector {
  public static void injectHandleStatus(PhoneLoginActivity instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }
}
