/*
 * Renders a check-style watermark from a NewWatermarkBean by overriding SupperMarkViewNew hooks.
 * setupViews binds the fixed views from parentView. populateItems then places the title field in
 * the fixed top block and turns every other field into a title, colon and content row inside
 * llDynamic, registering each row in spa by field_id. showTime and showEmptyTime find the time row
 * through spa and write into its third child, so they depend on setupViews having run.
 * bindWatermark refreshes the title from a new bean, and applyAlpha fades the top block, the
 * divider and the red title text together.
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
open class CheckModel : SupperMarkViewNew {

    /**
     * Red title text; applyAlpha rewrites its colour together with an alpha byte.
     */
    private var titleView: TextView? = null
    /**
     * Wraps the title; it is registered in spa for the title field and hidden when that field is
     * closed.
     */
    private var topLayout: LinearLayout? = null
    /**
     * Divider whose background is faded together with the top block.
     */
    private var dividerLine: View? = null
    private var dynamicLayout: LinearLayout? = null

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
    ) : super(context, null, watermarkBean, isWml)


    override fun getLayout(): Int {
        return R.layout.wm_layout_model_check
    }


    /**
     * Unlike populateItems, this does not register topLayout in spa; it only refreshes the title
     * text and its visibility from the new bean.
     */
    override fun bindWatermark(bean: NewWatermarkBean) {
        super.bindWatermark(bean)
        bean.fields?.forEach {
            if (it.type == SourceType.SOURCE_TITLE.value) {
                titleView?.text = it.content
                topLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
            }
        }
    }

    override fun showTime() {
        // The !! throws if watermarkTime holds no value, and non-positive times go to
        // showEmptyTime.
        val mTime = watermarkTime.value!!.time
        if (mTime > 0) {
            // time[0] is the date part; this model does not display the HH:mm part in time[1].
            val time = mTime.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val week = DateUtil.getWeekdayName(time[0])
            watermarkBean?.fields?.forEach {
                // Child 2 is the content view, since every row built by createItemView holds
                // title, colon and content in that order.
                if (it.type == SourceType.SOURCE_TIME.value) {
                    (spa?.get(it.field_id)?.getChildAtOrNull(2) as? TextView)?.text =
                        time[0] + " " + week
                }
            }
        } else {
            showEmptyTime()
        }
    }

    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            // Uses the same child index 2 as showTime, filled with the localized tip string.
            if (it.type == SourceType.SOURCE_TIME.value) {
                (spa?.get(it.field_id)?.getChildAtOrNull(2) as? TextView)?.text =
                    context.getString(R.string.mark_project_time_tip)
            }
        }
    }

    /**
     * bindViews must run first so that populateItems can reach topLayout, titleView and
     * dynamicLayout.
     */
    override fun setupViews() {
        bindViews()
        watermarkBean?.fields?.apply {
            populateItems(this)
        }
    }

    /**
     * Builds a title, colon and content row for every field type, hides it when the field is
     * closed, and registers it in spa by field_id for the time lookups.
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
            setHintTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }


        if (item.type == SourceType.SOURCE_ADDRESS.value) {
            // Each address field overwrites showAddress, so when there are several, the last one
            // decides.
            watermarkBean?.showAddress = item.isOpen
        }
        // 所有类型都添加标题、冒号和内容
        layout.addView(tvTitle)
        layout.addView(tvColon)
        layout.addView(tvContent)

        // 根据item的isOpen状态设置可见性
        layout.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        // 将创建的布局添加到字典中
        spa?.put(item.field_id, layout)
        return layout
    }

    /**
     * All lookups go through parentView; if it is null, the views stay null and later updates
     * through them do nothing.
     */
    private fun bindViews() {
        dividerLine = parentView?.findViewById(R.id.viewLine)
        titleView = parentView?.findViewById<TextView>(R.id.tvTitle)
        topLayout = parentView?.findViewById(R.id.llTop)
        dynamicLayout = parentView?.findViewById(R.id.llDynamic)
    }

    /**
     * After resetFieldContents, the title field reuses the fixed topLayout as its spa entry
     * instead of a generated row, and every other field is appended to dynamicLayout in list
     * order.
     */
    private fun populateItems(datas: List<NewWaterItemBean>) {
        resetFieldContents()
        datas.forEach { item ->
            if (item.type == SourceType.SOURCE_TITLE.value) {
                spa?.put(item.field_id, topLayout)
                topLayout?.visibility = if (item.isOpen) View.VISIBLE else View.GONE
                titleView?.text = item.content
            } else {
                dynamicLayout?.addView(createItemView(item))
            }
        }
    }

    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        // Transparency is scaled to at most 60%: alpha 100 gives change 60 and drawableAlpha 102;
        // alpha 50 gives change 30 and drawableAlpha 178.
        val change = (alpha * 0.6).toInt()
        // For alpha in 0..100, change spans 0..60 and drawableAlpha stays within 102..255, so the
        // hex prefix used for the title colour is always two digits.
        val drawableAlpha = (100 - change) * 255 / 100
        // mutate() keeps the alpha change on this view's own drawable rather than on any shared
        // drawable state.
        topLayout?.background?.mutate()?.alpha = drawableAlpha
        dividerLine?.background?.mutate()?.alpha = drawableAlpha
        // Prefixes drawableAlpha in hex as the alpha byte of the red title colour, e.g.
        // drawableAlpha 178 gives "#b2F45151".
        titleView?.setTextColor(Color.parseColor("#" + Integer.toHexString(drawableAlpha) + "F45151"))
    }

    /**
     * Returns null; the backgrounds and the title colour are faded directly in applyAlpha.
     */
    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }

}
