/*
 * Opens the puzzle more-function dialog with a callback that refreshes the camera UI state.
 */
package com.daltato.water_camera.watermark.ui.fragment

import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.WtPuzzleMoreFunctionDialog

internal class PuzzleMoreFunctionAction(private val fragment: HomeCameraFragment) : () -> Unit {
    override fun invoke() {
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        WtPuzzleMoreFunctionDialog.show(
            fragment.childFragmentManager,
            PuzzleMoreFunctionDismissCallback(fragment)
        )
    }
}
