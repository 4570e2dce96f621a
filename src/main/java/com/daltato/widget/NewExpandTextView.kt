/*
 * A text view that cuts long text to a set number of lines and ends it with an optional ellipsis,
 * a run of spaces and a coloured, clickable "more" label; tapping the label puts the full text
 * back. setTextString does the work after layout. It wraps the text in a StaticLayout, finds where
 * the last visible line ends and trims characters with getSpiltIndex so the suffix fits. It then
 * reports through the listener whether truncation happened and the x position of the cut. Two
 * binding adapters supply the text and the line count from data binding.
 */
package com.daltato.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.daltato.R

class NewExpandTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var listener: ExpandTextViewListener? = null

    private var textMore = "查看全部"
    private var textMoreColor = R.color.color_0092ff
    private var maxLine = 3

    //是否添加省略号
    private var isAddEllipsis: Boolean = true

    //省略号
    private var ellipsisText: String = "..."

    //文案相距
    private var devSpacing: Int = 0

    init {
        if (null != attrs) {
            val typedArray = resources.obtainAttributes(attrs, R.styleable.ExpandView)
            // If the view is inflated from XML without expandMaxLine, maxLine becomes 0, which
            // setTextString treats as no limit.
            this.maxLine = typedArray.getInt(R.styleable.ExpandView_expandMaxLine, 0)
            this.textMore =
                typedArray.getString(R.styleable.ExpandView_expandMoreText) ?: "查看全部"
            this.devSpacing = typedArray.getDimension(R.styleable.ExpandView_expandSpacing, 0F).toInt()
            this.isAddEllipsis = typedArray.getBoolean(R.styleable.ExpandView_expandAddEllipsis, true)
            this.textMoreColor = typedArray.getResourceId(R.styleable.ExpandView_expandMoreColor, this.textMoreColor)
            typedArray.recycle()
        }
        //去除长按高亮背景
        highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
    }

    fun setListener(listener: ExpandTextViewListener?) {
        this.listener = listener
    }

    fun setTextMaxLine(maxLine: Int) {
        this.maxLine = maxLine
    }

    fun setTextMore(text: String) {
        textMore = text
    }

    /**
     * Returns the last visible line (index maxLine - 1) with line breaks removed, so its width can
     * be measured as one run.
     */
    private fun getLineText(staticLayout: StaticLayout, text: CharSequence): String {
        val start = staticLayout.getLineStart(maxLine - 1)
        return Regex("\n").replace(
            text.subSequence(
                if (start >= 0) start else 0,
                staticLayout.getLineStart(maxLine)
            ), ""
        )
    }

    /**
     * Counts how many characters to drop from the end of text so the suffix fits on the last
     * visible line. Example: a view 300px wide, a 60px suffix and a 280px last line give delWidth
     * 40; with 15px characters the running sum goes 15, 30, 45 and the method returns 3.
     */
    private fun getSpiltIndex(text: CharSequence, staticLayout: StaticLayout, sourceText: CharSequence): Int {
        // This is the width the suffix needs: the label, the spacing and the ellipsis. The
        // ellipsis is counted even when isAddEllipsis is false.
        val width =
            getTextWidth(textMore, textSize) + devSpacing + getTextWidth(ellipsisText, textSize)
        val lineText = getLineText(staticLayout, sourceText)
        //当最后行的文字，不足到剩余区域就不截取
        val lineWidth = getTextWidth(lineText, textSize)
        // Returns 0 when the line is narrower than the suffix or when line plus suffix already
        // fits in the view.
        if (lineWidth < width) return 0
        val viewWidth = this.width
        if (lineWidth + width <= viewWidth) return 0
        //超出区域就缩进截取字符串
        val delWidth = lineWidth - (viewWidth - width)
        var indexWidth = 0
        var index = 0
        //从末尾逐字累计宽度
        for (i in text.length - 1 downTo 0) {
            indexWidth += getTextWidth(text[i].toString(), textSize).toInt()
            if (indexWidth >= delWidth) {
                index++
                break
            }
            index++
        }
        return index
    }

    /**
     * Gives the pixel x of the character at index in the current layout. Before the view has a
     * layout the call throws, and 0 is returned, which the caller treats as nothing to report.
     */
    private fun getTextViewSelectionX(index: Int): Int {
        val x: Float
        try {
            val layout = layout
            val i = layout.getLineForOffset(index)
            val rect = Rect()
            layout.getLineBounds(i, rect)
            x = layout.getPrimaryHorizontal(index)
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
        return x.toInt()
    }

    /**
     * Measures with a fresh Paint that carries only the text size, not this view's typeface or
     * other paint settings.
     */
    private fun getTextWidth(tvText: String?, textSize: Float): Float {
        if (tvText.isNullOrEmpty()) return 0f
        val paint = Paint()
        paint.textSize = textSize
        return paint.measureText(tvText)
    }

    /**
     * Builds spaces that roughly fill devSpacing. Example: devSpacing 20 and a 5px space give div
     * = floor(15 / 5) = 3, so three spaces. A div of 0 returns an empty string. With devSpacing 0,
     * div is -1, the loop does not run and one space is returned.
     */
    private fun getTrim(): String {
        var devString = " "
        val singleWidth = getTextWidth(" ", this.textSize)
        val div = Math.floor((devSpacing - singleWidth).toDouble() / singleWidth).toInt()
        if (div == 0) return ""
        for (i in 0 until div - 1)
            devString += " "
        return devString
    }

    fun setTextString(string: CharSequence) {

        // Posted so it runs after layout, when measuredWidth is set; the StaticLayout wraps the
        // text at that width to count lines.
        post {
            // 获取当前内容占用的行数
            val staticLayout = StaticLayout(
                string,
                this.paint, this.measuredWidth, Layout.Alignment.ALIGN_NORMAL, 1F, 0.0F, false
            )

            // 获取当前内容的总行数
            val lineCount = staticLayout.lineCount

            // Truncation happens only when a limit is set and the text needs more lines than
            // maxLine. Example: 5 lines with maxLine 3 cut at the start of the fourth line.
            if (lineCount > maxLine && maxLine != 0) {
                //根据textView显示的内容 截取到符合的字符串
                var indexSub = staticLayout.getLineStart(maxLine)
                //末尾是\n则截取到\n的符号
                val subText = string.subSequence(0, indexSub)
                // lastIndexOf finds the trailing newline in subText, so the cut stops at the
                // line break that ends the last visible line.
                if ((subText.subSequence(subText.length - 1, subText.length)).contains("\n"))
                    indexSub = subText.lastIndexOf("\n")
                //截取省略号前面的
                val showText = string.subSequence(
                    0,
                    indexSub - getSpiltIndex(
                        subText,
                        staticLayout, string
                    )
                )
                //查看全部
                val spannableString = SpannableString(textMore)
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            textMoreColor
                        )
                    ),
                    0, spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Clicking restores the full text, which removes the label, and reports that no
                // more-text is shown.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener?.isShowMoreText(false, 0)
                        text = string
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val textBuilder = SpannableStringBuilder()
                textBuilder.append(showText)
                // The suffix order is ellipsis, spacing spaces, then the label, matching the
                // widths reserved in getSpiltIndex.
                if (isAddEllipsis) textBuilder.append(ellipsisText)
                textBuilder.append(getTrim())
                textBuilder.append(spannableString)
                val spanned = SpannedString(textBuilder)
                // 使查看全部可点击
                movementMethod = LinkMovementMethod.getInstance()
                text = spanned
                // Recomputes the cut offset to report the on-screen x where the suffix starts; a
                // result of 0 sends no report.
                val measuredWidth =
                    getTextViewSelectionX(indexSub - getSpiltIndex(subText, staticLayout, string))
                if (measuredWidth > 0) {
                    listener?.isShowMoreText(true, measuredWidth)
                }
            } else {
                // Short text, or no limit set, is shown as given.
                listener?.isShowMoreText(false)
                text = string
            }
        }
    }
}

@BindingAdapter("dataNewExpand")
fun setData(tv: NewExpandTextView, sequence: CharSequence?) {
    // Null data shows an empty string.
    tv.setTextString(sequence ?: "")
}

@BindingAdapter("maxNewLine")
fun setTextMaxLine(tv: NewExpandTextView, data: Int?) {
    // A null value falls back to 3 lines.
    tv.setTextMaxLine(data ?: 3)
}
