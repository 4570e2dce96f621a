/*
 * When invoked, asks the camera UI state view model to refresh its state.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class PuzzleMoreFunctionDismissCallback(private val fragment: HomeCameraFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.cameraUIStateViewModel.refreshState()
    }
}
