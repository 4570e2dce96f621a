/*
 * Renders an attendance-style watermark from a NewWatermarkBean by overriding SupperMarkViewNew
 * hooks. setupViews first binds the fixed views from parentView. populateItems then writes the
 * title field into the fixed title view and turns every other field into a generated row inside
 * llDynamic, registering each row in spa under its field_id. showTime and showEmptyTime later look
 * up the time row through spa. They write the date and weekday into that row and the clock into
 * the separate tvTime view, so they depend on setupViews having run. applyAlpha fades the three
 * layout backgrounds together.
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
class AttendanceModel : SupperMarkViewNew {

    private var markTitleView: TextView? = null
    /**
     * Holds only the HH:mm clock part; the date and weekday go into the time field's own row.
     */
    private var timeView: TextView? = null
    /**
     * Receives one generated row for each non-title field.
     */
    private var dynamicLayout: LinearLayout? = null
    /**
     * Used only by applyAlpha, which fades its background.
     */
    private var titleLayout: LinearLayout? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        watermarkBean: NewWatermarkBean,
        isWml: Boolean?
    ) : super(
        context, null, watermarkBean, isWml
    )


    override fun getLayout(): Int {
        return R.layout.wm_layout_model_attendance
    }

    override fun getAddressIndex(): Int {
        return 0
    }

    override fun showTime() {
        // The !! throws if watermarkTime holds no value, and a time of 0 or less counts as unset
        // and falls through to showEmptyTime.
        val mTime = watermarkTime.value!!.time
        if (mTime > 0) {
            // Splitting the formatted text on its single space gives two parts: time[0] is the
            // yyyy-MM-dd date, which DateUtil turns into a weekday name, and time[1] is HH:mm.
            val time = mTime.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val week = DateUtil.getWeekdayName(time[0])
            watermarkBean?.fields?.forEach {
                // Child 0 is the content view because createItemView gives time rows no title or
                // colon; if the row is missing from spa or is not a TextView, the ?. chain makes
                // this a no-op.
                if (it.type == SourceType.SOURCE_TIME.value) {
                    (spa?.get(it.field_id)?.getChildAtOrNull(0) as? TextView)?.text =
                        time[0] + " " + week
                    // With several time fields, each one writes the same shared clock view, so the
                    // last one wins.
                    timeView?.text = time[1]
                }
            }
        } else {
            showEmptyTime()
        }
    }

    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                (spa?.get(it.field_id)?.getChildAtOrNull(0) as? TextView)?.text =
                    context.getString(R.string.mark_project_time_tip)
                // Placeholder for the clock while no time is available; the date part gets the
                // localized tip string instead.
                timeView?.text = "- - : - -"
            }
        }
    }

    /**
     * Builds one horizontal row for a field, hides it when the field is not open, and registers it
     * in spa under field_id so showTime and showEmptyTime can find it later.
     */
    private fun createItemView(item: NewWaterItemBean): View {
        // 动态创建LinearLayout
        val layout = LinearLayout(this.context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    0,
                    DensityUtils.dipToPx(context, 3f),
                    0,
                    DensityUtils.dipToPx(context, 3f)
                )
            }
            orientation = LinearLayout.HORIZONTAL
        }
        val tvTitle = TextView(this.context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.title.spaceOutText()
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setShadowLayer(3f, 1f, 1f, Color.parseColor("#808080"))
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // 添加冒号TextView
        val tvColon = TextView(this.context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = ":"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setShadowLayer(3f, 1f, 1f, Color.parseColor("#808080"))
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dipToPx(context, 5f)
                marginEnd = DensityUtils.dipToPx(context, 5f)
            }
        }

        // 创建内容TextView
        val tvContent = TextView(this.context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.content
            setShadowLayer(3f, 1f, 1f, Color.parseColor("#808080"))
            setHintTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // 如果是时间或地址类型的项目，只添加内容
        if (item.type == SourceType.SOURCE_TIME.value) {
            // Time rows hold only the content view, which is why showTime and showEmptyTime read
            // child 0.
            layout.addView(tvContent)
        } else if (item.type == SourceType.SOURCE_ADDRESS.value) {
            layout.addView(tvContent)
            // Each address field overwrites showAddress, so when there are several, the last one
            // processed decides.
            watermarkBean?.showAddress = item.isOpen
        } else {
            // 否则添加所有视图
            layout.addView(tvTitle)
            layout.addView(tvColon)
            layout.addView(tvContent)
        }

        // 根据item的isOpen状态设置可见性
        layout.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        // 将创建的布局添加到字典中
        spa?.put(item.field_id, layout)
        return layout
    }


    private fun bindViews() {
        // Every lookup goes through parentView; if it is null, all four views stay null and later
        // writes through them do nothing.
        timeView = parentView?.findViewById<TextView>(R.id.tvTime)
        markTitleView = parentView?.findViewById<TextView>(R.id.tvMarkTitle)
        dynamicLayout = parentView?.findViewById<LinearLayout>(R.id.llDynamic)
        titleLayout = parentView?.findViewById<LinearLayout>(R.id.llTitle)
    }


    /**
     * resetFieldContents runs first. Title fields only set markTitleView, so they never enter spa
     * or dynamicLayout, while every other field becomes a generated row appended in list order.
     */
    private fun populateItems(datas: List<NewWaterItemBean>) {
        resetFieldContents()
        datas.forEach { item ->
            if (item.type == SourceType.SOURCE_TITLE.value) {
                markTitleView?.text = item.content
            } else {
                dynamicLayout?.addView(createItemView(item))
            }
        }
    }

    /**
     * After the superclass binds the bean, only the title text is refreshed here; rows and their
     * visibility are left as they are.
     */
    override fun bindWatermark(bean: NewWatermarkBean) {
        super.bindWatermark(bean)
        bean.fields?.forEach {
            if (it.type == SourceType.SOURCE_TITLE.value) {
                markTitleView?.text = it.content
            }
        }

    }

    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        // Treats alpha as a transparency percentage: alpha 0 gives 255 (opaque), alpha 40 gives
        // 60*255/100 = 153, and alpha 100 gives 0.
        val drawableAlpha = (100 - alpha) * 255 / 100
        // mutate() gives each background its own drawable state, so the alpha change does not
        // spread to other views sharing that drawable.
        markTitleView?.background?.mutate()?.alpha = drawableAlpha
        titleLayout?.background?.mutate()?.alpha = drawableAlpha
        dynamicLayout?.background?.mutate()?.alpha = drawableAlpha
    }

    /**
     * bindViews must run before populateItems, because rows go into dynamicLayout and the title
     * into markTitleView, and both are found by bindViews.
     */
    override fun setupViews() {
        bindViews()
        watermarkBean?.fields?.apply {
            populateItems(this)
        }
    }

    /**
     * Returns null; this model fades its backgrounds itself in applyAlpha.
     */
    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }

}
