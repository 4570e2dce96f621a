package loginop2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of LoginPhoneOp2ViewModel, under which its factory is registered. */
public final class LoginPhoneOp2ViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.loginnew.ui.code_login_dialog.op2.LoginPhoneOp2ViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
