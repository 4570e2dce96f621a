package logindialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of LoginPhoneViewModel, under which its factory is registered. */
public final class LoginPhoneViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.loginnew.ui.code_login_dialog.LoginPhoneViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
