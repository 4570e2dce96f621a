/*
 * Inflates the watermark overlay layout into itself and exposes several of its child views as
 * public properties, so callers can fill, show and position them directly.
 */
package com.daltato.water_camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltato.water_camera.R

class MarkView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : RelativeLayout(context, attr) {
    /**
     * This init must stay above the property initializers, which run afterwards in declaration
     * order and look up the children with findViewById. A missing id throws at construction.
     */
    init {
        addView(
            LayoutInflater.from(context)
                .inflate(R.layout.water_camera_layout_mark_view, this, false)
        )
    }

    val llMarkRotateView: LinearLayout = findViewById(R.id.llMarkRotateView)!!
    val llMarkSuperAllView: ConstraintLayout = findViewById(R.id.llMarkSuperAllView)!!
    val llMarkSuperView: LinearLayout = findViewById(R.id.llMarkSuperView)!!
    val ivMarkNetTimeTip: LinearLayout = findViewById(R.id.ivMarkNetTimeTip)!!
    val IVWatermarkCheckingInfo: TextView = findViewById(R.id.IVWatermarkCheckingInfo)!!
    val rlCentreDynamicWatermark: RelativeLayout = findViewById(R.id.rlCentreDynamicWatermark)!!
    val llCentreDynamicWatermark: LinearLayout = findViewById(R.id.llCentreDynamicWatermark)!!
}
