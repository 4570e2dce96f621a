/*
 * Bottom sheet dialog for choosing where a brand image sits: follow the watermark, left top, right
 * top or center, coded 0 to 3. show sets the start position and three callbacks. setupDialog
 * highlights the current option and wires four option rows; each tap records its code, redraws the
 * highlight and reports the code live. Confirm passes the chosen code to the save callback. Every
 * dismissal, confirmed or not, passes the current code to the dismiss callback.
 */
package com.daltato.wm.business.brand.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.util.setOnSingleClickListener
import com.daltato.page.BaseDialogFragment
import com.daltato.wm.R
import dialog.DialogAnimator

/**
 * 更改图片位置弹窗
 */
class BrandChangeLocationDialog : BaseDialogFragment() {

    companion object {
        /**
         * position is expected in 0..3. updateSelection highlights any other value as 0, but the
         * raw value is kept and reported until the user taps an option.
         */
        fun show(manager: FragmentManager, position: Int, onItemClickListener: (position: Int) -> Unit, gravitySave: (Int) -> Unit, gravityDismiss: (Int) -> Unit) {
            BrandChangeLocationDialog().apply {
                this.onItemClickListener = onItemClickListener
                this.position = position
                this.gravitySave = gravitySave
                this.gravityDismiss = gravityDismiss
            }.show(manager, "")
        }
    }

    override fun getLayoutResId() = R.layout.wm_layout_dialog_edit_brand_change_location

    /**
     * Holds the current choice, which both confirm and dismiss report.
     */
    var position = 0
    private var onItemClickListener: ((Int) -> Unit)? = null
    private var gravitySave: ((Int) -> Unit)? = null
    private var gravityDismiss: ((Int) -> Unit)? = null

