/*
 * Sets up the confirm dialog for undoing the last photo. Cancelling does nothing, and confirming
 * removes the newest puzzle bitmap.
 */
package com.daltato.water_camera.watermark.ui.fragment

import com.daltato.common.dialog.CommonDialogBuilder

internal class UndoDialogBuilderAction(private val fragment: HomeCameraFragment) :
    (CommonDialogBuilder) -> Unit {
    override fun invoke(builder: CommonDialogBuilder) {
        builder.setTitle("确认撤销上一张照片？")
        builder.setMessage("撤销后不可恢复")
        // The cancel listener is a shared stateless object, so no instance is built per dialog.
        builder.setNegativeListener(UndoDialogCancelAction)
        builder.setPositiveListener(UndoDialogConfirmAction(fragment))
    }
}
