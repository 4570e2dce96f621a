package loginpage;

import app.statusui.StatusBinder;
import com.daltato.loginnew.LoginActivity;

/** Members injector of LoginActivity: sets its injected fields (handleStatus). */
public final class LoginActivityInjector {
  public static void injectHandleStatus(LoginActivity instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }
}
