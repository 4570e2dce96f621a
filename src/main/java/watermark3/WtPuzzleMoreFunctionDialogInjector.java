package watermark3;

import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog;

/** Hilt injector for WtPuzzleMoreFunctionDialog: the Fragment component implements it. */
public interface WtPuzzleMoreFunctionDialogInjector {
  void inject(WtPuzzleMoreFunctionDialog wtPuzzleMoreFunctionDialog);
}
