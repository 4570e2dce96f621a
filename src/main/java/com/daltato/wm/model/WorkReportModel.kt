/*
 * Renders a work-report watermark: a header with title, time, date and weekday views, plus rows
 * for the remaining fields in dynamicLayout. setupViews binds those views and then calls addItems.
 * addItems routes the title field to the header, skips the time field, and builds a row for every
 * other field through createItemView, registering each row in spa by field_id. Time appears only
 * in the header views, written by showTime and showEmptyTime. bindWatermark refreshes the header
 * title when a bean is bound.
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
import app.watermark3.formatTimestampGmt8
import app.watermark3.spaceOutText
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

@SuppressLint("SetTextI18n")
class WorkReportModel : SupperMarkViewNew {

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, watermarkBean: NewWatermarkBean, isWml: Boolean?
    ) : super(context, null, watermarkBean, isWml)

    /**
     * Header views are written directly by showTime, showEmptyTime, bindWatermark and addItems
     * rather than through spa rows.
     */
    private var timeView: TextView? = null
    private var titleView: TextView? = null
    private var dynamicLayout: LinearLayout? = null
    private var dateView: TextView? = null
    private var weekView: TextView? = null
    /**
     * reportLayout's background is the one faded by applyAlpha.
     */
    private var reportLayout: LinearLayout? = null

    override fun bindWatermark(bean: NewWatermarkBean) {
        super.bindWatermark(bean)
        // Only the header title is refreshed from the bean's title field. If several title fields
        // exist, the last one wins.
        bean.fields?.let {
            for (field in it) {
                if (field.type == app.watermark.SourceType.SOURCE_TITLE.value) {
                    titleView?.text = field.content
                }
            }
        }
    }

    /**
     * 显示空时间状态
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.let {
            for (field in it) {
                if (field.type == app.watermark.SourceType.SOURCE_TIME.value) {
                    // Placeholders are written once per time field, so several time fields give
                    // the same result as one.
                    timeView?.text = "--:--"
                    dateView?.text = "____.__.__"
                    weekView?.text = "---"
                }
            }
        }
    }

    override fun showTime() {
        // watermarkTime must hold a value here. A time of zero or below shows placeholders
        // instead.
        val watermarkTimes = watermarkTime.value!!
        if (watermarkTimes.time > 0) {
            // The format has no seconds. The split gives the date at index 0 and HH:mm at index 1,
            // and the weekday is derived from the date part.
            val currentTimeStr =
                watermarkTimes.time.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val dayStr: String = DateUtil.getWeekdayName(currentTimeStr[0])
            watermarkBean?.fields?.let {
                for (field in it) {
                    if (field.type == app.watermark.SourceType.SOURCE_TIME.value) {
                        timeView?.text = currentTimeStr[1]
                        dateView?.text = currentTimeStr[0]
                        weekView?.text = dayStr
                    }
                }
            }
        } else {
            showEmptyTime()
        }
    }

    /**
     * Builds a three-child row (title, colon, content), hides it with GONE when the field is
     * closed, and registers it in spa under field_id. The local titleView shadows the header field
     * of the same name, so the header title is not touched here.
     */
    fun createItemView(item: NewWaterItemBean): View {
        val itemView = LinearLayout(context)
        //处理动态子view
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, DensityUtils.dipToPx(itemView.context, 5f), 0, 0)
        itemView.layoutParams = layoutParams
        itemView.orientation = LinearLayout.HORIZONTAL

        //title
        val titleView = TextView(context)
        titleView.setTextColor(Color.parseColor("#00366C"))
        titleView.text = item.title.spaceOutText()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        titleView.setIncludeFontPadding(false)

        val titleLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        //title保持最小尺寸
        titleView.layoutParams = titleLayoutParams

        //:
        val marksView = TextView(context)
        marksView.setTextColor(Color.parseColor("#00366C"))
        marksView.text = ":"
        marksView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        marksView.setIncludeFontPadding(false)

        val marksLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // 5dp on each side of the colon.
        marksLayoutParams.marginStart = DensityUtils.dipToPx(marksView.context, 5f)
        marksLayoutParams.marginEnd = DensityUtils.dipToPx(marksView.context, 5f)
        marksView.layoutParams = marksLayoutParams

        //content
        val contentView = TextView(context)
        contentView.setTextColor(Color.parseColor("#00366C"))
        contentView.text = item.content
        if (item.type == app.watermark.SourceType.SOURCE_ADDRESS.value) {
            // Building an address row also copies its open flag into the bean's showAddress.
            watermarkBean?.showAddress = item.isOpen
        }
        contentView.setHintTextColor(Color.parseColor("#00366C"))
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        contentView.setIncludeFontPadding(false)

        val contentLayParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        contentView.layoutParams = contentLayParams

        itemView.addView(titleView)
        itemView.addView(marksView)
        itemView.addView(contentView)
        itemView.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, itemView)
        return itemView
    }

    fun addItems(list: List<NewWaterItemBean>) {
        resetFieldContents()
        list.forEach { item ->
            if (item.type == app.watermark.SourceType.SOURCE_TITLE.value) {
                // The title field goes to the header instead of a row. The time field gets no row
                // because showTime writes the header views. Every other field becomes a row, in
                // list order.
                titleView?.text = item.content
            } else if (item.type != app.watermark.SourceType.SOURCE_TIME.value) {
                dynamicLayout?.addView(createItemView(item))
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_work_report
    }

    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }


    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        // Inverse mapping onto 0–255 with integer division, e.g. 40 gives 60*255/100 = 153.
        // mutate() keeps the change off other views sharing the drawable.
        val dynamicAlpha = (100 - alpha) * 255 / 100
        reportLayout?.background
            ?.mutate()
            ?.setAlpha(dynamicAlpha)
    }

    override fun setupViews() {
        // All header views must be bound before addItems, which writes titleView and
        // dynamicLayout.
        timeView = findViewById(R.id.tvTime)
        titleView = findViewById(R.id.tvTitle)
        dynamicLayout = findViewById(R.id.llDynamic)
        reportLayout = findViewById(R.id.llWorkReport)
        dateView = findViewById(R.id.tvDate)
        weekView = findViewById(R.id.tvWeek)

        watermarkBean?.fields?.let { addItems(it) }
    }

}
