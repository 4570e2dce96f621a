/*
 * Renders a watermark template as a view. setupViews finds the llDynamic container and builds one
 * horizontal row for each non-title field in watermarkBean. Each row holds a title, a colon and a
 * value TextView, and is stored in spa under its field_id. showTime and showEmptyTime later look
 * up the time-type rows in spa and replace their value text with a formatted timestamp or a
 * placeholder string.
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
 * 数据对应的view
 */
@SuppressLint("SetTextI18n")
class GuardModel : SupperMarkViewNew {
    /**
     * Both non-delegating constructors set this to an empty map.
     */
    lateinit var viewCache: MutableMap<Int, View>
    /**
     * Stays null until setupViews finds it, so before then the ?. call in buildItemViews adds
     * nothing.
     */
    private var dynamicLayout: LinearLayout? = null


    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewCache = mutableMapOf()
    }

    /**
     * Builds the view directly from a bean, with no XML attributes.
     */
    constructor(context: Context?, watermarkBean: NewWatermarkBean, isWml: Boolean?) : super(
        context,
        null,
        watermarkBean,
        isWml
    ) {

        viewCache = mutableMapOf()
    }

    /**
     * Child index 2 is the value TextView, because createItemView adds the title, symbol and value
     * in that order. Missing rows or non-TextView children are skipped silently.
     */
    override fun showEmptyTime() {
        watermarkBean?.let {
            it.fields?.forEach { field ->
                if (field.type == SourceType.SOURCE_TIME.value) {
                    (spa?.get(field.field_id)?.getChildAtOrNull(2) as? TextView)?.text =
                        context.getString(R.string.mark_project_time_tip)
                }
            }
        }
    }

    override fun showTime() {
        // watermarkTime.value must be non-null here, or the !! throws.
        val currentTime = watermarkTime.value!!.time
        if (currentTime > 0) {
            //根据传入当前设备的时间戳
            val timeString = currentTime.formatTimestampGmt8("yyyy-MM-dd HH:mm")
            //这里特殊处理时间，星期几不需要数据支持 独立
            val section = timeString.split(" ")
            //获取星期
            val weekday = DateUtil.getWeekdayName(section[0])
            watermarkBean?.let {
                it.fields?.forEach { field ->
                    if (field.type == SourceType.SOURCE_TIME.value) {
                        (spa?.get(field.field_id)?.getChildAtOrNull(2) as? TextView)?.text =
                            "${section[0]} ${section[1]} $weekday"
                    }
                }
            }
        } else {
            // A zero or negative timestamp is shown as the empty-time placeholder.
            showEmptyTime()
        }
    }

    /**
     * This template supplies no alpha drawable.
     */
    override fun getNeedAlphaDrawable(): Drawable? = null

    /**
     * 动态创建配置的信息view
     */
    fun createItemView(item: NewWaterItemBean): View {
        val ll = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A 5dp top margin separates consecutive rows.
                setMargins(0, DensityUtils.dipToPx(context, 5f), 0, 0)
            }
            orientation = LinearLayout.HORIZONTAL


        }

        val titleTV = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.title.spaceOutText()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

        }
        val symbolTV = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = ":"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // 5dp on each side keeps the colon apart from the title and the value.
                marginStart = DensityUtils.dipToPx(context, 5f)
                marginEnd = DensityUtils.dipToPx(context, 5f)
            }

        }

        val valueTV = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.content
            setHintTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            layoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }

        // An address row's open flag is copied to showAddress; if several address items exist, the
        // last one processed wins.
        if (item.type == SourceType.SOURCE_ADDRESS.value) {
            watermarkBean?.showAddress = item.isOpen
        }

        ll.addView(titleTV)
        ll.addView(symbolTV)
        ll.addView(valueTV)
        // Closed items are still created and cached, but GONE takes no layout space.
        ll.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        //按field_id缓存该行view
        spa?.put(item.field_id, ll)
        return ll
    }

    /**
     * 重置配置view
     */
    fun buildItemViews(list: List<NewWaterItemBean>) {
        resetFieldContents()
        list.forEach {
            // Title-type fields get no row.
            if (it.type != SourceType.SOURCE_TITLE.value) {
                // Rows are appended in list order, so the display order follows the field list.
                dynamicLayout?.addView(createItemView(it))
            }
        }
    }

    /**
     * This layout must contain llDynamic for setupViews to find the container.
     */
    override fun getLayout(): Int = R.layout.wm_layout_model_guard

    override fun setupViews() {
        // This must be assigned before buildItemViews runs, since rows are added to this
        // container.
        dynamicLayout = findViewById(R.id.llDynamic)
        watermarkBean?.let {
            it.fields?.let { itemList ->
                buildItemViews(itemList)
            }
        }
    }

}
