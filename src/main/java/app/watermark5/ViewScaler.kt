/*
 * Snapshots a view's layout width and height, padding, margins when its params are
 * MarginLayoutParams, and for a TextView its text size and max width. scale and scaleSize always
 * multiply these snapshots, never the current values, so calls do not compound: scale(75) then
 * scale(100) leaves padding at 130% of the original, not 143%. Build the scaler once the view has
 * layout params and before any scaling, since a later snapshot would take scaled values as its
 * base.
 */
package app.watermark5

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import app.screen.DensityUtils
import kotlin.math.ceil

class ViewScaler(private val mTargetView: View) {

    private val mMeasuredWidth: Int = mTargetView.measuredWidth

    private val mMeasuredHeight: Int = mTargetView.measuredHeight

    private val mOriginalWidth: Int = mTargetView.layoutParams.width

    private val mOriginalHeight: Int = mTargetView.layoutParams.height

    private val mPaddingLeft: Int = mTargetView.paddingLeft

    private val mPaddingRight: Int = mTargetView.paddingRight

    private val mPaddingTop: Int = mTargetView.paddingTop

    private val mPaddingBottom: Int = mTargetView.paddingBottom

    private var mTextSize = 0f

    private var mMaxWidth = 0

    private var mMarginTop: Int = 0

    private var mMarginBottom: Int = 0

    private var mMarginLeft: Int = 0

    private var mMarginRight: Int = 0

    init {
        if (mTargetView is TextView) {
            mTextSize = mTargetView.textSize
            mMaxWidth = mTargetView.maxWidth
        }
        if (mTargetView.layoutParams is MarginLayoutParams) {
            val layoutParams = mTargetView.layoutParams as? MarginLayoutParams
            layoutParams?.let {
                mMarginTop = it.topMargin
                mMarginBottom = it.bottomMargin
                mMarginLeft = it.leftMargin
                mMarginRight = it.rightMargin
            }
            mTargetView.layoutParams = layoutParams
        }

    }

    fun getOriginalHeight(): Int {
        return mOriginalHeight
    }

    fun getOriginalWidth(): Int {
        return mOriginalWidth
    }

    /**
     * 文字大小、控件内外边距、控件宽高 都遵循以下缩放规则：
     * 0 ------- 60%
     * 25 ------- 80%
     * 50 ------- 100%
     * 75 ------- 110%
     * 100 ------- 130%
     * 其他 ------- 100%
     */
    fun scale(scale: Int) {
        var zoom = 1f
        when (scale) {
            0 -> zoom = 0.6f
            25 -> zoom = 0.8f
            50 -> zoom = 1f
            75 -> zoom = 1.1f
            100 -> zoom = 1.3f
        }
        if (mTargetView is TextView) {
            // textSize reads back in pixels, so it is set back in px; the default sp unit would
            // apply font scaling a second time.
            mTargetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize * zoom)
            // With no max width set the getter gives Int.MAX_VALUE, and Float.toInt saturates, so
            // scaling up keeps it unbounded.
            mTargetView.setMaxWidth((mMaxWidth * zoom).toInt())
        }

        if (mTargetView.layoutParams is MarginLayoutParams) {
            val layoutParams = mTargetView.layoutParams as? MarginLayoutParams
            layoutParams?.let {
                it.setMargins(
                    (mMarginLeft * zoom).toInt(),
                    (mMarginTop * zoom).toInt(),
                    (mMarginRight * zoom).toInt(),
                    (mMarginBottom * zoom).toInt()
                )
            }
            // Reassigning the mutated params is what makes the view request a new layout with the
            // scaled margins.
            mTargetView.layoutParams = layoutParams
        }

        mTargetView.setPadding(
            (mPaddingLeft * zoom).toInt(),
            (mPaddingTop * zoom).toInt(),
            (mPaddingRight * zoom).toInt(),
            (mPaddingBottom * zoom).toInt()
        )
        // WRAP_CONTENT and MATCH_PARENT are negative flags, not sizes, so only explicit pixel
        // widths are scaled.
        if (mTargetView.layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT
            && mTargetView.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            val lp = mTargetView.layoutParams
            if (zoom * lp.width < DensityUtils.dipToPx(mTargetView.context, 1f)) {
                // Leaves early when zoom times the current width is under 1dp, which also skips
                // the height step; a width of 0 always takes this path.
                return
            }
            lp.width = (mOriginalWidth * zoom).toInt()
            mTargetView.layoutParams = lp
        }
        if (mTargetView.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
            && mTargetView.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            val lp = mTargetView.layoutParams
            if (zoom * lp.height < DensityUtils.dipToPx(mTargetView.context, 1f)) {
                return
            }
            // Width truncates while height rounds up: an original 45px at zoom 1.1 gives width 49
            // but height ceil(49.5) = 50.
            lp.height = ceil((mOriginalHeight * zoom).toDouble()).toFloat().toInt()
            mTargetView.layoutParams = lp
        }
    }

    fun scaleSize(size: Int) {
        // size maps linearly: 0 gives 0.5, 50 gives 1.0, 100 gives 1.5; a 200px original at size
        // 20 becomes 140px.
        val zoom = (0.5f + 0.01f * size)
        var lp = mTargetView.layoutParams

        // Wrap or match widths are negative, so this guard returns for them, as for any result
        // under 10dp, changing nothing.
        if (mOriginalWidth * zoom < DensityUtils.dipToPx(
                mTargetView.context, 10f
            )
        ) {
            return
        }
        lp.width = (mOriginalWidth * zoom).toInt()
        mTargetView.layoutParams = lp

        lp = mTargetView.layoutParams
        if (mOriginalHeight * zoom < DensityUtils.dipToPx(
                mTargetView.context, 10f
            )
        ) {
            // Width has already been applied when this height guard returns.
            return
        }
        lp.height = (mOriginalHeight * zoom).toInt()
        mTargetView.layoutParams = lp
    }
}
