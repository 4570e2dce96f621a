package puzzleui;

import callback.PuzzleFunctionCallback;
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog;

/** Members injector of WtPuzzleMoreFunctionDialog: sets its injected fields (pageErrorHandle). */
public final class WtPuzzleMoreFunctionDialogInjector {
  public static void injectPageErrorHandle(WtPuzzleMoreFunctionDialog instance, PuzzleFunctionCallback pageErrorHandle) {
    instance.setPageErrorHandle(pageErrorHandle);
  }
}
