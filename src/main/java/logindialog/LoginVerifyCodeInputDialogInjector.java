package logindialog;

import app.statusui.StatusBinder;
import com.daltato.loginnew.ui.code_login_dialog.LoginVerifyCodeInputDialog;

/** Members injector of LoginVerifyCodeInputDialog: sets its injected fields (handleStatus). */
public final class LoginVerifyCodeInputDialogInjector {
  public static void injectHandleStatus(LoginVerifyCodeInputDialog instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }
}
