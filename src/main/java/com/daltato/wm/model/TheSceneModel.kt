/*
 * Builds a camera-scene watermark as a stack of "title : content" rows inside the llDynamic
 * container of its layout, one row for each field except title-type fields. setupViews binds that
 * container and then calls addDynamicItems. addDynamicItems asks createItemView for each row, and
 * createItemView stores every row in spa under its field_id. showTime and showEmptyTime later look
 * rows up in spa by field_id and rewrite the content text of time-type rows, so rows must exist
 * before either runs. applyAlpha adds a fade of the container background on top of the base
 * behaviour.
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
import app.watermark3.getChildAtOrNull
import app.watermark3.spaceOutText
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

/**
 * Silences the lint warning about text built by concatenation, as in the time string written by
 * showTime.
 */
@SuppressLint("SetTextI18n")
class TheSceneModel : SupperMarkViewNew {

    private var dynamicLayout: LinearLayout? = null

    override fun showTime() {
        // The `!!` throws if watermarkTime holds no value, so a time must be posted before
        // showTime is called.
        val mark = watermarkTime.value!!
        // A zero or negative timestamp counts as "no time" and falls through to the placeholder
        // text.
        if (mark.time > 0L){
            val timeStr = mark.time.formatTimestampGmt8("yyyy-MM-dd HH:mm")
            // The pattern has exactly one space, so the split always yields two parts,
            // [yyyy-MM-dd, HH:mm], and time[1] is safe to read.
            val time = timeStr.split(" ")
            val weekStr = DateUtil.getWeekdayName(time.first())

            // Each time-type field has its own row, so each one is updated. A field with no row in
            // spa, or whose child at that index is not a TextView, is skipped silently. The text
            // becomes "date weekday HH:mm".
            watermarkBean?.fields?.forEach{ field ->
                if (field.type == SourceType.SOURCE_TIME.value){
                    // the content view is the third child of the item row
                    spa?.get(field.field_id)?.getChildAtOrNull(2)?.takeIf {
                        it is TextView
                    }?.let { view ->
                        (view as TextView).text = time.first()+" "+weekStr+" "+time[1]
                    }
                }
            }
        }else{
            showEmptyTime()
        }

    }

    /**
     * Puts the localized tip string where the time would go in every time row, using the same spa
     * lookup and child index as showTime.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach{ field ->
            if (field.type == SourceType.SOURCE_TIME.value){
                spa?.get(field.field_id)?.getChildAtOrNull(2)?.takeIf {
                    it is TextView
                }?.let { view ->
                    (view as TextView).text = context.getString(R.string.mark_project_time_tip)
                }
            }
        }
    }

    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Used when building from a bean in code rather than XML, so attrs is passed as null.
     */
    constructor(
        context: Context,
        watermarkBean: NewWatermarkBean,
        isWml: Boolean?) : super(context,null,watermarkBean,isWml)

    /**
     * Builds one horizontal row of white 12sp TextViews, with font padding off, added in the order
     * title, colon, content. That order puts the content at child index 2, which showTime and
     * showEmptyTime rely on.
     */
    fun createItemView(itemBean: NewWaterItemBean):View{
        // 整个布局
        val itemLayout = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 5dp top margin spaces each row from the one above it.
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
                // The colon gets 5dp on both sides so it sits apart from the title and the
                // content.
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
        // Address rows also copy their isOpen state into the bean's showAddress flag. If there are
        // several address fields, the last one processed sets the flag.
        if (itemBean.type == SourceType.SOURCE_ADDRESS.value){
            watermarkBean?.showAddress = itemBean.isOpen
        }

        itemLayout.addView(titleView)
        itemLayout.addView(colonView)
        itemLayout.addView(contentView)
        // Closed fields still get a row, only hidden as GONE, and it is still registered in spa
        // below.
        itemLayout.visibility = if (!itemBean.isOpen)View.GONE else View.VISIBLE
        spa?.put(itemBean.field_id, itemLayout)
        return itemLayout
    }

    /**
     * resetFieldContents runs before any row is added. Title-type fields produce no row.
     */
    fun addDynamicItems(items: List<NewWaterItemBean>) {
        resetFieldContents()
        // 添加新项
        items.forEach { item ->
            if (item.type != SourceType.SOURCE_TITLE.value){
                dynamicLayout?.addView(createItemView(item))
            }
        }
    }
    /**
     * The layout must contain llDynamic, which setupViews looks up.
     */
    override fun getLayout(): Int = R.layout.wm_layout_model_scene_camera
    override fun applyAlpha(sbFontAlpha: Int) {
        super.applyAlpha(sbFontAlpha)
        // Inverts the slider into a 0–255 alpha. For example, sbFontAlpha 40 gives 60, and
        // 60*255/100 = 153 with integer division.
        val alphaValue = 100 - sbFontAlpha

        val calculatedAlpha = (alphaValue * 255) / 100

        // mutate() keeps the alpha change on this view's drawable instead of other drawables
        // loaded from the same resource. If there is no background, nothing changes.
        dynamicLayout?.background?.mutate()?.alpha = calculatedAlpha
    }

    override fun getNeedAlphaDrawable(): Drawable? = null

    override fun setupViews() {
        // Must be bound before addDynamicItems; otherwise dynamicLayout is null and every
        // `?.addView` is skipped. A null fields list builds no rows.
        dynamicLayout = findViewById(R.id.llDynamic)
        watermarkBean?.fields?.let { fields ->
            addDynamicItems(fields)
        }
    }
}
