package loginop2;

import app.statusui.StatusBinder;
import com.daltato.loginnew.ui.code_login_dialog.op2.LoginVerifyCodeInputOp2Dialog;

/** Members injector of LoginVerifyCodeInputOp2Dialog: sets its injected fields (handleStatus). */
public final class LoginVerifyCodeInputOp2DialogInjector {
  public static void injectHandleStatus(LoginVerifyCodeInputOp2Dialog instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }
}
