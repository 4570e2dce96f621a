/*
 * Supplies one fixed, fully qualified view model class name as a string constant.
 */
package watermark.puzzle2;

public final class WtPuzzleMoreFunctionViewModelName {
  public static String getClassName() {
    return "com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel";
  }
}
