/*
 * Builds a record-style watermark view whose date, clock time and weekday sit in three fixed text
 * views, with every other field rendered as a generated title-colon-content row. setupViews looks
 * up the fixed views, then populateFields resets field content and appends a row to dynamicLayout
 * for each field that is not a time field, registering it under its field id in spa. showTime
 * fills the three fixed views from the timestamp, and showEmptyTime writes dash placeholders into
 * them. Both do so only when the bean lists a time field.
 */
package com.daltato.wm.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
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

@SuppressLint("SetTextI18n")

class DisinfectionRecordModel : SupperMarkViewNew {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(context: Context, watermarkBean: NewWatermarkBean, isWml: Boolean?) : super(
        context,
        null,
        watermarkBean,
        isWml
    )


    /**
     * Fixed time views; they stay null until findViews runs, and all writes to them use safe
     * calls.
     */
    private var dateView: TextView? = null
    private var timeView: TextView? = null
    private var weekView: TextView? = null

    private var dynamicLayout: LinearLayout? = null



    /**
     * 统一初始化所有主要 UI 控件
     */
    fun findViews() {
        dateView = parentView?.findViewById(R.id.tvDate)
        timeView = parentView?.findViewById(R.id.tvTime)
        weekView = parentView?.findViewById(R.id.tvWeek)
        dynamicLayout = parentView?.findViewById(R.id.llDynamic)


    }

    /**
     * 无有效时间时展示占位符
     */
    override fun showEmptyTime() {
        // The placeholders are written once per time field with identical values, so several time
        // fields give the same result as one.
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                timeView?.text = "--:--"
                dateView?.text = "____.__.__"
                weekView?.text = "---"
            }
        }
    }

    override fun showTime() {
        // Throws if watermarkTime holds no value; a timestamp of zero or below is treated as no
        // time and shows the placeholders.
        val time = watermarkTime.value!!
        if (time.time > 0) {
            // The pattern has one space, so split[0] is yyyy-MM-dd and split[1] is HH:mm. The
            // weekday name goes into weekView.
            val split = time.time.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val day = DateUtil.getWeekdayName(split[0])
            // The fixed views are filled only when the bean lists a time field, matching the
            // condition in showEmptyTime.
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    dateView?.text = split[0]
                    timeView?.text = split[1]
                    weekView?.text = day
                }

            }
        } else {
            showEmptyTime()
        }
    }


    /**
     * 创建一条动态信息 item
     */
    fun createItemView(item: NewWaterItemBean): View {
        // Rows are spaced by 3dp of padding above and below each row rather than by a margin.
        val layout = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, DensityUtils.dipToPx(context, 3f), 0, DensityUtils.dipToPx(context, 3f))
            orientation = LinearLayout.HORIZONTAL
        }

        val titleView = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.title.spaceOutText()
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setShadowLayer(3.0f, 1.0f, 1.0f, Color.parseColor("#808080"))
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val commaView = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = ":"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setShadowLayer(3.0f, 1.0f, 1.0f, Color.parseColor("#808080"))
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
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
            setShadowLayer(3.0f, 1.0f, 1.0f, Color.parseColor("#808080"))
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // An address row's open flag is copied into the bean's showAddress, so hiding that row
        // also records it on the bean.
        if (item.type == SourceType.SOURCE_ADDRESS.value) {
            watermarkBean?.showAddress = item.isOpen
        }


          // Every row has all three parts; populateFields never passes time fields here, so no row
          // needs a content-only layout.
          layout.addView(titleView)
            layout.addView(commaView)
            layout.addView(contentView)


        // Hidden rows are GONE, so they take no space in the list.
        layout.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, layout)



        return layout
    }





    /**
     * 展示动态信息（根据 data 列表动态添加）
     */
    fun populateFields(data: List<NewWaterItemBean>) {
        resetFieldContents()

        // Without dynamicLayout no rows are built or registered, but resetFieldContents has already
        // run.
        dynamicLayout?.let {  dynamicLayout->
            data.forEach {
                // Time fields get no row because showTime and showEmptyTime render them in the
                // fixed date, time and week views; title fields are handled like any other field.
                if (it.type != SourceType.SOURCE_TIME.value) {
                    dynamicLayout.addView(createItemView(it))

                }
            }
        }

    }

    override fun setupViews() {
        // findViews must come first so that populateFields has a dynamicLayout to add rows to.
        findViews()
        watermarkBean?.fields?.let {  populateFields(it) }
    }

    override fun getLayout(): Int =
        R.layout.wm_layout_model_disinfection_record

    /**
     * Returns no drawable, and this class adds no alpha handling of its own beyond the base class.
     */
    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }


}
