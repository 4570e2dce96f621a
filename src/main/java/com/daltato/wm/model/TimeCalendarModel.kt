/*
 * Builds a calendar-style watermark with a fixed block that shows clock time, full date with
 * weekday, month and day. Beside it is a stack of dynamic rows for every field except time.
 * setupViews binds the fixed views, then calls addDynamicItems, which builds "title : content"
 * rows through createItemView and stores each in spa by field_id. showTime splits the formatted
 * timestamp into its parts to fill the fixed block, while showEmptyTime writes placeholders.
 * applyAlpha fades the day-and-month background, with the slider value scaled by 0.8 before the
 * alpha is computed.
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
class TimeCalendarModel : SupperMarkViewNew {

    private var dynamicLayout:LinearLayout? = null
    /**
     * Its background is the one applyAlpha fades.
     */
    private var dayAndMonthLayout: LinearLayout? = null
    private var timeView: TextView? = null
    private var yearView: TextView? = null
    private var monthView: TextView? = null
    private var dayView: TextView? = null

    override fun showTime() {
        // The `!!` throws if watermarkTime holds no value yet.
        val mark = watermarkTime.value!!
        if (mark.time > 0L){
            val timeStr = mark.time.formatTimestampGmt8("yyyy-MM-dd HH:mm")
            // The one space in the pattern splits the text into [yyyy-MM-dd, HH:mm].
            val time = timeStr.split(" ")
            val weekStr = DateUtil.getWeekdayName(time.first())
            // The date splits on '-' into [yyyy, MM, dd], so the month and the day keep their
            // leading zeros.
            val ymd = time.first().split("-")


            // The fixed views belong to no row, so the loop only checks that a time field exists.
            // With none, nothing is updated.
            watermarkBean?.fields?.forEach{ field ->
                if (field.type == SourceType.SOURCE_TIME.value){
                    timeView?.text = time[1]
                    // yearView gets the full date followed by the weekday, not just the year.
                    yearView?.text = time.first()+" "+weekStr
                    // The month number gets a month suffix character.
                    monthView?.text = "${ymd[1]}月"
                    dayView?.text = ymd[2]
                }
            }
        }else{
            showEmptyTime()
        }

    }

    /**
     * Shows a dashed clock and an underscored date and clears month and day, but only when a
     * time-type field exists.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach{ field ->
            if (field.type == SourceType.SOURCE_TIME.value){
                timeView?.text = "--:--"
                yearView?.text = "____.__.__"
                monthView?.text = ""
                dayView?.text = ""
            }
        }
    }

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(
        context: Context,
        watermarkBean: NewWatermarkBean,
        isWml: Boolean?) : super(context,null,watermarkBean,isWml)

    /**
     * Builds one horizontal row of white 12sp TextViews, title, colon and content in that order,
     * with a 5dp top margin and 5dp on each side of the colon.
     */
    fun createItemView(itemBean: NewWaterItemBean):View{
        val itemLayout = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, DensityUtils.dipToPx(context, 5f), 0, 0)
            }
            orientation = LinearLayout.HORIZONTAL
        }

        // 水印标题
        val titleView = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = itemBean.title.spaceOutText()
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 12f
            )
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // 水印冒号
        val colonView = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = ":"
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 12f
            )
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dipToPx(context, 5f)
                marginEnd = DensityUtils.dipToPx(context, 5f)
            }
        }

        // 水印内容
        val contentView = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = itemBean.content
            setHintTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 12f
            )
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Address rows copy isOpen into the bean's showAddress flag, and the last address field
        // processed sets it.
        if (itemBean.type == SourceType.SOURCE_ADDRESS.value){
            watermarkBean?.showAddress = itemBean.isOpen
        }

        itemLayout.addView(titleView)
        itemLayout.addView(colonView)
        itemLayout.addView(contentView)
        // Closed fields still get a row, hidden as GONE, and are registered in spa under field_id.
        itemLayout.visibility = if (!itemBean.isOpen)View.GONE else View.VISIBLE
        spa?.put(itemBean.field_id, itemLayout)
        return itemLayout
    }

    /**
     * resetFieldContents runs before rows are added. Time fields produce no row because the fixed
     * block shows them.
     */
    fun addDynamicItems(items: List<NewWaterItemBean>) {
        resetFieldContents()
        // 添加新项
        items.forEach { item ->
            if (item.type != SourceType.SOURCE_TIME.value){
                dynamicLayout?.addView(createItemView(item))
            }
        }
    }
    override fun getLayout(): Int = R.layout.wm_layout_model_time_calendar
    override fun applyAlpha(sbFontAlpha: Int) {
        super.applyAlpha(sbFontAlpha)
        // The slider is scaled by 0.8 and truncated, so the fade is gentler. For example, 50 gives
        // 40, then 60, then 153. 100 gives 80, then 20, then 51, so the background never reaches
        // zero alpha. 0 gives 255.
        val alphaValue =  100 - ( sbFontAlpha * 0.8).toInt()

        val calculatedAlpha = (alphaValue * 255) / 100

        // mutate() limits the alpha change to this view's drawable. With no background, nothing
        // changes.
        dayAndMonthLayout?.background?.mutate()?.alpha = calculatedAlpha

    }

    override fun getNeedAlphaDrawable(): Drawable? = null

    /**
     * The views must be bound before addDynamicItems, or rows and time updates are skipped through
     * the `?.` calls. A null fields list builds no rows.
     */
    override fun setupViews() {
        dynamicLayout = findViewById(R.id.llDynamic)
        dayAndMonthLayout = findViewById(R.id.llDayAndMonth)
        timeView = findViewById(R.id.tvTime)
        yearView = findViewById(R.id.tvYear)
        monthView = findViewById(R.id.tvMonth)
        dayView = findViewById(R.id.tvDay)
        watermarkBean?.fields?.let { fields ->
            addDynamicItems(fields)
        }
    }

}
