/*
 * A stateless no-op action, used as the undo dialog's cancel listener.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal object UndoDialogCancelAction : () -> Unit {
    override fun invoke() = Unit
}
