package app.torsato;

import com.daltato.loginnew.ui.bind_tel.TorsaToActivity;

public interface TorsaToActivityInjector {
  /**
   * Single entry point for filling the dependencies of an already created TorsaToActivity.
   */
  void injectTorsaToActivity(TorsaToActivity torsaToActivity);
}
