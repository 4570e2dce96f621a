package logindialog;

import app.statusui.StatusBinder;
import com.daltato.loginnew.ui.code_login_dialog.LoginPhoneInputDialog;

/** Members injector of LoginPhoneInputDialog: sets its injected fields (handleStatus). */
public final class LoginPhoneInputDialogInjector {
  public static void injectHandleStatus(LoginPhoneInputDialog instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }
}
