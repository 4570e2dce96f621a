/*
 * Shows a confirm-style dialog fragment whose look and behavior come entirely from a
 * CommonDialog.Builder, which must be handed in through setBuilder before the fragment is created.
 * Nothing here saves the builder, so a fragment created without one, or restored from saved state,
 * closes itself in onCreate. initDialog reads the builder's fields to fill the title or icon, the
 * body, the button labels and their hints, and then wires the clicks. The buttons and close views
 * call the overridden dismiss, which goes through DialogAnimator, and onDismiss then notifies the
 * builder's dismiss listener.
 */
package com.daltato.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daltato.common.R
import com.daltato.scafold.basebinding.BaseDialogFragment
import dialog.DialogAnimator
import app.log.Logger
import app.screen.DensityUtils
import app.track.ClickTracker
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible

/**
 * 通用 dialog
 */
class CommonDialog : BaseDialogFragment() {

    /**
     * Called from onDismiss each time the dialog goes away, whether through a button, a close view
     * or cancellation.
     */
    fun interface DismissListener {
        fun onDismiss()
    }

    fun interface PositiveClickListener {
        fun onClick()
    }

    fun interface NegativeClickListener {
        fun onClick()
    }

    /**
     * Holds every setting initDialog renders; it lives only in memory, which is why onCreate
     * dismisses when it is missing.
     */
    private var builder: Builder? = null

    /**
     * Must run before onCreate; Builder.build calls it right after constructing the fragment.
     */
    fun setBuilder(builder: Builder) {
        this.builder = builder
    }

