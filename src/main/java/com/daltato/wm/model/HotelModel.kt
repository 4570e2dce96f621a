/*
 * Renders a hotel-style watermark card from a NewWatermarkBean. setupViews looks up the fixed
 * views of wm_layout_model_hotel and then calls bindFieldViews, which writes the title, subtitle
 * and brand directly, registers the time block, and builds one row per remaining field into the
 * dynamic container. Each row is stored in spa under its field_id. Later updates (bindWatermark,
 * location, weather, azimuth) find rows through spa and write into a fixed child index, and most
 * of them also copy the shown text back into field.content, so the bean holds what is displayed.
 */
package com.daltato.wm.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.screen.DensityUtils
import app.util.hide
import app.util.isNotNullOrEmpty
import app.util.show
import app.watermark.SourceType
import app.watermark3.formatCoordinates
import app.watermark3.formatTimestampGmt8
import app.watermark3.getChildAtOrNull
import app.watermark3.getDirectionText
import app.watermark3.spaceOutText
import app.watermark5.LocationHelper
import com.daltato.wm.R
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.StrokeTextView
import com.daltato.wm.view.supper.SupperMarkViewNew
import java.util.Locale

/**
 * 酒店水印
 */
@SuppressLint("SetTextI18n")
class HotelModel : SupperMarkViewNew {

    /**
     * The view fields are filled only by setupViews, so until then every ?. use of them does
     * nothing. dynamicLayout receives the rows built by createItemView.
     */
    private var dynamicLayout: LinearLayout? = null
    private var timeLayout: LinearLayout? = null
    private var cardLayout: CardView? = null
    private var timeText: TextView? = null
    private var titleText: StrokeTextView? = null
    private var subTitleText: TextView? = null
    private var timeTipText: TextView? = null
    private var dateText: TextView? = null

