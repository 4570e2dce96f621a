/*
 * Renders a vertical watermark from a NewWatermarkBean. setupViews looks up the fixed layout views
 * and hands the bean's fields to buildFields. buildFields sends the brand field to the logo and
 * the title field to the header, and turns every other field into a generated row in
 * dynamicLayout. Each row is registered in spa under its field_id, and rows with a background
 * color also go into changeColorSpa, so applyAlpha can fade them and showTime or showEmptyTime can
 * find the time row's text view later. showTime reads watermarkTime and falls back to
 * showEmptyTime when the timestamp is not positive.
 */
package com.daltato.wm.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.date.DateUtil
import app.screen.DensityUtils
import app.util.hide
import app.util.isNotNullOrEmpty
import app.util.show
import app.watermark.SourceType
import app.watermark3.getChildAtOrNull
import app.watermark3.spaceOutText
import app.watermark3.formatTimestampGmt8
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

/**
 * 工地时间
 */
@SuppressLint("SetTextI18n")
class ProjectModel : SupperMarkViewNew {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    /**
     * Builds the view directly from a watermark bean, passing null XML attributes to the base
     * class.
     */
    constructor(context: Context?, watermarkBean: NewWatermarkBean, isWml: Boolean?) : super(
        context,
        null,
        watermarkBean,
        isWml
    )

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_project
    }

    override fun isVertical(): Boolean {
        return true
    }


    /**
     * These layout references stay null until setupViews assigns them, and every use goes through
     * safe calls, so calls made before that do nothing.
     */
    var titleLayout: LinearLayout? = null
    var contentLayout: LinearLayout? = null
    var dynamicLayout: LinearLayout? = null
    var logoLayout: RelativeLayout? = null
    var projectTitleView: AppCompatTextView? = null


    /**
     * Views must be looked up before buildFields, because rows are appended to dynamicLayout and
     * the title goes into titleLayout. With a null bean or null fields, no rows are built.
     */
    override fun setupViews() {
        dynamicLayout = this.findViewById(R.id.llDynamic)
        titleLayout = this.findViewById(R.id.llTitle)
        contentLayout = this.findViewById(R.id.llP)
        logoLayout = this.findViewById(R.id.rlLogo)
        projectTitleView = this.findViewById(R.id.tvProjectTitle)
        watermarkBean?.fields?.also {
            buildFields(it)
        }
    }

    /**
     * After the base binding, only the title text and visibility are applied again; rows built by
     * buildFields are left as they are.
     */
    override fun bindWatermark(bean: NewWatermarkBean) {
        super.bindWatermark(bean)
        bean.fields?.forEach {
            if (it.type == SourceType.SOURCE_TITLE.value) {
                projectTitleView?.text = it.content
                titleLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
            }
            if (it.bg_color != null) {
            }
        }
    }

    /**
     * resetFieldContents runs before any row is added. Each field takes one path: brand content
     * goes to setBrandImagePath and makes no row, the title fills the header, and anything else
     * becomes a new row appended to dynamicLayout.
     */
    fun buildFields(dataList: List<NewWaterItemBean>) {
        resetFieldContents()
        dataList.forEach {
            if (it.type == SourceType.SOURCE_BRAND.value) {
                it.content?.also {
                    setBrandImagePath(it)
                }
                return@forEach
            }
            if (it.type == SourceType.SOURCE_TITLE.value) {
                // Registering the header under its field_id lets lookups through spa find it the
                // same way as a generated row.
                spa?.put(it.field_id, titleLayout)
                titleLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
                projectTitleView?.text = it.content
                // An open title with a color paints contentLayout with it, and a closed title
                // clears that background to transparent. An open title without a color leaves the
                // background unchanged. Color.parseColor throws on a string it cannot parse.
                if (it.isOpen) {
                    if (it.bg_color.isNotNullOrEmpty()) {
                        contentLayout?.setBackgroundColor(Color.parseColor(it.bg_color))
                    }
                } else {
                    contentLayout?.setBackgroundColor(Color.TRANSPARENT)
                }

                return@forEach
            }
            dynamicLayout?.addView(createItemView(it))
        }
    }

    override fun applyAlpha(alphaProgress: Int) {
        super.applyAlpha(alphaProgress)
        // The slider maps onto only part of the alpha range. Progress 50 gives percent 60 and
        // alpha 255*60/100 = 153, and progress 100 gives percent 20 and alpha 51, so these
        // backgrounds never fade out fully.
        val percent = 100 - (alphaProgress * 0.8).toInt()
        val newAlpha: Int = 255 * percent / 100
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other users of the same drawable.
        val dynamicLayoutDrawable = dynamicLayout?.background?.mutate()
        dynamicLayoutDrawable?.alpha = newAlpha
        val projectTitleBackground = titleLayout?.background?.mutate()
        projectTitleBackground?.alpha = newAlpha

        // Rows that received a background color in createItemView are faded with the same alpha.
        // createItemView sets that background before it stores a row here, so each stored view has
        // one.
        changeColorSpa?.also {
            val size = it.size()
            for (i in 0..<size) {
                val key = it.keyAt(i)
                val value = it.valueAt(i)
                val fromAViewBack = value.background.mutate()
                fromAViewBack.alpha = newAlpha
            }
        }
    }

    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }

    override fun setBrandVisibility(isNeeded: Boolean) {
        if (isNeeded) logoLayout?.show() else logoLayout?.hide()
    }

    override fun getBrandView(): View? {
        return findViewById<ImageView>(R.id.ivLogo)
    }


    /**
     * Builds one horizontal row with 10dp padding at the sides and 3dp at top and bottom. All text
     * views use 12sp, a fixed color and no font padding.
     */
    fun createItemView(bean: NewWaterItemBean): View {
        val itemLayout = LinearLayout(context)
        val itemParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        itemLayout.setPadding(
            DensityUtils.dipToPx(itemLayout.context, 10f),
            DensityUtils.dipToPx(itemLayout.context, 3f),
            DensityUtils.dipToPx(itemLayout.context, 10f),
            DensityUtils.dipToPx(itemLayout.context, 3f)
        )
        itemLayout.layoutParams = itemParam
        itemLayout.orientation = LinearLayout.HORIZONTAL
        val titleTv = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = bean.title.spaceOutText()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
            }
        }

        val colonTv = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = ":"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            val colLayoutParam = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dipToPx(context, 5f)
                marginEnd = DensityUtils.dipToPx(context, 5f)
            }
            layoutParams = colLayoutParam
        }

        val contentTv = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = bean.content
            setHintTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
            }
        }
        // Side effect: an address field copies its open flag into the bean's showAddress.
        if (bean.type == SourceType.SOURCE_ADDRESS.value) {
            watermarkBean?.showAddress = bean.isOpen
        }


        // Time rows hold only the content view, so it is child 0, and showTime and showEmptyTime
        // rely on this when they call getChildAtOrNull(0). Other rows hold title, colon and
        // content in that order.
        if (bean.type == SourceType.SOURCE_TIME.value) {
            itemLayout.addView(contentTv)
        } else {
            itemLayout.addView(titleTv)
            itemLayout.addView(colonTv)
            itemLayout.addView(contentTv)
        }

        // Closed fields still get a row, hidden with GONE, and are registered in spa either way.
        itemLayout.visibility = if (bean.isOpen) View.VISIBLE else View.GONE
        // Only rows with a color go into changeColorSpa, which limits applyAlpha's per-row fading
        // to them.
        if (bean.bg_color.isNotNullOrEmpty()) {
            itemLayout.setBackgroundColor(Color.parseColor(bean.bg_color))
            changeColorSpa?.put(bean.field_id, itemLayout)
        }
        spa?.put(bean.field_id, itemLayout)

        return itemLayout
    }

    /**
     * For each time field, finds its row through spa and writes the mark_project_time_tip string
     * into the row's first child. A field whose row is missing, or whose first child is not a
     * TextView, is skipped.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                val itemViewGroup = spa?.get(it.field_id)
                val tv = itemViewGroup?.getChildAtOrNull(0)
                if (tv !is TextView) return@forEach
                tv.text = context.getString(R.string.mark_project_time_tip)
            }
        }
    }

    /**
     * The non-null assertion throws if watermarkTime holds no value. The timestamp is formatted as
     * yyyy-MM-dd HH:mm and split on the space, which puts the date at index 0 and the hour and
     * minute at index 1. The shown text is the date, then the weekday name DateUtil gives for that
     * date, then the time. A time of zero or below shows the placeholder instead.
     */
    override fun showTime() {
        val nmt = watermarkTime.value!!
        val time = nmt.time
        if (time > 0) {
            val timeStrings =
                time.formatTimestampGmt8("yyyy-MM-dd HH:mm")
                    .split(" ")
            val date = timeStrings[0]
            val dayName = DateUtil.getWeekdayName(date)
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    val itemViewGroup = spa?.get(it.field_id)
                    val tv = itemViewGroup?.getChildAtOrNull(0)
                    if (tv !is TextView) return@forEach
                    tv.text = "${timeStrings[0]} ${dayName} ${timeStrings[1]}"
                }
            }
        } else {
            showEmptyTime()
        }
    }

}