    /**
     * Hands dismissal to DialogAnimator with type 1, the same type setupWindow applies, together
     * with the window and this fragment; with no dialog or no window the call does nothing.
     */
    override fun dismiss() {
        dialog?.run {
            window?.run {
                DialogAnimator.showOrDismissByType(
                    1,
                    this,
                    this@CommonDialog
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is closed even if a builder happens to be set, and a fresh one
        // without a builder has nothing to render; any exception from dismissAllowingStateLoss is
        // only logged.
        if (builder == null || savedInstanceState != null) {
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The builder's listener runs before the framework's own dismissal handling; with no
        // builder nobody is notified.
        builder?.dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_common
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        window?.run {
            // The background is made transparent before the base window setup, and the animator
            // style for type 1 is applied last; a null window skips all three steps.
            setTransparentBackground(this)
            super.setupWindow(this, lp)
            DialogAnimator.applyWindowStyle(1, this)
        }
    }

    override fun initDialog(dialog: Dialog?) {
        if (dialog == null) return
        // Without a builder the views keep their layout defaults; each lookup below is forced
        // non-null, so the layout must contain every one of these ids.
        builder?.run {
            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)!!
            val tvContent = dialog.findViewById<TextView>(R.id.tvContent)!!
            // Lets the body text be scrolled inside the view when it is taller than the view.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            val flPositive = dialog.findViewById<ViewGroup>(R.id.flPositive)!!
            val tvPositive = dialog.findViewById<TextView>(R.id.tvPositive)!!
            val flNegative = dialog.findViewById<ViewGroup>(R.id.flNegative)!!
            val tvNegative = dialog.findViewById<TextView>(R.id.tvNegative)!!
            val vContentDeliver = dialog.findViewById<View>(R.id.vContentDeliver)!!
            val vBtnDeliver = dialog.findViewById<View>(R.id.vBtnDeliver)!!
            val ivTitle = dialog.findViewById<ImageView>(R.id.iv_icon)!!
            val imgClose = dialog.findViewById<ImageView>(R.id.imgClose)!!
            val tvCancel = dialog.findViewById<TextView>(R.id.tvBtn)!!
            // 配置contentColor
            if (contentColor != 0) {
                // A color of 0 is treated as unset on all three text views, so the layout's color
                // stays.
                tvContent.setTextColor(contentColor)
            }
            if (positiveColor != 0) {
                tvPositive.setTextColor(positiveColor)
            }
            if (negativeColor != 0) {
                tvNegative.setTextColor(negativeColor)
            }
            if (contentAsTitle) {
                // The size comes from DensityUtils.dipToPx(16f) and is applied as raw pixels, not
                // sp.
                tvContent.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, DensityUtils.dipToPx(requireContext(), 16f).toFloat()
                )
            }
            // A nonzero icon swaps the text title for the image; the title check below never makes
            // tvTitle visible again, so with an icon the text title stays hidden even when
            // non-empty.
            if (icon != 0) {
                tvTitle.gone()
                ivTitle.visible()
                ivTitle.setImageResource(icon)
            } else {
                tvTitle.visible()
                ivTitle.gone()
            }
            // 设置title
            if (title.isEmpty()) {
                tvTitle.gone()
            } else {
                // The SPANNABLE buffer type keeps the text on the view as a Spannable with its
                // spans.
                if (title is Spannable) {
                    tvTitle.setText(title, TextView.BufferType.SPANNABLE)
                } else {
                    tvTitle.text = title
                }
            }
            // 设置content
            if (hasSpans()) {
                // Span offsets refer to the body text; buildSpannedContent drops any span that
                // ends past its length.
                buildSpannedContent()?.let {
                    tvContent.text = it
                }
            } else {
                tvContent.text = content
            }
            // 设置content
            tvContent.gravity = contentGravity
            // 设置positive
            if (positiveHintText.isEmpty()) {
                tvPositive.text = positiveText
            } else {
                // With positiveText "OK" and hint "later" the text is "OK", a newline and "later",
                // length 8; both spans cover indices 2 to 8, so the newline and hint get the hint
                // color at 0.8 times the size while the label keeps its own style.
                SpannableString("$positiveText\n$positiveHintText").let {
                    it.setSpan(
                        ForegroundColorSpan(positiveHintTextColor),
                        positiveText.length,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.setSpan(
                        RelativeSizeSpan(0.8f),
                        positiveText.length,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvPositive.setText(it, TextView.BufferType.SPANNABLE)
                }
            }
            // 设置negative
            if (negativeHintText.isEmpty()) {
                tvNegative.text = negativeText
            } else {
                // Same layout as the positive label: the spans start at negativeText.length, so
                // only the newline and hint are recolored and shrunk.
                SpannableString("$negativeText\n$negativeHintText").let {
                    it.setSpan(
                        ForegroundColorSpan(negativeHintTextColor),
                        negativeText.length,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.setSpan(
                        RelativeSizeSpan(0.8f),
                        negativeText.length,
                        it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvNegative.setText(it, TextView.BufferType.SPANNABLE)
                }
            }
            //分割线、按钮等显隐控制
            vContentDeliver.visibility = if (!showPositive && !showNegative) View.GONE else View.VISIBLE
            // The separator above the buttons shows whenever at least one button does, and the one
            // between them only when both do.
            vBtnDeliver.visibility = if (showPositive && showNegative) View.VISIBLE else View.GONE
            flNegative.visibility = if (showNegative) View.VISIBLE else View.GONE
            flPositive.visibility = if (showPositive) View.VISIBLE else View.GONE
            // tvCancel follows showCloseButton, which is separate from isHaveCloseBtn, the flag
            // that controls imgClose.
            tvCancel.visibility = if (showCloseButton) View.VISIBLE else View.GONE
            tvCancel.setOnClickListener {
                ClickTracker.track(it)
                this@CommonDialog.dismiss()
            }
            // 配置事件
            flNegative.setOnClickListener {
                ClickTracker.track(it)
                this@CommonDialog.dismiss()
                negativeListener?.onClick()
            }
            flPositive.setOnClickListener {
                ClickTracker.track(it)
                // With positiveAutoClose false the dialog stays up and the listener decides when
                // to close it.
                if (positiveAutoClose) {
                    this@CommonDialog.dismiss()
                }
                positiveListener?.onClick()
            }
            // 设置关闭按钮
            if (isHaveCloseBtn) {
                imgClose.visibility = View.VISIBLE
                imgClose.setOnClickListener {
                    ClickTracker.track(it)
                    // A set initializer replaces the default dismissal; it receives this fragment,
                    // and the dialog stays open unless the block dismisses it.
                    if (dialogInitializer != null) {
                        dialogInitializer?.invoke(this@CommonDialog)
                    } else {
                        this@CommonDialog.dismiss()
                    }
                }
            } else {
                imgClose.visibility = View.GONE
            }

            // 点击空白区域关闭dialog
            if (isTouchBlankDismiss) {
                // ll_main gets a listener that only tracks, so taps it receives do not close the
                // dialog, while taps handled by the root view dismiss it.
                isCancelable = true
                dialog.setCanceledOnTouchOutside(true)
                dialog.findViewById<LinearLayout>(R.id.ll_main)!!.setOnClickListener {
                    ClickTracker.track(it)
                }
                dialog.findViewById<LinearLayout>(R.id.ll_common_dialog_root)!!.setOnClickListener {
                    ClickTracker.track(it)
                    this@CommonDialog.dismiss()
                }
            } else {
                // Otherwise isCancelable follows cancelable, and outside taps cancel only when
                // neither button is shown.
                isCancelable = cancelable
                dialog.setCanceledOnTouchOutside(!showPositive && !showNegative)
            }
        }
    }

    /**
     * Constructor values are fixed, while the listeners are read at click time, so listeners set
     * after build but before a click still take effect; 0 for a color or icon means unset.
     */
    class Builder(
        val context: Context,
        val title: CharSequence = "",
        val content: CharSequence = "",
        val contentGravity: Int = Gravity.CENTER,
        val contentColor: Int = 0,
        val contentAsTitle: Boolean = false,
        val positiveText: String = "",
        val positiveColor: Int = 0,
        val negativeText: String = "",
        val negativeColor: Int = 0,
        val icon: Int = 0,
        val showPositive: Boolean = true,
        val showNegative: Boolean = true,
        val isHaveCloseBtn: Boolean = false,
        val positiveHintText: String = "",
        val negativeHintText: String = "",
        val positiveHintTextColor: Int = Color.WHITE,
        val negativeHintTextColor: Int = Color.WHITE,
        val positiveAutoClose: Boolean = true,
        val positiveDes: String = "",
        val negativeDes: String = "",
        val isTouchBlankDismiss: Boolean = false,
    ) {
        var cancelable: Boolean = false
            private set
        var positiveListener: PositiveClickListener? = null
        var negativeListener: NegativeClickListener? = null
        var dismissListener: DismissListener? = null
            private set
        var dialogInitializer: ((CommonDialog) -> Unit)? = null
            private set
        var showCloseButton: Boolean = false

        fun setDismissListener(listener: DismissListener): Builder {
            this.dismissListener = listener
            return this
        }

        fun setNegativeClickListener(listener: NegativeClickListener): Builder {
            this.negativeListener = listener
            return this
        }

        fun setPositiveClickListener(listener: PositiveClickListener): Builder {
            this.positiveListener = listener
            return this
        }

        fun setDialogInitializer(block: ((CommonDialog) -> Unit)?) {
            this.dialogInitializer = block
        }

        /**
         * Body color spans, applied in insertion order; a non-empty list makes initDialog rebuild
         * the body as a SpannableString.
         */
        private val spans = ArrayList<SpannedContentEntity>()

        fun hasSpans(): Boolean {
            return spans.isNotEmpty()
        }

        fun build(): CommonDialog {
            return CommonDialog().also {
                it.setBuilder(this)
            }
        }

        fun buildSpannedContent(): Spanned? {
            // Only sbEnd is checked against the length: a body of length 10 keeps a span ending at
            // 10 and drops one ending at 11.
            val spannedString = SpannableString(content)
            spans.forEach { spanned ->
                if (spanned.sbEnd <= content.length) {
                    spannedString.setSpan(
                        ForegroundColorSpan(spanned.sbColor),
                        spanned.sbStart,
                        spanned.sbEnd,
                        spanned.sbFlags
                    )
                }
            }
            return spannedString
        }

        /**
         * start and end are absolute indices into content, unlike CommonDialogBuilder.SpanConfig,
         * where end is a length.
         */
        fun addSpan(start: Int, end: Int, flags: Int, color: Int): Builder {
            spans.add(SpannedContentEntity(start, end, flags, color))
            return this
        }

        data class SpannedContentEntity(
            var sbStart: Int = 0,
            var sbEnd: Int = 0,
            var sbFlags: Int = 0,
            var sbColor: Int = 0
        )
    }
}
