package torsato;

import app.statusui.StatusBinder;
import com.daltato.common.eventlivedata.EventViewModel;
import com.daltato.loginnew.ui.bind_tel.TorsaToActivity;

/** Members injector of TorsaToActivity: sets its injected fields (handleStatus, pageCallBack). */
public final class TorsaToActivityInjector {
  public static void injectHandleStatus(TorsaToActivity instance, StatusBinder handleStatus) {
    instance.setHandleStatus(handleStatus);
  }

  public static void injectPageCallBack(TorsaToActivity instance, EventViewModel pageCallBack) {
    instance.setPageCallBack(pageCallBack);
  }
}
