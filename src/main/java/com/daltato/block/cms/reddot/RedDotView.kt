/*
 * Shows a small badge in one of three forms: a plain red dot, a loaded icon or a capped number.
 * The form is chosen from a RedDotEntity. setRedDot is the entry point. It hides the whole view
 * when there is nothing to show, inflates the child views once through ensureInflated, and then
 * posts the choice between showRedDot, showIcon and showNumber. Each show method makes one child
 * visible, hides the other two and makes this view visible.
 */
package com.daltato.block.cms.reddot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.picture2.ImageLoader
import app.screen.DensityUtils
import com.daltato.block.cms.R
import com.daltato.model.reddot.RedDotEntity
import app.log.Logger

class RedDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Guards ensureInflated so the layout is added to this FrameLayout at most once; repeated
     * setRedDot calls reuse the same children.
     */
    private var inflated = false

    /**
     * These three child references stay null until ensureInflated runs. Until then, showNumber and
     * showIcon do nothing, and showRedDot only changes this view's visibility.
     */
    private var redDot: View? = null
    private var numberText: TextView? = null
    private var iconImage: ImageView? = null


    /**
     * For a single digit, the badge is a fixed 15dp square with no padding, so it reads as a
     * circle. For two digits or "99+", it wraps its content with 6dp of horizontal padding, so it
     * grows sideways.
     */
    private fun setNumberViewWidth(isOneNumber: Boolean) {
        numberText?.let {
            it.layoutParams.apply {
                // 数字小于10 时，宽高一样
                val dip = DensityUtils.dipToPx(context, 15f)
                if (isOneNumber) {
                    width = dip
                    height = dip
                    it.setPadding(0, 0, 0, 0)
                } else {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    DensityUtils.dipToPx(context, 6f).let { padding ->
                        it.setPadding(padding, 0, padding, 0)
                    }
                }
            }

            //重新绘制
            it.run {
                // Assigning the same params back goes through setLayoutParams, so the width,
                // height and padding changed above take effect.
                layoutParams = layoutParams
                it.requestLayout()
                it.invalidate()
            }
        }
    }

    fun ensureInflated() {
        if (inflated) return
        inflated = true
        val contentView = LayoutInflater.from(context).inflate(R.layout.cms_reddot, this, true)
        redDot = contentView.findViewById(R.id.redDot)
        numberText = contentView.findViewById<TextView>(R.id.text)
        iconImage = contentView.findViewById(R.id.image)
    }

    fun setVisible(view: View?, isVisible: Boolean) {
        view?.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * A null or non-positive number hides the whole badge. Examples: 5 shows "5" in the square
     * form, 42 shows "42" in the wide form, and 150 shows "99+" in the wide form.
     */
    fun showNumber(number: Int?) {
        (number ?: 0).let {
            if (it > 0) {
                numberText?.apply {
                    text = if (it > 99) "99+" else it.toString()
                    setNumberViewWidth(it < 10)

                    setVisible(redDot, false)
                    setVisible(numberText, true)
                    setVisible(iconImage, false)
                    setVisible(this@RedDotView, true)
                }
            } else {
                setVisible(this@RedDotView, false)
            }
        }
    }

    fun showRedDot() {
        setVisible(redDot, true)
        setVisible(numberText, false)
        setVisible(iconImage, false)
        setVisible(this, true)
    }

    /**
     * A null icon skips loading but still switches the badge to icon mode, so the image view keeps
     * whatever it showed before.
     */
    fun showIcon(icon: String?) {
        iconImage?.apply {
            icon?.let {
                ImageLoader.load(context, it, this)
            }

            setVisible(redDot, false)
            setVisible(numberText, false)
            setVisible(iconImage, true)
            setVisible(this@RedDotView, true)
        }

    }

    /**
     * Every type needs a positive number. A missing entity, a missing type, or a number of 0 or
     * less hides the view without inflating. This also applies to types 1 and 2.
     */
    fun setRedDot(entity: RedDotEntity?) {
        val type = entity?.type
        val number = entity?.number ?: 0
        if (entity == null || number <= 0 || type == null) {
            setVisible(this, false) // 不显示红点
        } else {
            Logger.d("RedDotView", "setRedDot: entity = $entity")
            ensureInflated()
            // The choice runs later through post, using the type and entity captured here. An
            // unknown type hides the view.
            this.post {
                when (type) {
                    //1-显示红点
                    1 -> showRedDot()
                    // 2-显示图标
                    2 -> showIcon(entity.iconRoute)
                    // 3-显示数字
                    3 -> showNumber(entity.number)
                    // 其他类型不显示
                    else -> setVisible(this, false)
                }
            }
        }
    }
}
