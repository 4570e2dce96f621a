/*
 * Shows a two-button confirmation dialog whose four texts arrive as fragment arguments. show
 * builds the Bundle, attaches it and shows the fragment tagged with the class's simple name.
 * initDialog then reads the same keys back and binds them to the layout's text views. The negative
 * button reports the click to the tracker and only dismisses. The positive button hands off to
 * DialPhoneClickListener, which tracks the click, opens the dialer and dismisses.
 */
package com.daltato.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.daltato.common.R
import com.daltato.scafold.basebinding.BaseDialogFragment
import app.track.ClickTracker as ViewClickTracker

class BuryPointDialog : BaseDialogFragment() {

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_common
    }

    /**
     * Passes the window to setTransparentBackground before the base class applies the layout
     * params; nothing runs when the window is null.
     */
    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        window?.run {
            setTransparentBackground(this)
            super.setupWindow(this, lp)
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun initDialog(dialog: Dialog?) {
        dialog?.run {
            val bundle = arguments
            // Keys must match the ones written in show; a missing argument shows as empty text
            // instead of null.
            val title = bundle?.getString(KEY_DATA).orEmpty()
            val content = bundle?.getString(KEY_DATA_TWO).orEmpty()
            val buttonNo = bundle?.getString(KEY_DATA_THREE).orEmpty()
            val buttonYes = bundle?.getString(KEY_DATA_FORE).orEmpty()

            findViewById<TextView>(R.id.tvTitle)?.apply {
                text = title
            }

            findViewById<TextView>(R.id.tvContent)?.apply {
                text = content
            }

            findViewById<TextView>(R.id.tvNegative)?.apply {
                text = buttonNo
                // FILL_AND_STROKE with a 0.8 stroke thickens the glyphs into a faux bold without
                // needing a bold typeface.
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.8f
            }

            findViewById<TextView>(R.id.tvPositive)?.apply {
                text = buttonYes
                paint.style = Paint.Style.FILL_AND_STROKE
                paint.strokeWidth = 0.8f
                // The positive label is tinted with the primary colour, so it stands out from the
                // negative one.
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }

            findViewById<FrameLayout>(R.id.flNegative)?.apply {
                setOnClickListener {
                    ViewClickTracker.trackViewOnClick(it)
                    // dismissAllowingStateLoss avoids an IllegalStateException when the click
                    // lands after the host has saved its state.
                    this@BuryPointDialog.dismissAllowingStateLoss()
                }
            }

            findViewById<FrameLayout>(R.id.flPositive)?.apply {
                setOnClickListener(
                    DialPhoneClickListener(this, this@BuryPointDialog)
                )
            }
        }
    }

    fun clearViews() =
        viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {

        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_DATA_TWO = "KEY_DATA_TWO"
        private const val KEY_DATA_THREE = "KEY_DATA_THREE"
        private const val KEY_DATA_FORE = "KEY_DATA_FORE"

        /**
         * The texts travel in the arguments Bundle rather than in fields, so they are still there
         * if the fragment is recreated.
         */
        fun show(
            title: String,
            content: String,
            negativeText: String,
            positiveText: String,
            manager: FragmentManager
        ) {
            val bundle = Bundle()
            bundle.putString(KEY_DATA, title)
            bundle.putString(KEY_DATA_TWO, content)
            bundle.putString(KEY_DATA_THREE, negativeText)
            bundle.putString(KEY_DATA_FORE, positiveText)
            BuryPointDialog().apply {
                arguments = bundle
                show(manager, BuryPointDialog::class.java.simpleName)
            }
        }

    }
}
