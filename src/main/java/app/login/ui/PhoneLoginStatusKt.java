/*
 * Writes the given StatusBinder straight into the activity's public handleStatus field, replacing
 * any earlier value.
 */
package app.login.ui;

import app.statusui.StatusBinder;

import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity;

public final  class PhoneLoginStatusKt {
   public static void setHandleStatus(PhoneLoginActivity activity, StatusBinder handleStatus){
      activity.handleStatus = handleStatus;
   }
}
