package injection;

import com.daltato.loginnew.LoginActivity;

/** Hilt injector for LoginActivity: the Activity component implements it. */
public interface LoginActivityComponent {
  void injectLoginActivity(LoginActivity loginActivity);
}
