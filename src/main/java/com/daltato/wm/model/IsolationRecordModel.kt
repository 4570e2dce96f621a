/*
 * Renders an isolation-record watermark: a header whose title is split over two TextViews, a short
 * isolation text, and a container of label–colon–value rows built from the remaining fields.
 * setupViews looks up the views in the inflated layout and then builds the rows from
 * watermarkBean's fields. Each row is registered in spa under its field_id so that showTime and
 * showEmptyTime can find the time row later. bindWatermark refreshes only the header texts.
 * applyAlpha fades the container, header and image backgrounds together.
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
import app.date.DateUtil
import app.screen.DensityUtils
import app.util.isNotNullOrEmpty
import app.watermark.SourceType
import app.watermark3.formatTimestampGmt8
import app.watermark3.getChildAtOrNull
import app.watermark3.spaceOutText
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew

@SuppressLint("SetTextI18n")
class IsolationRecordModel : SupperMarkViewNew {
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, watermarkBean: NewWatermarkBean, isWml: Boolean?) : super(context, null, watermarkBean, isWml)

    /**
     * These references stay null until setupViews fills them, and until then every write through
     * them is silently skipped by the safe calls.
     */
    var titleFirst:TextView?=null
    var titleSecond:TextView?=null
    var titleThree:TextView?=null
    var topLayout:LinearLayout?=null
    var dynamicLayout:LinearLayout?=null
    var leftImage:ImageView?=null
    var rightImage:ImageView?=null

    /**
     * Only the title and isolation texts are updated here; rows for other field types are neither
     * added nor changed by this method.
     */
    override fun bindWatermark(bean: NewWatermarkBean) {
        super.bindWatermark(bean)
        bean.fields?.forEach {
            if (it.type == SourceType.SOURCE_TITLE.value) {
                // The title is split into its first character and the rest
                if (it.content.isNotNullOrEmpty()) {
                    it.content!!.apply {
                        // For example "ABC" gives "A" in the first view and "BC" in the second,
                        // while a single "A" fills the first view and clears the second.
                        if (length>1){
                            titleFirst?.text=substring(0,1)
                            titleSecond?.text=substring(1,length)
                        }else{
                            titleFirst?.text=it.content
                            titleSecond?.text=""
                        }
                    }
                }

            }else if (it.type == SourceType.SOURCE_ISOLATION.value) {
                // At most two characters are shown; "1" when there is no content
                if (it.content.isNotNullOrEmpty()) {
                    it.content!!.apply {
                        // Content is cut to its first two characters, so "123" shows as "12" and
                        // "7" shows as "7".
                        if (length>1){
                            titleThree?.text=substring(0,2)
                        }else{
                            titleThree?.text=it.content
                        }
                    }
                } else {
                    // Null or empty isolation content falls back to "1".
                    titleThree?.text="1"
                }

            }
        }
    }

    /**
     * The placeholder goes into child index 2 of the time row, which is the value TextView after
     * the label and colon that createItemView adds; a missing row or a non-TextView child is
     * skipped by the safe cast.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                (spa?.get(it.field_id)?.getChildAtOrNull(2)as? TextView)?.apply {
                    text=this@IsolationRecordModel.context.getString(R.string.mark_project_time_tip)
                }
            }
        }
    }

    override fun showTime() {
        // This requires watermarkTime to hold a value, because the !! throws otherwise, and a time
        // of zero or less shows the placeholder instead.
        val time = watermarkTime.value!!.time
        if (time > 0) {
            // The formatted string is split at its space, so gettime[0] is the yyyy-MM-dd part;
            // the weekday name is derived from it, and the hour and minute are not displayed.
            val gettime=time.formatTimestampGmt8("yyyy-MM-dd HH:mm").split(" ")
            val weekday=DateUtil.getWeekdayName(gettime[0])
            watermarkBean?.fields?.forEach { field ->
                if (field.type == SourceType.SOURCE_TIME.value) {
                    (spa?.get(field.field_id)?.getChildAtOrNull(2)as? TextView)?.apply {
                        text=gettime[0] + " "+weekday
                    }
                }
            }
        } else {
            showEmptyTime()
        }
    }

     /**
      * Each row is padded 10dp horizontally and 3dp vertically and holds the label, a colon with
      * 5dp margins on both sides, and the content, all white at 12dp.
      */
     fun createItemView(item: NewWaterItemBean): View {
        val llItem = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(
                DensityUtils.dipToPx(context, 10f),
                DensityUtils.dipToPx(context, 3f),
                DensityUtils.dipToPx(context, 10f),
                DensityUtils.dipToPx(context, 3f)
            )
            orientation = LinearLayout.HORIZONTAL
        }
        val textController = TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.title.spaceOutText()
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setIncludeFontPadding(false)
        }

        val textSpiltSemile = TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).also { it.marginStart = DensityUtils.dipToPx(context, 5f); it.marginEnd = DensityUtils.dipToPx(context, 5f) }
            setTextColor(Color.parseColor("#FFFFFF"))
            text = ":"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setIncludeFontPadding(false)

        }
        val textTitle = TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            setTextColor(Color.parseColor("#FFFFFF"))
            setText(item.content)
            // The hint colour is also white, so any hint matches the text.
            setHintTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setIncludeFontPadding(false)
        }
        // An address row also copies its open flag onto watermarkBean.showAddress.
        if (item.type== SourceType.SOURCE_ADDRESS.value){
            watermarkBean?.showAddress=item.isOpen
        }
        llItem.addView(textController)
        llItem.addView(textSpiltSemile)
        llItem.addView(textTitle)
        // A closed field still gets a row, just GONE, so it stays registered in spa and can be
        // looked up by field_id.
        llItem.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, llItem)
        return llItem
    }

     /**
      * Title and isolation fields go to the fixed header views, and every other field type becomes
      * a new row appended to dynamicLayout in list order.
      */
     fun bindWatermarkItems(fields: List<NewWaterItemBean>) {
        resetFieldContents()
        fields.forEach {
            if (it.type== SourceType.SOURCE_TITLE.value){
                if (it.content.isNotNullOrEmpty()) {
                    it.content!!.apply {
                        if (length>1){
                            titleFirst?.text=substring(0,1)
                            titleSecond?.text=substring(1,length)
                        }else{
                            titleFirst?.text=it.content
                            titleSecond?.text=""
                        }
                    }
                }

            }else if (it.type== SourceType.SOURCE_ISOLATION.value){
                if (it.content.isNotNullOrEmpty()) {
                    it.content!!.apply {
                        if (length>1){
                            titleThree?.text=substring(0,2)
                        }else{
                            titleThree?.text=it.content
                        }
                    }
                } else {
                    titleThree?.text="1"
                }

            }else{
                dynamicLayout?.addView(createItemView(it))
            }

        }
    }

    /**
     * The layout must contain the ids that setupViews looks up; any that are missing leave the
     * matching field null.
     */
    override fun getLayout(): Int = R.layout.wm_layout_model_isolation_record

    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        // alpha is a transparency percentage; convert it to a 0..255 opacity
        val opacity = (255 * (100 - alpha)) / 100
        // mutate() gives each background its own drawable state, so changing its alpha does not
        // alter other views that share the same drawable.
        dynamicLayout?.background?.mutate()?.alpha = opacity
        topLayout?.background?.mutate()?.alpha = opacity
        leftImage?.background?.mutate()?.alpha = opacity
        rightImage?.background?.mutate()?.alpha = opacity
    }

    override fun getNeedAlphaDrawable(): Drawable? = null

    /**
     * The lookups must come before bindWatermarkItems, which writes into these views; when
     * watermarkBean or its fields are null, no rows are built.
     */
    override fun setupViews() {
        titleFirst=findViewById<TextView>(R.id.tvTitleFirst)
        titleSecond=findViewById<TextView>(R.id.tvTitleSecond)
        titleThree=findViewById<TextView>(R.id.tvTitleThree)
        topLayout=findViewById<LinearLayout>(R.id.llTop)
        dynamicLayout=findViewById<LinearLayout>(R.id.llDynamic)
        leftImage=findViewById<ImageView>(R.id.ivLeft)
        rightImage=findViewById<ImageView>(R.id.ivRight)
        watermarkBean?.apply {
            fields?.let {
                bindWatermarkItems(it)
            }
        }
    }
}
