/*
 * Renders a consumer-style watermark: a column of "title : content" rows on a background layout, a
 * separate large time view and a brand logo. Every field except the brand becomes a row, including
 * the time field. The brand content is passed to setBrandImagePath instead. showTime puts "HH:mm"
 * into tvTime and the date with its weekday into the content cell of the time field's row. It
 * finds that row through spa by field_id, so the rows must be built in setupViews before any time
 * is shown.
 */
package com.daltato.wm.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.date.DateUtil
import app.screen.DensityUtils
import app.watermark.SourceType
import app.watermark3.formatTimestampGmt8
import app.watermark3.getChildAtOrNull
import app.watermark3.spaceOutText
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

@SuppressLint("SetTextI18n")
class ConsumerModel : SupperMarkViewNew {

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(
        context: Context, watermarkBean: NewWatermarkBean, isWml: Boolean?
    ) : super(context, null, watermarkBean, isWml)

    /**
     * Receives one row per non-brand field, built by createFieldView.
     */
    private var dynamicLayout: LinearLayout? = null
    /**
     * Holds the background that applyAlpha fades.
     */
    private var backgroundLayout: LinearLayout? = null
    /**
     * Shows only the hour and minute; the date goes into the time row instead.
     */
    private var timeView: TextView? = null

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_consumer
    }

    override fun setupViews() {
        // Unlike the clock model, views are found directly on this view rather than through
        // parentView.
        dynamicLayout = findViewById(R.id.llDynamic)
        backgroundLayout = findViewById(R.id.llMarkView)
        timeView = findViewById(R.id.tvTime)

        watermarkBean?.fields?.let {
            addFieldItems(it)
        }
    }

    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }

    /**
     * Child index 2 is the content TextView of the row built by createFieldView. If the row is
     * missing or the child is not a TextView, the as? and ?. calls skip the write.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                timeView?.text = "-- : --"
                (spa?.get(it.field_id)?.getChildAtOrNull(2) as? TextView)?.text =
                    context.getString(R.string.mark_project_time_tip)
            }
        }

    }

    override fun showTime() {
        // The !! throws if watermarkTime has no value yet. Times of zero or below show the
        // placeholders instead.
        val time = watermarkTime.value!!.time
        if (time > 0) {
            // Only minute precision is used here. The single space splits the result into
            // "yyyy-MM-dd" at index 0 and "HH:mm" at index 1.
            val strTime = time.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val datWeek = DateUtil.getWeekdayName(strTime[0])
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    timeView?.text = strTime[1]
                    (spa?.get(it.field_id)?.getChildAtOrNull(2) as? TextView)?.text =
                        "${strTime[0]} $datWeek"
                }
            }
        } else {
            showEmptyTime()
        }
    }

    /**
     * Exposes the logo ImageView as the brand view.
     */
    override fun getBrandView(): View? {
        return findViewById<ImageView>(R.id.ivLogo)
    }

    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        // Convert the transparency percentage to a 0-255 alpha value
        val convertAlpha = 255 * (100 - alpha) / 100
        // For example, alpha 50 gives 255 * 50 / 100 = 127. mutate() keeps the change from
        // reaching other users of the same drawable state.
        backgroundLayout?.background?.mutate()?.alpha = convertAlpha
    }

    private fun addFieldItems(items: List<NewWaterItemBean>) {
        // Runs before any rows are appended.
        resetFieldContents()
        items.forEach { item ->
            if (item.type == SourceType.SOURCE_BRAND.value) {
                // A brand field with null content is skipped entirely and gets no row.
                item.content?.let { setBrandImagePath(it) }
            } else {
                dynamicLayout?.addView(createFieldView(item))
            }
        }
    }

    /**
     * The row holds title, ":" and content at child indexes 0, 1 and 2. showTime and showEmptyTime
     * depend on this order to reach the content cell.
     */
    private fun createFieldView(item: NewWaterItemBean): View {
        val fieldLayout = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Horizontal padding of 10dp keeps the text inset from the background edges; the clock
            // model uses none.
            setPadding(
                DensityUtils.dipToPx(context, 10f), DensityUtils.dipToPx(context, 3f),
                DensityUtils.dipToPx(context, 10f), DensityUtils.dipToPx(context, 3f)
            )
            orientation = LinearLayout.HORIZONTAL
        }

        val titleView = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.title.spaceOutText()
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val separatorView = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = ":"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dipToPx(context, 5f)
                marginEnd = DensityUtils.dipToPx(context, 5f)
            }
        }

        val contentView = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.content
            setHintTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        }
        when (item.type) {
            SourceType.SOURCE_ADDRESS.value -> {
                // An address field also sets the bean's showAddress flag from its open state.
                watermarkBean?.showAddress = item.isOpen
            }
        }

        fieldLayout.addView(titleView)
        fieldLayout.addView(separatorView)
        fieldLayout.addView(contentView)

        fieldLayout.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        // Registering the row under field_id lets the time methods find it later; a duplicate
        // field_id overwrites the earlier entry.
        spa?.put(item.field_id, fieldLayout)

        return fieldLayout
    }
}
