package loginop2;

import app.statusui.StatusBinder;
import com.daltato.loginnew.ui.code_login_dialog.op2.OneKeyLoginOp2Activity;

/** Members injector of OneKeyLoginOp2Activity: sets its injected fields (handleStatus). */
public final class OneKeyLoginOp2ActivityInjector {
  public static void injectHandleStatus(OneKeyLoginOp2Activity instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }
}
