/*
 * Empty-state view with a fixed background color. It inflates a layout into itself and keeps
 * references to its root, icon, hint, cancel and ok views so callers can fill them in.
 */
package com.daltato.feature_block.status_ui.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltato.feature_block.status_ui.R

class CommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    lateinit var rootLayout: LinearLayout
    lateinit var iconView: ImageView
    lateinit var hintView: TextView
    lateinit var cancelView: TextView
    lateinit var okView: TextView

    init {
        setBackgroundColor(resources.getColor(R.color.background100))

        // Inflating with this as root attaches the layout's children and returns this view.
        var view = LayoutInflater.from(context).inflate(R.layout.status_ui_common_empty_view_daltato, this)

        view?.let {
            // Each lookup uses !!, so construction throws if the layout lacks any of these ids.
            rootLayout = it.findViewById(R.id.llRoot)!!
            iconView = it.findViewById(R.id.ivIcon)!!
            hintView = it.findViewById(R.id.tvHint)!!
            cancelView = it.findViewById(R.id.tvCancel)!!
            // The cancel button starts hidden.
            cancelView.visibility = GONE
            okView = it.findViewById(R.id.tvOk)!!
        }
    }

    var showCancel: Boolean = false
}