    /**
     * Ignores lp and edits the window's own attributes: bottom gravity, full width, content height
     * and no dimming behind.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.dimAmount = 0f
        window?.attributes = attributes
        window?.let {
            DialogAnimator.applyWindowStyle(2, it)
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no callbacks, so it is closed.
        if (gravitySave == null) {
            dismissAllowingStateLoss()
            return
        }
        if (dialog != null) {
            // Highlights the incoming position before any click listener exists, so the first
            // drawn state matches what show passed in.
            updateSelection(position, dialog)

            // These rows are the click targets; updateSelection looks up different view IDs
            // (llWith, llLeft, llRight, llCenter) for the highlight.
            val llWithWaterMark = dialog.findViewById<LinearLayout>(R.id.llWithWaterMark)!!
            val llInWaterMarkLeft = dialog.findViewById<LinearLayout>(R.id.llInWaterMarkLeft)!!
            val llInWaterMarkRight = dialog.findViewById<LinearLayout>(R.id.llInWaterMarkRight)!!
            val llInWaterMarkCenter = dialog.findViewById<LinearLayout>(R.id.llInWaterMarkCenter)!!
            llWithWaterMark.setOnSingleClickListener {
                trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_CHANGE_POSITION_FOLLOW_WATERMARK)
                // Each option handler runs in the same order: track, store the code, redraw the
                // highlight, then notify, so the live callback sees the new value already stored.
                position = 0
                updateSelection(position, dialog)
                onItemClickListener?.invoke(position)
            }
            llInWaterMarkLeft.setOnSingleClickListener {
                trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_CHANGE_POSITION_LEFT_TOP)
                position = 1
                updateSelection(position, dialog)
                onItemClickListener?.invoke(position)
            }
            llInWaterMarkRight.setOnSingleClickListener {
                trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_CHANGE_POSITION_RIGHT_TOP)
                position = 2
                updateSelection(position, dialog)
                onItemClickListener?.invoke(position)
            }
            llInWaterMarkCenter.setOnSingleClickListener {
                trackEvent(TrackEvent.EDIT_BRAND_IMAGE_CLICK_CHANGE_POSITION_CENTER)
                position = 3
                updateSelection(position, dialog)
                onItemClickListener?.invoke(position)
            }
            dialog.findViewById<View>(R.id.tvSure).setOnSingleClickListener {
                // Only this confirm button calls gravitySave; closing or a system dismissal skips
                // it but still reaches onDismiss.
                gravitySave?.invoke(position)
                dismissAllowingStateLoss()
            }
            dialog.findViewById<View>(R.id.ivClose).setOnSingleClickListener {
                // Close only dismisses. onDismiss still reports the current position, which
                // differs from the one passed in if an option was tapped.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Redraws all four options for a code. The chosen one gets the color_5290FD text and the
     * blue-border background; the other three get colorBlack32 text and the transparent-border
     * background. Example: code 2 highlights the right-top option, while both 0 and 7 fall to else
     * and highlight follow-watermark.
     */
    private fun updateSelection(position: Int, dialog: Dialog) {
        val llWithWaterMark = dialog.findViewById<LinearLayout>(R.id.llWith)!!
        val llInWaterMarkLeft = dialog.findViewById<LinearLayout>(R.id.llLeft)!!
        val llInWaterMarkRight = dialog.findViewById<LinearLayout>(R.id.llRight)!!
        val llInWaterMarkCenter = dialog.findViewById<LinearLayout>(R.id.llCenter)!!
        val tvWithWaterMark = dialog.findViewById<TextView>(R.id.tvWith)!!
        val tvLeftWaterMark = dialog.findViewById<TextView>(R.id.tvLeft)!!
        val tvRightWaterMark = dialog.findViewById<TextView>(R.id.tvRight)!!
        val tvCenterWaterMark = dialog.findViewById<TextView>(R.id.tvCenter)!!
        // Every branch sets all four texts and all four backgrounds, so no earlier highlight
        // survives a change.
        when (position) {
            1 -> {
                // Text colors are applied only while the fragment has a context; backgrounds are
                // set either way.
                context?.resources?.let { tvLeftWaterMark.setTextColor(it.getColor(R.color.color_5290FD)) }
                context?.resources?.let { tvWithWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                context?.resources?.let { tvRightWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                context?.resources?.let { tvCenterWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                llInWaterMarkLeft.setBackgroundResource(R.drawable.shape_blue_border_rd8)
                llWithWaterMark.setBackgroundResource(R.drawable.shape_trans_border_rd8)
                llInWaterMarkRight.setBackgroundResource(R.drawable.shape_trans_border_rd8)
                llInWaterMarkCenter.setBackgroundResource(R.drawable.shape_trans_border_rd8)
            }
            2 -> {
                context?.resources?.let { tvRightWaterMark.setTextColor(it.getColor(R.color.color_5290FD)) }
                context?.resources?.let { tvWithWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                context?.resources?.let { tvLeftWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                context?.resources?.let { tvCenterWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                llInWaterMarkRight.setBackgroundResource(R.drawable.shape_blue_border_rd8)
                llWithWaterMark.setBackgroundResource(R.drawable.shape_trans_border_rd8)
                llInWaterMarkLeft.setBackgroundResource(R.drawable.shape_trans_border_rd8)
                llInWaterMarkCenter.setBackgroundResource(R.drawable.shape_trans_border_rd8)
            }
            3 -> {
                context?.resources?.let { tvCenterWaterMark.setTextColor(it.getColor(R.color.color_5290FD)) }
                context?.resources?.let { tvWithWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                context?.resources?.let { tvLeftWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                context?.resources?.let { tvRightWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                llInWaterMarkCenter.setBackgroundResource(R.drawable.shape_blue_border_rd8)
                llWithWaterMark.setBackgroundResource(R.drawable.shape_trans_border_rd8)
                llInWaterMarkLeft.setBackgroundResource(R.drawable.shape_trans_border_rd8)
                llInWaterMarkRight.setBackgroundResource(R.drawable.shape_trans_border_rd8)
            }
            else -> {
                context?.resources?.let { tvWithWaterMark.setTextColor(it.getColor(R.color.color_5290FD)) }
                context?.resources?.let { tvLeftWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                context?.resources?.let { tvRightWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                context?.resources?.let { tvCenterWaterMark.setTextColor(it.getColor(R.color.colorBlack32)) }
                llWithWaterMark.setBackgroundResource(R.drawable.shape_blue_border_rd8)
                llInWaterMarkLeft.setBackgroundResource(R.drawable.shape_trans_border_rd8)
                llInWaterMarkRight.setBackgroundResource(R.drawable.shape_trans_border_rd8)
                llInWaterMarkCenter.setBackgroundResource(R.drawable.shape_trans_border_rd8)
            }
        }
    }

    /**
     * Fires on every dismissal, including after confirm, so the dismiss callback follows
     * gravitySave with the same value.
     */
    override fun onDismiss(dialog: DialogInterface) {
        gravityDismiss?.invoke(position)
        super.onDismiss(dialog)
    }

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        viewCache.clear()
    }
}
