/*
 * A watermark view that inflates wm_layout_model_epidemic and builds its rows from the bean's
 * fields. setupViews resolves the title views through parentView, and addFields then puts the
 * title field into the fixed title row; every other field, brand included, becomes a generated
 * row. Time rows hold only the content text view, so showTime and showEmptyTime read index 0 of
 * the row they find in spa by field_id. bindWatermark refreshes only the title, and applyAlpha
 * fades the title layout's background.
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
 * Lint's SetTextI18n warning is suppressed because showTime sets interpolated text.
 */
@SuppressLint("SetTextI18n")
class EpidemicModel : SupperMarkViewNew {

    /**
     * Shows the title field's content, not its title.
     */
    var titleView: TextView? = null
    var fieldViews: MutableMap<Int, View> = mutableMapOf()
    var dynamicLayout: LinearLayout? = null
    /**
     * The fixed title row: it is shown or hidden by the title field's isOpen, stored in spa under
     * that field's id, and its background is faded by applyAlpha.
     */
    var titleLayout: LinearLayout? = null
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        watermarkBean: NewWatermarkBean,
        isWml: Boolean?
    ) : super(context, null, watermarkBean, isWml)


    /**
     * Only title fields are reapplied after the base binding; generated rows keep the text they
     * were created with.
     */
    override fun bindWatermark(bean: NewWatermarkBean) {
        super.bindWatermark(bean)
        bean.fields?.forEach {
            when (it.type) {
                SourceType.SOURCE_TITLE.value -> {
                    titleView?.text = it.content
                    titleLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
                }

            }
        }
    }

    /**
     * Writes the placeholder into each time row's only child. A row missing from spa is skipped.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                val timeGroup: ViewGroup? = spa?.get(it.field_id)
                // The time row holds only the content text
                val timeView = timeGroup?.getChildAtOrNull(0) as? TextView? ?: return@forEach
                timeView.text = context.getString(R.string.mark_project_time_tip)
            }
        }
    }

    /**
     * Builds "<date> <weekday> HH:mm" in GMT+8 from the split date and clock parts and writes it
     * into each time row.
     */
    override fun showTime() {
        val time = watermarkTime.value?.time
        // A non-positive timestamp shows the placeholder instead.
        if (time!! > 0) {
            val times = time.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val weekDay = DateUtil.getWeekdayName(times[0])
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    val timeGroup: ViewGroup? = spa?.get(it.field_id)
                    val timeView = timeGroup?.getChildAtOrNull(0) as? TextView? ?: return@forEach
                    timeView.text = "${times[0]} $weekDay ${times[1]}"
                }
            }
        } else {
            showEmptyTime()
        }

    }

    /**
     * findViews must run first, because addFields writes into titleLayout, titleView and
     * dynamicLayout.
     */
    override fun setupViews() {
        findViews()
        watermarkBean?.fields?.apply {
            addFields(this)
        }
    }

    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }


    /**
     * Rows are spaced by a 5dp top margin rather than padding. Time rows get only the content
     * text; all other rows get title, colon and content. Each row follows isOpen for visibility
     * and is stored in spa under field_id.
     */
    fun createItemView(item: NewWaterItemBean): View {
        val layout = LinearLayout(context)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, DensityUtils.dipToPx(layout.context, 5f), 0, 0)
        layout.layoutParams = layoutParams
        layout.orientation = LinearLayout.HORIZONTAL

        val titleText = TextView(context)
        titleText.setTextColor(Color.parseColor("#FFFFFF"))
        titleText.text = item.title.spaceOutText()
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        titleText.includeFontPadding = false
        val titleParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        titleText.layoutParams = titleParam
        val divideText = TextView(context)
        divideText.setTextColor(Color.parseColor("#FFFFFF"))
        divideText.text = ":"
        divideText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        divideText.includeFontPadding = false
        val divideParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        divideParam.marginStart = DensityUtils.dipToPx(divideText.context, 5f)
        divideParam.marginEnd = DensityUtils.dipToPx(divideText.context, 5f)
        divideText.layoutParams = divideParam
        val contentText = TextView(context)
        contentText.setTextColor(Color.parseColor("#FFFFFF"))
        contentText.text = item.content
        contentText.setHintTextColor(Color.parseColor("#FFFFFF"))
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        contentText.includeFontPadding = false
        val contentParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        contentText.layoutParams = contentParam

        // An address field also copies its open state to the bean's showAddress flag.
        if (item.type == SourceType.SOURCE_ADDRESS.value) {
            watermarkBean?.showAddress = item.isOpen
        }

        // Leaving out the title and colon here is why the time methods read child index 0.
        if (item.type == SourceType.SOURCE_TIME.value) {
            layout.addView(contentText)
        } else {
            layout.addView(titleText)
            layout.addView(divideText)
            layout.addView(contentText)
        }


        layout.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, layout)

        return layout
    }

    /**
     * Looks up views inside parentView, so every reference stays null if parentView is null.
     */
    fun findViews() {
        titleView = parentView?.findViewById(R.id.tvMarkTitle)
        dynamicLayout = parentView?.findViewById(R.id.llDynamic)
        titleLayout = parentView?.findViewById(R.id.llTitle)

    }

    /**
     * Clears previous contents with resetFieldContents, then handles the fields in list order.
     * Only the title is treated specially, so brand fields also get a text row.
     */
    fun addFields(list: List<NewWaterItemBean>) {
        resetFieldContents()
        list.forEach {

            if (it.type == SourceType.SOURCE_TITLE.value) {
                spa?.put(it.field_id, titleLayout)
                titleLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
                titleView?.text = it.content
            } else {
                dynamicLayout?.addView(createItemView(it))
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_epidemic
    }

    /**
     * Transparency percentage to alpha: (100 - 25) * 255 / 100 = 191 with integer division, and
     * 100 gives a fully clear background.
     */
    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        titleLayout?.apply {
            val alphaProgress = alpha
            // Transparency percentage (0-100) mapped to drawable alpha (255-0)
            val alphaValue = (100 - alphaProgress) * 255 / 100
            background?.apply {
                // Mutating first keeps the alpha change local to this view's copy of the drawable.
                this.mutate()?.alpha = alphaValue
            }
        }
    }
}
