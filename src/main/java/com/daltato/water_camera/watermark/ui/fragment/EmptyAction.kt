package com.daltato.water_camera.watermark.ui.fragment

/**
 * Shared no-op for places that need a non-null () -> Unit.
 */
private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