    override fun getLayout(): Int = R.layout.wm_layout_model_hotel

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, watermarkBean: NewWatermarkBean, isWml: Boolean?) : super(
        context, null, watermarkBean, isWml
    )

    /**
     * For each field, the row's visibility is first set from isOpen when spa holds a view for its
     * id, and then the content is updated by type. Weather and latitude are skipped because
     * updateLocation fills them. Isolation and brand rows are left alone.
     */
    override fun bindWatermark(bean: NewWatermarkBean) {
        watermarkBean = bean
        bean.fields?.forEach { field ->
            spa?.get(field.field_id)?.visibility = if (field.isOpen) View.VISIBLE else View.GONE
            when (field.type) {
                SourceType.SOURCE_TIME.value -> {
                    updateTime()
                }

                SourceType.SOURCE_ADDRESS.value -> {
                    updateLocation(bean.location)
                }

                SourceType.SOURCE_WEATHER.value, SourceType.SOURCE_LAT.value -> {}
                SourceType.SOURCE_TITLE.value -> {
                    titleText?.text = field.content
                    if (field.bg_color.isNotNullOrEmpty()) {
                        titleText?.setBackgroundColor(Color.parseColor(field.bg_color))
                    }
                }

                SourceType.SOURCE_SUB_TITLE.value -> {
                    subTitleText?.text = field.content
                }

                SourceType.SOURCE_ISOLATION.value,
                SourceType.SOURCE_BRAND.value,
                -> {}

                else -> {
                    (spa?.get(field.field_id)?.getChildAtOrNull(1) as? TextView)?.text = field.title.spaceOutText()
                    (spa?.get(field.field_id)?.getChildAtOrNull(3) as? TextView)?.text = field.content
                }
            }
        }
        applyAlpha(bean.alpha)
        // Runs on the view's message queue after the current work, rather than inline with the
        // binding above.
        post { applySize(bean.size) }
    }

    /**
     * The loop only checks that a time field exists: the tip replaces the whole time block once
     * per time field.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach { field ->
            if (field.type == SourceType.SOURCE_TIME.value) {
                timeTipText?.show()
                timeLayout?.hide()
            }
        }
    }

    /**
     * A timestamp of zero or less counts as unset and falls back to showEmptyTime.
     */
    override fun showTime() {
        val fullTime = watermarkTime
        if (fullTime.value!!.time > 0) {
            val showTime = fullTime.value!!.time.formatTimestampGmt8("yyyy年MM月dd日 HH:mm")
            // The pattern has exactly one space, so the split gives [date, "HH:mm"]. Index 1 goes
            // to timeText and index 0 to dateText.
            val endArr = showTime.split(" ")
            watermarkBean?.fields?.forEach { field ->
                if (field.type == SourceType.SOURCE_TIME.value) {
                    timeTipText?.hide()
                    timeLayout?.show()
                    timeText?.text = endArr[1]
                    dateText?.text = endArr[0]
                }
            }
        } else {
            showEmptyTime()
        }

    }

    /**
     * super runs first, and locationStr is read from the base class after it. Address rows have
     * only two children, so their text goes into child 1, not 3.
     */
    override fun updateLocation(location: NewMarkLocation?) {
        super.updateLocation(location)
        watermarkBean?.fields?.forEach { field ->
            if (field.type == SourceType.SOURCE_ADDRESS.value) {
                (spa?.get(field.field_id)?.getChildAtOrNull(1) as? TextView)?.text = locationStr
                field.content = locationStr
            }
        }

        // Coordinates, speed, altitude and weather are refreshed only when a location is passed.
        // With null, only the address text changes.
        if (location != null) {
            watermarkBean?.fields?.forEach { field ->
                when (field.type) {
                    SourceType.SOURCE_LAT.value -> {
                        (spa?.get(field.field_id)?.getChildAtOrNull(3) as? TextView)?.text =
                            location.formatCoordinates()
                        field.content = location.formatCoordinates()

                    }
                    SourceType.SOURCE_SPEED.value -> {
                        val speedKm = (location.speed?:0f) * 3.6f
                        val speedKmStr = String.format(Locale.CHINA, "%.2f", speedKm).toDouble().toString() + "公里/小时"
                        (spa?.get(field.field_id)?.getChildAtOrNull(3) as? TextView)?.text = speedKmStr
                        field.content = speedKmStr
                    }
                    SourceType.SOURCE_ALTITUDE.value -> {
                        val altitude = location.altitude.toString() + "米"
                        (spa?.get(field.field_id)?.getChildAtOrNull(3) as? TextView)?.text = altitude
                        field.content = altitude
                    }
                }
            }
            // adCode 为空时改用城市名查询天气
            val cityCode = if (location.adCode.isEmpty()) {
                location.cityName
            } else {
                location.adCode
            }
            // The callback can run after this method returns, so it walks watermarkBean's fields
            // as they are at that time. It writes "weather temperature℃" into child 3 of each
            // weather row.
            LocationHelper.fetchWeather(cityCode, context) { weather ->
                val weatherString = "${weather.liveResult.weather} ${weather.liveResult.temperature}℃"
                watermarkBean?.fields?.forEach { field ->
                    if (field.type == SourceType.SOURCE_WEATHER.value) {
                        (spa?.get(field.field_id)?.getChildAtOrNull(3) as? TextView)?.text =
                            weatherString
                        field.content = weatherString
                    }
                }
            }

        }

    }

    /**
     * Builds one horizontal row. The child order is the contract other methods rely on: triangle
     * (0), title (1), colon (2), content (3). Address rows keep only the triangle and content, so
     * their content is child 1. The row is registered in spa under field_id, which is how later
     * updates find it.
     */
    fun createItemView(item: NewWaterItemBean): View {
        val llItem = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(
                DensityUtils.dipToPx(context, 0f), DensityUtils.dipToPx(context, 3f),
                DensityUtils.dipToPx(context, 0f), DensityUtils.dipToPx(context, 3f)
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }

        // A 6×8 dp TextView with no text, used only to show the triangle background image.
        val viewTitle = TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                DensityUtils.dipToPx(context, 6f),
                DensityUtils.dipToPx(context, 8f),
            ).apply {
                marginEnd = DensityUtils.dipToPx(context, 5f)
            }
            includeFontPadding = false
            setBackgroundResource(R.mipmap.wm_icon_hotel_triangle)
        }

        val tvTitle = TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            text = item.title.spaceOutText()
            setTextColor(Color.parseColor("#FFFFFF"))
            textSize = 12f
            includeFontPadding = false
        }
        val viewDot = TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dipToPx(context, 5f)
                marginEnd = DensityUtils.dipToPx(context, 5f)
            }
            text = ":"
            setTextColor(Color.parseColor("#FFFFFF"))
            textSize = 12f
            includeFontPadding = false
        }
        val tvContent = TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            text = item.content
            setHintTextColor(Color.parseColor("#FFFFFF"))
            setTextColor(Color.parseColor("#FFFFFF"))
            textSize = 12f
            includeFontPadding = false
        }
        if (item.type == SourceType.SOURCE_ADDRESS.value) {
            // Also mirrors the address field's isOpen onto the bean's showAddress flag.
            watermarkBean?.showAddress = item.isOpen
            llItem.addView(viewTitle)
            llItem.addView(tvContent)
        } else {
            llItem.addView(viewTitle)
            llItem.addView(tvTitle)
            llItem.addView(viewDot)
            llItem.addView(tvContent)
        }
        // Closed fields are still built and registered, only hidden, so bindWatermark can show
        // them later by toggling visibility.
        llItem.visibility = if (!item.isOpen) View.GONE else View.VISIBLE
        spa?.put(item.field_id, llItem)
        return llItem
    }

    override fun getBrandView(): View? = findViewById<ImageView>(R.id.ivLogo)

    override fun getNeedAlphaDrawable(): Drawable? = null

    override fun getAddressIndex(): Int = -1

    /**
     * The lookups must come before bindFieldViews, which writes into titleText, subTitleText and
     * timeLayout.
     */
    override fun setupViews() {
        dynamicLayout = findViewById(R.id.llDynamic)
        timeLayout = findViewById(R.id.llTime)
        cardLayout = findViewById(R.id.cardAll)
        timeText = findViewById(R.id.tvTime)
        titleText = findViewById(R.id.tvTitle)
        subTitleText = findViewById(R.id.tvSubTitle)
        timeTipText = findViewById(R.id.tvTimeTip)
        dateText = findViewById(R.id.tvDate)
        watermarkBean?.fields?.let { bindFieldViews(it) }
    }

    /**
     * Brand, title, subtitle and time map onto fixed views. Every other type, including weather,
     * coordinates, speed, altitude and azimuth, gets a generated row.
     */
    fun bindFieldViews(list: List<NewWaterItemBean>) {
        // 1. 重置所有字段内容
        resetFieldContents()
        // 2. 遍历数据，绑定或更新到视图
        list.forEach { item ->
            when {
                // 品牌logo单独处理（独立视图）
                item.type == SourceType.SOURCE_BRAND.value -> { item.content?.let { setBrandImagePath(it) } }

                // 标题
                item.type == SourceType.SOURCE_TITLE.value -> {
                    titleText?.text = item.content
                    if (item.bg_color.isNotNullOrEmpty()) {
                        titleText?.setBackgroundColor(Color.parseColor(item.bg_color))
                    }
                }

                // 副标题
                item.type == SourceType.SOURCE_SUB_TITLE.value -> {
                    subTitleText?.text = item.content
                }
                item.type == SourceType.SOURCE_TIME.value -> {
                    // Maps the time field's id to the whole time block, so the visibility toggle
                    // in bindWatermark shows or hides date and time together.
                    spa?.put(item.field_id, timeLayout)
                }
                else -> {
                    dynamicLayout?.addView(createItemView(item))
                }
            }
        }

    }

    /**
     * alpha is treated as a transparency percentage and turned into a 0–255 drawable alpha. For
     * example, 0 gives 255 (opaque), 100 gives 0, and 30 gives 70*255/100 = 178 by integer
     * division. mutate() keeps the change from reaching other drawables that share the same
     * constant state.
     */
    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        val finalAlpha = (100 - alpha) * 255 / 100
        cardLayout?.background?.mutate()?.alpha = finalAlpha
    }

    /**
     * 更新方位
     */
    override fun updateAzimuth(heading: Int) {
        // Turns the heading into direction text, writes it into child 3 of each azimuth row, and
        // stores it in field.content.
        watermarkBean?.fields?.forEach { field ->
            if (field.type == SourceType.SOURCE_AZIMUTH.value) {
                (spa?.get(field.field_id)?.getChildAtOrNull(3) as? TextView)?.text =
                    heading.getDirectionText()
                field.content = heading.getDirectionText()
            }
        }
    }

}
