package loginop2;

import app.statusui.StatusBinder;
import com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneInputOp2Dialog;

/** Members injector of LoginPhoneInputOp2Dialog: sets its injected fields (handleStatus). */
public final class LoginPhoneInputOp2DialogInjector {
  public static void injectHandleStatus(LoginPhoneInputOp2Dialog instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }
}
