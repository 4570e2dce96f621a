package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The home camera's sync badge: tells whether new photos go to the team album by themselves.
 */
class AutoSyncView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setAutoSyncEnable(enable: Boolean) {
        isSelected = enable
        text = if (enable) "自动同步" else "未同步"
    }
}
