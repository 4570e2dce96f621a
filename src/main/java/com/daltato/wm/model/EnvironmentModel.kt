/*
 * A watermark view that inflates wm_layout_model_environment and fills it from the bean's field
 * list. setupViews first resolves the fixed views, then addFields sorts each field by type: brand
 * content goes to setBrandImagePath, the sub-title fills the fixed sub-title row, and every other
 * field gets a generated title/colon/content row in the dynamic container. Each row is stored in
 * spa under its field_id, and showTime and showEmptyTime use that key later to find the text to
 * rewrite. bindWatermark refreshes only the sub-title afterwards, and applyAlpha fades the mark
 * layout's background.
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
import app.watermark.SourceType
import app.watermark3.formatTimestampGmt8
import app.watermark3.getChildAtOrNull
import app.watermark3.spaceOutText
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

/**
 * Lint's SetTextI18n warning is suppressed because showTime builds the displayed time by string
 * interpolation.
 */
@SuppressLint("SetTextI18n")
class EnvironmentModel : SupperMarkViewNew {

    var fieldViews: MutableMap<Int, View> = mutableMapOf()
    /**
     * Holds the generated rows from createItemView; it stays null until setupViews runs, and any
     * rows added before then are dropped.
     */
    var dynamicLayout: LinearLayout? = null
    /**
     * The fixed row for the sub-title field; addFields also stores it in spa under that field's id
     * instead of creating a row.
     */
    var subTitleLayout: LinearLayout? = null
    var subTitleView: TextView? = null
    var subContentView: TextView? = null
    /**
     * Its background drawable is the one whose alpha applyAlpha changes.
     */
    var markLayout: LinearLayout? = null
    /**
     * Set in setupViews, but getBrandView looks it up again if it is still null.
     */
    var logoView: ImageView? = null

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

    /**
     * Builds the view straight from a bean with no XML attributes, passing the bean and isWml on
     * to the base class.
     */
    constructor(
        context: Context,
        watermarkBean: NewWatermarkBean,
        isWml: Boolean?
    ) : super(context, null, watermarkBean, isWml)

    /**
     * After the base binding, only sub-title fields are reapplied here, so title, text and
     * visibility changes to generated rows are not refreshed by this method.
     */
    override fun bindWatermark(bean: NewWatermarkBean) {
        super.bindWatermark(bean)
        bean.fields?.forEach {
            when (it.type) {
                SourceType.SOURCE_SUB_TITLE.value -> {
                    subTitleView?.text = it.title
                    subContentView?.text = it.content
                    subTitleLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
                }

            }
        }
    }

    /**
     * Puts the placeholder string into every time field's content. A field with no row in spa, or
     * no TextView at that index, is skipped by return@forEach.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                val timeGroup: ViewGroup? = spa?.get(it.field_id)
                // The time text sits at index 2 of the row (title, divider, content)
                val timeView = timeGroup?.getChildAtOrNull(2) as? TextView? ?: return@forEach
                timeView.text = context.getString(R.string.mark_project_time_tip)
            }
        }
    }

    /**
     * Formats the timestamp in GMT+8 as "yyyy-MM-dd HH:mm" and splits it at the space into date
     * and clock parts. The weekday name from the date part goes between them, giving "<date>
     * <weekday> HH:mm".
     */
    override fun showTime() {
        val time = watermarkTime.value?.time
        // A timestamp of zero or less falls through to the placeholder text.
        if (time!! > 0) {
            val times = time.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val weekDay = DateUtil.getWeekdayName(times[0])
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    val timeGroup: ViewGroup? = spa?.get(it.field_id)
                    val timeView = timeGroup?.getChildAtOrNull(2) as? TextView? ?: return@forEach
                    timeView.text = "${times[0]} $weekDay ${times[1]}"
                }
            }
        } else {
            showEmptyTime()
        }
    }

    /**
     * The view lookups must come before addFields, which writes into subTitleLayout and
     * dynamicLayout.
     */
    override fun setupViews() {
        dynamicLayout = findViewById(R.id.llDynamic)
        subTitleLayout = findViewById(R.id.llSubTitle)
        subTitleView = findViewById(R.id.tvSubTitle)
        subContentView = findViewById(R.id.tvSubContent)
        markLayout = findViewById(R.id.llMarkView)
        logoView = findViewById(R.id.ivLogo)
        // With a null field list no rows are built and spa gets no entries.
        watermarkBean?.fields?.apply {
            addFields(this)
        }
    }

    /**
     * Falls back to a direct lookup so the brand view can be returned even if this runs before
     * setupViews.
     */
    override fun getBrandView(): View? {
        if (logoView == null) {
            logoView = findViewById<ImageView>(R.id.ivLogo)
        }
        return logoView
    }

    /**
     * No drawable is given for this hook; this model sets its own background alpha in applyAlpha.
     */
    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }


    /**
     * Builds a horizontal row with 3dp vertical padding and three 12dip text views: the spaced-out
     * title, a colon, and the content. The child order is relied on: the time methods read the
     * content at index 2. The row is hidden when isOpen is false and stored in spa under field_id.
     */
    fun createItemView(item: NewWaterItemBean): View {
        val layout = LinearLayout(context)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layout.setPadding(
            DensityUtils.dipToPx(layout.context, 0f),
            DensityUtils.dipToPx(layout.context, 3f),
            DensityUtils.dipToPx(layout.context, 0f),
            DensityUtils.dipToPx(layout.context, 3f)
        )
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
        // Puts 5dp on each side of the colon so it stands apart from the title and the content.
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

        // An address field also records its open state on the bean's showAddress flag.
        if (item.type == SourceType.SOURCE_ADDRESS.value) {
            watermarkBean?.showAddress = item.isOpen
        }

        // This order puts the content at index 2, which showTime and showEmptyTime depend on.
        layout.addView(titleText)
        layout.addView(divideText)
        layout.addView(contentText)


        layout.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, layout)

        return layout
    }

    /**
     * Called from setupViews with the bean's fields after resetFieldContents. Non-brand,
     * non-sub-title fields are appended to dynamicLayout in list order.
     */
    fun addFields(list: List<NewWaterItemBean>) {
        resetFieldContents()
        list.forEach {
            if (it.type == SourceType.SOURCE_BRAND.value) {
                // A brand field with null content leaves the brand image unchanged.
                it.content?.apply {
                    setBrandImagePath(this)
                }
            } else if (it.type == SourceType.SOURCE_SUB_TITLE.value) {
                // The sub-title reuses the fixed layout instead of a generated row, so it is
                // stored in spa directly.
                spa?.put(it.field_id, subTitleLayout)
                subTitleView?.text = it.title
                subContentView?.text = it.content
                subTitleLayout?.visibility = if (it.isOpen) View.VISIBLE else View.GONE
            } else {
                dynamicLayout?.addView(createItemView(it))
            }
        }

    }

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_environment
    }

    /**
     * Maps a transparency percentage to drawable alpha with integer math: 0 gives 255, 40 gives
     * 60*255/100 = 153, and 100 gives 0.
     */
    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        markLayout?.apply {
            val alphaProgress = alpha
            // Transparency percentage (0-100) mapped to drawable alpha (255-0)
            val alphaValue = (100 - alphaProgress) * 255 / 100
            background?.apply {
                // mutate() gives this view its own drawable state, so the alpha change does not
                // spread to other views sharing the same resource drawable.
                this.mutate()?.alpha = alphaValue
            }
        }
    }
}
