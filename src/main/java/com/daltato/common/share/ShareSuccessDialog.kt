/*
 * Shows a dialog that tells the user a share earned a point, with a left button and an optional
 * right button. The caller must set the left listener before the dialog is shown. Otherwise
 * initDialog closes it at once, because the listeners live only in memory. hideRight decides both
 * whether the right button is wired and which text is shown.
 */
package com.daltato.common.share

import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.daltato.common.R
import com.daltato.scafold.basebinding.BaseDialogFragment
import app.track.ClickTracker

/**
 * 分享成功提示
 */
class ShareSuccessDialog : BaseDialogFragment() {
    companion object

    /**
     * Required. A null value here makes initDialog dismiss the dialog. It receives the dialog
     * itself so the caller can act on it.
     */
    private var leftClickListener: ((BaseDialogFragment) -> Unit)? = null

    private var rightClickListener: ((BaseDialogFragment) -> Unit)? = null

    /**
     * Defaults to true, so the right button is gone and only the first sentence shows unless a
     * caller sets this to false before showing.
     */
    var hideRight = true

    fun setLeftListener(listener: ((BaseDialogFragment) -> Unit)?) {
        this.leftClickListener = listener
    }

    fun setRightListener(listener: ((BaseDialogFragment) -> Unit)?) {
        this.rightClickListener = listener
    }

    override fun getLayoutRes(): Int = R.layout.common_share_hint

    override fun initDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no callbacks, so it is closed.
        if (leftClickListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.apply {
            if (hideRight){
                findViewById<View>(R.id.tvRight)?.visibility = View.GONE
            } else {
                findViewById<View>(R.id.tvRight)?.setOnClickListener {
                    ClickTracker.trackClick(it)
                    onRightClick()
                }
            }
            findViewById<View>(R.id.tvLeft)?.setOnClickListener {
                ClickTracker.trackClick(it)
                onLeftClick()
            }
            // Both texts begin with the same sentence, so the fixed span offsets fit either one.
            SpannableString(
                if (hideRight){
                    "获得1临时积分。"
                } else {
                    "获得1临时积分。\n玩大转盘免费获得更多积分，去赚积分？"
                }
            ).apply {
                // Range 2 to 3 covers the single character at index 2, the digit "1", so only that
                // number turns red.
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.also {
                findViewById<TextView>(R.id.tvContent)
                    ?.setText(it, TextView.BufferType.SPANNABLE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onLeftClick() {
        // Closes the dialog before calling the listener, so the listener runs after the dialog is
        // dismissed.
        dismissSafely()
        leftClickListener?.invoke(this)
    }

    private fun onRightClick() {
        // Does not dismiss, so the right listener must close the dialog it is given if needed.
        rightClickListener?.invoke(this)
    }
}
