/*
 * Returns one fixed, fully qualified view model class name string.
 */
package app.torsato;

public final class TorsaToViewModelInfo {
  public static String getClassName() {
    return "com.daltato.loginnew.ui.bind_tel.TorsaToViewModel";
  }
}
