/*
 * Builds a decorated watermark view: a top banner that holds the title, and a list of generated
 * rows, one per other field, each shown or hidden by its open flag. setupViews first looks up the
 * fixed views, then populateFields resets field content, maps the title field onto the banner and
 * appends a row for every other field, registering each under its field id in spa. showTime and
 * showEmptyTime later find the time row through spa and rewrite its first child, which for time
 * rows is the content text. applyAlpha fades the banner and divider backgrounds after the base
 * class's own alpha handling.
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

@SuppressLint("SetTextI18n")
class DecorateModel : SupperMarkViewNew {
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
     * Fixed views from the inflated layout; they stay null until findViews runs, and every use of
     * them goes through a safe call.
     */
    private var titleView: TextView? = null
    private var dynamicLayout: LinearLayout? = null
    private var topLayout: RelativeLayout? = null
    private var lineView: View? = null

    override fun getLayout(): Int =
        R.layout.wm_layout_model_decorate


    /**
     * Must run before populateFields: while these are null the banner updates do nothing and no
     * rows are built, because a null dynamicLayout skips the createItemView call entirely.
     */
    fun findViews() {

        lineView = parentView?.findViewById(R.id.viewLine)
        titleView = parentView?.findViewById(R.id.tvTitle)
        dynamicLayout = parentView?.findViewById(R.id.llDynamic)
        topLayout = parentView?.findViewById(R.id.llTop)
    }



    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)

        // alpha: 0~100，数值越大越透明
        // drawable alpha: 0~255
        val drawableAlpha = (255 * (100 - alpha) / 100)
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other views that share the same background resource.
        topLayout?.getBackground()?.mutate()?.setAlpha(drawableAlpha)
        lineView?.getBackground()?.mutate()?.setAlpha(drawableAlpha)
    }


    /**
     * 无有效时间时展示占位内容
     */
    override fun showEmptyTime() {
        // Each time row was built by createItemView with the content text as its only child, so
        // child 0 is the text to overwrite; a field with no registered row is skipped by the safe
        // calls.
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                (spa?.get(it.field_id)?.getChildAtOrNull(0) as? TextView)
                    ?.setText(context.getString(R.string.mark_project_time_tip))
            }
        }
    }

    override fun showTime() {
        // Throws if watermarkTime holds no value; a timestamp of zero or below counts as no time
        // and falls back to the placeholder.
        val timeStr = watermarkTime.value!!
        if (timeStr.time > 0) {
            val split = timeStr.time.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            // The weekday name is shown between the date and the clock time.
            val day = DateUtil.getWeekdayName(split[0])
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    (spa?.get(it.field_id)?.getChildAtOrNull(0) as? TextView)
                        ?.setText(split[0] + " " + day + " " + split[1])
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
        val layout = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {

                setMargins(0, DensityUtils.dipToPx(context, 8f), 0, 0)
            }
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

        // The bean's showAddress follows the open flag of the address field, and of the last one
        // built if there are several.
        if (item.type == SourceType.SOURCE_ADDRESS.value) {
            watermarkBean?.showAddress = item.isOpen
        }

        // Time rows hold only the content text, which keeps it at child 0 for showTime and
        // showEmptyTime; other rows read title, colon, content.
        if (item.type == SourceType.SOURCE_TIME.value) {
            layout.addView(contentView)
        }else{
            layout.addView(titleView)
            layout.addView(commaView)
            layout.addView(contentView)
        }


        layout.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, layout)

        return layout
    }


    /**
     * Applies the title field's text and open flag to the banner; a watermark with no title field
     * leaves the banner unchanged.
     */
    override fun bindWatermark(watermark: NewWatermarkBean) {
        super.bindWatermark(watermark)
        watermark.fields?.forEach {
            if (it.type == SourceType.SOURCE_TITLE.value) {
                titleView?.text = it.content
                topLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
            }
        }

    }


    /**
     * 展示动态信息（根据 data 列表动态添加）
     */
    fun populateFields(data: List<NewWaterItemBean>) {
        resetFieldContents()
        data.forEach {
            // The title field reuses the fixed banner instead of a generated row, so its spa entry
            // points at topLayout; every other field, time included, becomes a new row appended to
            // dynamicLayout.
            if (it.type == SourceType.SOURCE_TITLE.value) {
                spa?.put(it.field_id, topLayout)
                topLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
                titleView?.text = it.content
            } else {

                dynamicLayout?.addView(createItemView(it))

            }
        }

    }


    /**
     * 绑定水印数据后的整体初始化
     */
    override fun setupViews() {
        // findViews comes first because populateFields writes through the views it looks up.
        findViews()
        watermarkBean?.fields?.let { populateFields(it) }

    }

    /**
     * Returns no drawable; the backgrounds this view fades are handled directly in applyAlpha.
     */
    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }

}
