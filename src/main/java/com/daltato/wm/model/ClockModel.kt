/*
 * Renders a clock-style watermark: a fixed date line and time line, plus one "title : content" row
 * for each non-time field in the watermark bean. setupViews binds the views from the inflated
 * layout and then builds the rows. Each row is stored in spa under its field_id. showTime and
 * showEmptyTime write only to the fixed date and time views, and only when the bean has a
 * time-type field. applyAlpha fades the two time backgrounds together with whatever the superclass
 * fades.
 */
package com.daltato.wm.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.date.DateUtil
import app.screen.DensityUtils
import app.watermark.SourceType
import app.watermark3.formatTimestampGmt8
import app.watermark3.spaceOutText
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

/**
 * Lint's SetTextI18n check is suppressed because the date, weekday and placeholder texts are built
 * by string concatenation and literals.
 */
@SuppressLint("SetTextI18n")
open class ClockModel : SupperMarkViewNew {

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Builds the view in code from a watermark bean; no XML attributes are passed, so attrs is
     * null.
     */
    constructor(
        context: Context, watermarkBean: NewWatermarkBean, isWml: Boolean?
    ) : super(
        context, null, watermarkBean, isWml
    )

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_clock
    }

    /**
     * Shows the date and weekday part of the timestamp, while timeView shows the HH:mm:ss part.
     */
    private var dateView: TextView? = null
    private var timeView: TextView? = null
    private var dynamicLayout: LinearLayout? = null
    private var timeRelativeLayout: RelativeLayout? = null
    private var timeLayout: LinearLayout? = null

    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        // Convert the transparency percentage to a 0-255 alpha value
        val convertAlpha = 255 * (100 - alpha) / 100
        // For example, alpha 30 gives 255 * 70 / 100 = 178, using integer division. mutate() keeps
        // this change off other views that share the same drawable state.
        timeRelativeLayout?.background?.mutate()?.alpha = convertAlpha
        timeLayout?.background?.mutate()?.alpha = convertAlpha
    }

    /**
     * The views must be bound before rows are added, because addDynamicItems appends to
     * dynamicLayout; if the bean or its fields are null, no rows are built.
     */
    override fun setupViews() {
        bindViews()
        watermarkBean?.fields?.let {
            addDynamicItems(it)
        }
    }

    /**
     * Nothing is written if no field has the time type; several time fields would just write the
     * same placeholder again.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                dateView?.text = this.context.getString(R.string.mark_project_time_tip)
                timeView?.text = "--:--:--"
            }
        }
    }

    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }

    override fun showTime() {
        // The !! throws if watermarkTime holds no value, so this must only run after a time has
        // been set. A value of zero or below falls through to the placeholder.
        val time = watermarkTime.value!!.time
        if (time > 0) {
            // The pattern has exactly one space, so the split gives two parts: index 0 is
            // "yyyy-MM-dd", which also feeds the weekday lookup, and index 1 is "HH:mm:ss".
            val strTime = time.formatTimestampGmt8("yyyy-MM-dd HH:mm:ss").split(" ")
            val datWeek = DateUtil.getWeekdayName(strTime[0])
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    dateView?.text = "${strTime[0]} $datWeek"
                    timeView?.text = strTime[1]
                }
            }
        } else {
            showEmptyTime()
        }

    }

    /**
     * Every lookup goes through parentView, so each field stays null if parentView is null. The
     * later ?. calls then skip those views without failing.
     */
    private fun bindViews() {
        dateView = parentView?.findViewById<TextView>(R.id.tvDate)
        timeView = parentView?.findViewById<TextView>(R.id.tvTime)
        dynamicLayout = parentView?.findViewById<LinearLayout>(R.id.llDynamic)
        timeRelativeLayout = parentView?.findViewById<RelativeLayout>(R.id.rlTime)
        timeLayout = parentView?.findViewById<LinearLayout>(R.id.llTime)
    }

    private fun addDynamicItems(items: List<NewWaterItemBean>) {
        resetFieldContents()
        items.forEach { item ->
            if (item.type != SourceType.SOURCE_TIME.value) {
                dynamicLayout?.addView(createFieldView(item))
            }
        }
    }

    /**
     * Builds one horizontal row with three children: title at index 0, ":" at index 1 and content
     * at index 2. Its visibility follows item.isOpen, and it is stored in spa.
     */
    private fun createFieldView(item: NewWaterItemBean): View {
        val fieldLayout = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, DensityUtils.dipToPx(context, 3f), 0, DensityUtils.dipToPx(context, 3f))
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
                // Besides building the row, an address field copies its open flag into the bean's
                // showAddress.
                watermarkBean?.showAddress = item.isOpen
            }
        }

        fieldLayout.addView(titleView)
        fieldLayout.addView(separatorView)
        fieldLayout.addView(contentView)

        // GONE rather than INVISIBLE, so a closed field takes no space in the column.
        fieldLayout.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, fieldLayout)

        return fieldLayout
    }
}
