/*
 * Builds a time-and-location watermark from three parts: a fixed time block, a tip shown instead
 * of the block when there is no time, and a logo image. A stack of dynamic rows holds the
 * remaining fields. setupViews binds the fixed views, then addDynamicItems routes each field.
 * Brand fields set the logo image path, time fields are left to the fixed block, and every other
 * field becomes a row through createItemView, stored in spa by field_id. showTime and
 * showEmptyTime switch between the time block and the tip. Address rows hold only the content
 * view, which matches getAddressIndex returning 0.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.date.DateUtil
import app.screen.DensityUtils
import app.util.hide
import app.util.show
import app.watermark.SourceType
import app.watermark3.formatTimestampGmt8
import app.watermark3.spaceOutText
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

@SuppressLint("SetTextI18n")
class TimeAndLocationModel : SupperMarkViewNew {
    /**
     * Holds the dynamic rows, one per field that is neither brand nor time.
     */
    private var dynamicLayout:LinearLayout? = null
    private var timeLayout:LinearLayout? = null
    /**
     * Its background is the one applyAlpha fades.
     */
    private var markViewLayout:LinearLayout? = null

    /**
     * Shown in place of timeLayout when no time is set; showTime and showEmptyTime always toggle
     * the two together.
     */
    private var timeTipView:TextView? = null
    private var netTimeView:TextView? = null
    private var netDateView:TextView? = null
    private var netWeekView:TextView? = null

    override fun showTime() {
        // The `!!` throws if watermarkTime holds no value yet.
        val mark = watermarkTime.value!!
        if (mark.time > 0L){
            val timeStr = mark.time.formatTimestampGmt8("yyyy-MM-dd HH:mm")
            // The pattern has one space, so the split gives [yyyy-MM-dd, HH:mm].
            val time = timeStr.split(" ")
            val weekStr = DateUtil.getWeekdayName(time.first())

            // The fixed views belong to no row, so this loop only checks that a time field exists.
            // With several time fields the same values are written repeatedly, and with none
            // nothing is updated.
            watermarkBean?.fields?.forEach{ field ->
                if (field.type == SourceType.SOURCE_TIME.value){
                    // Hiding the tip and showing the block reverses an earlier showEmptyTime.
                    timeTipView?.hide()
                    timeLayout?.show()
                    netTimeView?.text = time[1]
                    netDateView?.text = time.first()
                    netWeekView?.text = weekStr
                }
            }
        }else{
            showEmptyTime()
        }

    }

    /**
     * Does nothing unless the bean has a time-type field.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach{ field ->
            if (field.type == SourceType.SOURCE_TIME.value){
                timeTipView?.show()
                timeLayout?.hide()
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
     * Builds a horizontal row of white 12sp TextViews with a 5dp top margin. Address rows get only
     * the content view, at index 0. Other rows get title, colon and content, with content at index
     * 2.
     */
    fun createItemView(itemBean: NewWaterItemBean):View{
        // 整个布局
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
        // Address rows also copy isOpen into the bean's showAddress flag, and the last address
        // field processed sets it.
        if (itemBean.type == SourceType.SOURCE_ADDRESS.value){
            itemLayout.addView(contentView)
            watermarkBean?.showAddress = itemBean.isOpen
        }else{
            itemLayout.addView(titleView)
            itemLayout.addView(colonView)
            itemLayout.addView(contentView)
        }
        // Closed fields still get a row, hidden as GONE, and are registered in spa so they can be
        // found by field_id.
        itemLayout.visibility = if (!itemBean.isOpen)View.GONE else View.VISIBLE
        spa?.put(itemBean.field_id, itemLayout)
        return itemLayout
    }

    /**
     * resetFieldContents runs before any row is built. A brand field with null content is dropped
     * without touching the logo.
     */
    fun addDynamicItems(items: List<NewWaterItemBean>) {
        resetFieldContents()
        items.forEach { item ->
            if (item.type == SourceType.SOURCE_BRAND.value){
                item .content?.let {
                    setBrandImagePath(it)
                }
            }else if (item.type != SourceType.SOURCE_TIME.value){
                dynamicLayout?.addView(createItemView(item))
            }
        }
    }
    override fun getLayout(): Int = R.layout.wm_layout_model_time_location
    override fun applyAlpha(sbFontAlpha: Int) {
        super.applyAlpha(sbFontAlpha)
        val alphaValue = 100 - sbFontAlpha

        // For example, sbFontAlpha 40 gives 60, and 60*255/100 = 153 with integer division;
        // sbFontAlpha 0 gives 255.
        val calculatedAlpha = (alphaValue * 255) / 100

        // mutate() limits the alpha change to this view's drawable, so other drawables from the
        // same resource are untouched.
        markViewLayout?.background?.mutate()?.alpha = calculatedAlpha
    }

    override fun getNeedAlphaDrawable(): Drawable? = null

    /**
     * The logo ImageView from this layout, which receives the brand image.
     */
    override fun getBrandView(): View? {
        return findViewById<ImageView>(R.id.ivLogo)
    }

    /**
     * The index of the content view inside address rows, which createItemView builds with that
     * view as their only child.
     */
    override fun getAddressIndex(): Int = 0

    /**
     * All fixed views must be bound before addDynamicItems runs, or the `?.` calls on them are
     * skipped.
     */
    override fun setupViews() {
        dynamicLayout = findViewById(R.id.llDynamic)
        timeLayout = findViewById(R.id.llTime)
        markViewLayout = findViewById(R.id.llMarkView)
        timeTipView = findViewById(R.id.tvTimeTip)
        netTimeView = findViewById(R.id.tvNetTime)
        netDateView = findViewById(R.id.tvNetDate)
        netWeekView = findViewById(R.id.tvNetWeek)
        watermarkBean?.fields?.let { fields ->
            addDynamicItems(fields)
        }
    }
}
