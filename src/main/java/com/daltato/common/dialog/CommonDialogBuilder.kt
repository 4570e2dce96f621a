/*
 * Collects dialog settings as mutable properties with defaults, with the button labels taken from
 * fixed strings and the colors from app color resources, and exposes them through Java-named
 * setters as well as short block-style calls. build turns them into a CommonDialog.Builder by
 * argument position, wraps the Kotlin lambdas in CommonDialog's listener interfaces, turns each
 * SpanConfig into a body span and returns the ready fragment. Properties are read only in build,
 * so the order of setter calls does not matter, and each build call creates a new fragment.
 */
package com.daltato.common.dialog

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.daltato.common.R

class CommonDialogBuilder constructor(private val context: Context) {
    var defaultContent: CharSequence = ""
    /**
     * In build this value becomes the dialog title; the body text is defaultContent.
     */
    var content: CharSequence = "温馨提示"
    var contentGravity = Gravity.CENTER
    /**
     * Stays 0 and is passed in the contentColor position, where 0 leaves the layout's body color.
     */
    private var contentGravityDefault = 0
    var contentAsTitle = false
    var positiveListener: (() -> Unit)? = null
    var negativeListener: (() -> Unit)? = null
    private var dialogInitializer: ((CommonDialog) -> Unit)? = null
    val spanConfigs: MutableList<SpanConfig> by lazy {
        ArrayList<SpanConfig>()
    }

    var positiveText = "确定"
    @ColorInt
    var positiveColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)

    var negativeText = "取消"

    @ColorInt
    var negativeColor: Int = ContextCompat.getColor(context, R.color.colorTextBlack)

    /**
     * Forced non-null with !! in build, so it must not be null by then.
     */
    var showPositive: Boolean? = true
    /**
     * null means not chosen: build then shows the negative button only when a negative listener
     * exists, and setShowCancel fixes it either way.
     */
    private var showNegative: Boolean? = null
    /**
     * Passed in the isTouchBlankDismiss position, so true makes taps on the dialog root close it
     * and sets the fragment cancelable.
     */
    private var cancelable: Boolean = false

    /**
     * 右上角关闭按钮
     */
    var hasCloseBtn = false
        private set
    private var icon: Int = 0
    private var dismissListener: CommonDialog.DismissListener? = null
    var positiveHintText = ""
    /**
     * Becomes positiveDes, falling back to positiveText when null; hintText plays the same part
     * for negativeDes.
     */
    var positiveHint: String? = null
    @ColorInt
    var positiveHintTextColor: Int = ContextCompat.getColor(context, R.color.colorTextGray)

    var negativeHintText = ""
    var hintText: String? = null

    @ColorInt
    var negativeHintTextColor: Int = ContextCompat.getColor(context, R.color.colorTextGray)

    var positiveAutoClose = true

    /** The dialog title. */
    @JvmName("setTitleText")
    fun setTitle(title: CharSequence) {
        content = title
    }

    /** The dialog title. */
    @JvmName("setContentText")
    fun setContent(title: CharSequence) {
        content = title
    }

    /** The body text. */
    @JvmName("setDefaultContentText")
    fun setDefaultContent(text: CharSequence) {
        defaultContent = text
    }

    /** The body text. */
    fun setMessage(text: CharSequence) {
        defaultContent = text
    }

    /**
     * Each JvmName here avoids a JVM signature clash with the setter Kotlin generates for the
     * property of the same name; from Java these are called under the given names, such as
     * setPositiveButtonText.
     */
    @JvmName("setPositiveButtonText")
    fun setPositiveText(text: String) {
        positiveText = text
    }

    @JvmName("setNegativeButtonText")
    fun setNegativeText(text: String) {
        negativeText = text
    }

    @JvmName("setPositiveAction")
    fun setPositiveListener(listener: (() -> Unit)?) {
        positiveListener = listener
    }

    /** Shows or hides the negative button, whatever listener is set. */
    fun setShowCancel(show: Boolean) {
        showNegative = show
    }

    @JvmName("setNegativeAction")
    fun setNegativeListener(listener: (() -> Unit)?) {
        negativeListener = listener
    }

    /** Builder-block forms of the setters above, as `showCommonDialog { content("..."); onPositiveClick { } }`. */
    fun content(text: CharSequence) {
        content = text
    }

    fun cancelable(value: Boolean) {
        cancelable = value
    }

    fun positiveText(text: String) {
        positiveText = text
    }

    fun negativeText(text: String) {
        negativeText = text
    }

    fun positiveTextColor(@ColorInt color: Int) {
        positiveColor = color
    }

    fun negativeTextColor(@ColorInt color: Int) {
        negativeColor = color
    }

    fun onPositiveClick(listener: () -> Unit) {
        positiveListener = listener
    }

    fun onNegativeClick(listener: () -> Unit) {
        negativeListener = listener
    }


    fun addSpanConfig(block: SpanConfig.() -> Unit) {
        spanConfigs.add(SpanConfig().apply(block))
    }

    fun build(): CommonDialog {
        // The derived value is written back, so a later build keeps it even if a negative listener
        // is added in between.
        if (showNegative == null) {
            showNegative = negativeListener != null
        }
        // Arguments go by position: content fills title, defaultContent fills content,
        // contentGravityDefault fills contentColor, the two hint-or-label values fill positiveDes
        // and negativeDes, and cancelable fills isTouchBlankDismiss.
        val builder = CommonDialog.Builder(
            context,
            content,
            defaultContent,
            contentGravity,
            contentGravityDefault,
            contentAsTitle,
            positiveText,
            positiveColor,
            negativeText,
            negativeColor,
            icon,
            showPositive!!,
            showNegative!!,
            hasCloseBtn,
            positiveHintText,
            negativeHintText,
            positiveHintTextColor,
            negativeHintTextColor,
            positiveAutoClose,
            positiveHint ?: positiveText,
            hintText ?: negativeText,
            cancelable
        )
        if (negativeListener != null) {
            // The wrappers read the listener property when clicked, so replacing the lambda after
            // build still changes what runs, and a listener cleared to null does nothing.
            builder.setNegativeClickListener(object : CommonDialog.NegativeClickListener {
                override fun onClick() {
                    negativeListener?.invoke()
                }

            })
        }
        if (positiveListener != null) {
            builder.setPositiveClickListener(object : CommonDialog.PositiveClickListener {
                override fun onClick() {
                    positiveListener?.invoke()
                }
            })
        }

        builder.setDialogInitializer(dialogInitializer)

        if (spanConfigs.isNotEmpty()) {
            spanConfigs.forEach {
                it.applySpan(builder)
            }
        }
        if (dismissListener != null) {
            builder.setDismissListener(dismissListener!!)
        }
        return builder.build()
    }

    /**
     * An inner class, so the default color can be read through the outer builder's context; end is
     * a length counted from start, so start 4 and end 3 become the span 4 to 7 in applySpan.
     */
    inner class SpanConfig {
        var start = 0
        var end = 0
        var flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        var color: Int = ContextCompat.getColor(context, R.color.textColor_blue_light)

        fun applySpan(builder: CommonDialog.Builder): CommonDialog.Builder {
            return builder.addSpan(start, end + start, flags, color);
        }

        fun setSpanStart(start: Int) {
            this.start = start
        }

        fun setSpanEnd(end: Int) {
            this.end = end
        }

        fun setSpanColor(color: Int) {
            this.color = color
        }
    }

    /**
     * Passed to the builder only when non-null, and it fires from CommonDialog.onDismiss.
     */
    fun setDismiss(dismissListener: CommonDialog.DismissListener?) {
        this.dismissListener = dismissListener
    }
}
