/*
 * Supplies one fixed, fully qualified view model class name as a constant.
 */
package app.share4;

public final class ShareMarkViewModelName {
  public static String getClassName() {
    return "com.daltato.wm.business.share.vm.ShareMarkViewModel";
  }
}
