package logindialog;

import app.statusui.StatusBinder;
import com.daltato.loginnew.ui.code_login_dialog.OneKeyLoginActivity;

/** Members injector of OneKeyLoginActivity: sets its injected fields (handleStatus). */
public final class OneKeyLoginActivityInjector {
  public static void injectHandleStatus(OneKeyLoginActivity instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }
}
