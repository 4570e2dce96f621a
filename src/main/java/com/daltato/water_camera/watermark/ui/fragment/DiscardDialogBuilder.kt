/*
 * Sets up the discard confirmation dialog for the camera screen and wires its two buttons to the
 * action objects below.
 */
package com.daltato.water_camera.watermark.ui.fragment

import com.daltato.common.dialog.CommonDialogBuilder

class DiscardDialogBuilder(val fragment: HomeCameraFragment) : (CommonDialogBuilder) -> Unit {
   override fun invoke(builder: CommonDialogBuilder) {
      // The text asks the user to confirm leaving the taken picture unsaved.
      builder.setContent("确定不保存已拍摄图片？")
      builder.setPositiveListener(DiscardConfirmAction(fragment))
      builder.setNegativeListener(DiscardCancelAction)
   }
}

class DiscardConfirmAction(val fragment: HomeCameraFragment) : () -> Unit {
	override fun invoke() {
		fragment.closePreview(false)
	}
}

object DiscardCancelAction : () -> Unit {
	// Nothing to do on cancel
	override fun invoke() {}
}
