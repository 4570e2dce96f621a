/*
 * Holds the photo edit style, starting at ONLY_WORD_NO_BG.
 */
package com.daltato.water_camera.watermark.vm

import androidx.lifecycle.ViewModel
import style.EditStyle

class WtEditPhotoViewModel : ViewModel() {

    var editStyle: EditStyle = EditStyle.ONLY_WORD_NO_BG
}
