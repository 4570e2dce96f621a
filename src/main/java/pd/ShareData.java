package pd;

import com.daltato.loginnew.accountmanagement.LogoutAccountEditActivity;

/** Hilt injector for LogoutAccountEditActivity: the Activity component implements it. */
public interface ShareData {
  void inject(LogoutAccountEditActivity logoutAccountEditActivity);
}
