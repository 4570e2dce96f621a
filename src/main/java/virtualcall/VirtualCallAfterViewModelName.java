/*
 * Holds the fixed class-name string that VirtualCallAfterViewModelKey supplies.
 */
package virtualcall;

public final class VirtualCallAfterViewModelName {
  public static String getClassName() {
    return "com.daltato.common.viewmodel.VirtualCallAfterViewModel";
  }
}
