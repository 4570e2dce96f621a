/*
 * Drops the newest puzzle bitmap: it frees it, removes it from the list, updates the view's count
 * and redraws.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class UndoDialogConfirmAction(private val fragment: HomeCameraFragment) : () -> Unit {
    override fun invoke() {
        val bitmap = fragment.puzzleBitmaps.lastOrNull()
        if (bitmap != null) {
            // Frees the pixel memory before the list releases its reference.
            if (!bitmap.isRecycled) bitmap.recycle()
            fragment.puzzleBitmaps.remove(bitmap)
            fragment.binding.puzzleView.setBitmapSize(fragment.puzzleBitmaps.size)
            fragment.refreshPuzzleView()
        }
        // Also runs when the list was already empty, so an empty list always resets the bitmap
        // state to false.
        if (fragment.puzzleBitmaps.size == 0) {
            fragment.updateBitmapState(false)
        }
    }
}
