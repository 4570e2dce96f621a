/*
 * Assigns the status binder and event view model fields of a TorsaToActivity instance directly;
 * each setter overwrites its field without checks.
 */
package app.torsato;

import com.daltato.common.eventlivedata.EventViewModel;
import com.daltato.loginnew.ui.bind_tel.TorsaToActivity;

import app.statusui.StatusBinder;

public final class TorsaToActivityFieldSetter {
  public static void setHandleStatus(TorsaToActivity instance, StatusBinder handleStatus) {
    instance.handleStatus = handleStatus;
  }

  public static void setPageCallBack(TorsaToActivity instance, EventViewModel pageCallBack) {
    instance.pageCallBack = pageCallBack;
  }
}
