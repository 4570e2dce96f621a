/*
 * Renders the public security watermark. setupViews finds the fixed views, loads the bean's icon
 * into the tip image and passes the fields to buildFields. The title field fills titleView, and
 * the time field is shown in the fixed timeView and dateView instead of a row. Every other field
 * becomes a row that is appended to dynamicLayout and registered in spa by field_id. showTime and
 * showEmptyTime update only the two fixed time views, and applyAlpha fades only the background of
 * securityLayout.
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
import app.picture2.ImageLoader
import app.screen.DensityUtils
import app.watermark.SourceType
import app.watermark3.spaceOutText
import app.watermark3.formatTimestampGmt8
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

/**
 * 公共安全模板
 */
@SuppressLint("SetTextI18n")
class PublicSecurityModel : SupperMarkViewNew {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    constructor(context: Context?, watermarkBean: NewWatermarkBean, isWml: Boolean?) : super(
        context,
        null,
        watermarkBean,
        isWml
    )

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_public_security
    }


    /**
     * These references are null until setupViews assigns them, and every use goes through safe
     * calls.
     */
    var iconView: ImageView? = null
    var titleView: TextView? = null
    var dynamicLayout: LinearLayout? = null
    var securityLayout: LinearLayout? = null
    var timeView: TextView? = null
    var dateView: TextView? = null

    override fun setupViews() {
        iconView = findViewById(R.id.ivTip)
        titleView = findViewById(R.id.tvTitle)
        dynamicLayout = findViewById(R.id.llDynamic)
        securityLayout = findViewById(R.id.clSecurity)
        timeView = findViewById(R.id.tvTime)
        dateView = findViewById(R.id.tvDate)
        // The icon is loaded only when both the bean and its icon are non-null.
        this.watermarkBean?.icon?.also {
            iconView?.let { iv -> ImageLoader.load(this.context, it, 0, iv) }
        }
        watermarkBean?.fields?.also {
            buildFields(it)
        }
    }

    /**
     * After the base binding, only the title text is applied again; rows and time views are left
     * untouched.
     */
    override fun bindWatermark(bean: NewWatermarkBean) {
        super.bindWatermark(bean)
        bean.fields?.forEach {
            if (it.type == SourceType.SOURCE_TITLE.value) {
                titleView?.text = it.content
            }
        }
    }

    /**
     * resetFieldContents runs first. Title fields only set titleView, and time fields are skipped
     * because their values live in timeView and dateView. Each remaining field adds a row.
     */
    fun buildFields(dataList: List<NewWaterItemBean>) {
        resetFieldContents()
        dataList.forEach {

            if (it.type == SourceType.SOURCE_TITLE.value) {
                titleView?.text = it.content
                return@forEach
            }
            
            if (it.type == SourceType.SOURCE_TIME.value) {
                return@forEach
            }
            dynamicLayout?.addView(createItemView(it))
        }
    }

    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }

    override fun applyAlpha(alphaProgress: Int) {
        super.applyAlpha(alphaProgress)
        // The whole slider range is used: progress 0 gives 255, progress 50 gives 255*50/100 =
        // 127, and progress 100 gives 0, which is fully transparent.
        val newAlpha: Int = 255 * (100 - alphaProgress) / 100
        // mutate() keeps the alpha change on this view's own drawable state.
        val dynamicLayoutDrawable = securityLayout?.background?.mutate()
        dynamicLayoutDrawable?.alpha = newAlpha
    }

    /**
     * Builds one horizontal row with a 5dp top margin. The row holds title, colon and content text
     * views in that order, all in one fixed color at 12sp.
     */
    fun createItemView(bean: NewWaterItemBean): View {
        val itemLayout = LinearLayout(context)
        val itemParam = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        itemParam.setMargins(0, DensityUtils.dipToPx(itemLayout.context, 5f), 0, 0)
        itemLayout.layoutParams = itemParam
        itemLayout.orientation = LinearLayout.HORIZONTAL
        val titleTv = TextView(context).apply {
            setTextColor(Color.parseColor("#183AC8"))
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
            setTextColor(Color.parseColor("#183AC8"))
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
            setTextColor(Color.parseColor("#183AC8"))
            text = bean.content
            setHintTextColor(Color.parseColor("#183AC8"))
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
        itemLayout.addView(titleTv)
        itemLayout.addView(colonTv)
        itemLayout.addView(contentTv)
        // Closed fields still get a row, hidden with GONE, and are registered in spa either way.
        itemLayout.visibility = if (bean.isOpen) View.VISIBLE else View.GONE
        spa?.put(bean.field_id, itemLayout)
        return itemLayout
    }

    /**
     * Placeholder text is written once for each time field found. If the bean has no time field,
     * the time views keep their previous text.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                timeView?.text = "--:--"
                dateView?.text = "____.__.__"
            }
        }
    }

    /**
     * The non-null assertion throws if watermarkTime holds no value. The yyyy-MM-dd HH:mm string
     * is split on the space: index 1, the hour and minute, goes to timeView, and index 0, the
     * date, goes to dateView. The views change only when the bean has a time field, and a
     * timestamp of zero or below shows the placeholders instead.
     */
    override fun showTime() {
        val nmt = watermarkTime.value!!
        val time = nmt.time
        if (time > 0) {
            val timeStrings =
                time.formatTimestampGmt8("yyyy-MM-dd HH:mm")
                    .split(" ")
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    timeView?.text = "${timeStrings[1]}"
                    dateView?.text = "${timeStrings[0]}"
                }
            }
        } else {
            showEmptyTime()
        }
    }
}
