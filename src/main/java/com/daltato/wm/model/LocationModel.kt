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
import app.watermark3.formatCoordinatesChinese
import app.watermark3.formatTimestampGmt8
import app.watermark3.getChildAtOrNull
import app.watermark3.spaceOutText
import app.watermark5.LocationHelper
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.daltato.wm.R
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewMarkTime
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew
import java.util.Locale

/**
 * Renders a location watermark from watermarkBean.fields. Address fields go to one fixed address
 * view, and every other field gets a dynamically built row stored in spa under its field_id. The
 * time, location and weather updaters later find the text to change by looking up that row and
 * picking a child by index.
 */
@SuppressLint("SetTextI18n")
class LocationModel :
    SupperMarkViewNew {

    /**
     * The view fields stay null until setupViews looks them up, so every later use goes through a
     * safe call.
     */
    private var iconView: ImageView? = null
    private var addressView: TextView? = null
    private var dynamicLayout: LinearLayout? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Builds the view directly from a watermark bean, with no XML attributes; isWml is passed
     * through to the superclass unchanged.
     */
    constructor(
        context: Context, watermarkBean: NewWatermarkBean,
        isWml: Boolean?
    ) : super(context, null, watermarkBean, isWml)

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_location
    }

    /**
     * Treats alpha as a 0–100 transparency percentage and turns it into a 0–255 drawable alpha.
     * For example, alpha 30 gives (100 - 30) * 255 / 100 = 178 with integer division, and alpha 0
     * gives 255, which is fully opaque.
     */
    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        val originalAlpha = 255
        val maxAlpha = 100
        val targetAlpha = (maxAlpha - alpha) * originalAlpha / maxAlpha
        // mutate() gives the icon its own drawable state, so changing the alpha does not affect
        // other views that share the same background resource.
        iconView?.background?.mutate()?.alpha = targetAlpha
    }

    /**
     * The views must be found before bindFields runs, because binding writes the address into
     * addressView and adds rows to dynamicLayout.
     */
    override fun setupViews() {
        addressView = findViewById(R.id.tvLocation)
        dynamicLayout = findViewById(R.id.llDynamic)
        iconView = findViewById(R.id.ivLocation)

        watermarkBean?.fields?.let { bindFields(it) }
    }

    /**
     * The order of the row's children is relied on elsewhere. Time and coordinate rows hold only
     * the content view, at index 0. Every other row holds title, colon and content, at indices 0,
     * 1 and 2. That is why the updaters read child 0 for time and latitude but child 2 for speed,
     * altitude and weather.
     */
    fun createItemView(item: NewWaterItemBean): View {
        val llItem = LinearLayout(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, DensityUtils.dipToPx(context, 3f), 0, DensityUtils.dipToPx(context, 3f))
            orientation = LinearLayout.HORIZONTAL
        }

        val tvTitle = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.title.spaceOutText()
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setShadowLayer((3f), 1f, 1f, Color.parseColor("#808080"))
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            includeFontPadding = false
        }

        val tv = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = ":"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setShadowLayer((3f), 1f, 1f, Color.parseColor("#808080"))
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtils.dipToPx(context, 5f)
                marginEnd = DensityUtils.dipToPx(context, 5f)
            }
            includeFontPadding = false
        }

        val tvContent = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            text = item.content
            setHintTextColor(Color.parseColor("#FFFFFF"))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setShadowLayer((3f), 1f, 1f, Color.parseColor("#808080"))
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            includeFontPadding = false
        }

        // This flag is set on the bean for every row created, whatever the item's type.
        watermarkBean?.showAddress = true
        val isTimeOrLat = item.type == SourceType.SOURCE_TIME.value ||
                item.type == SourceType.SOURCE_LAT.value
        if (isTimeOrLat) {
            llItem.addView(tvContent)
        } else {
            llItem.addView(tvTitle)
            llItem.addView(tv)
            llItem.addView(tvContent)
        }
        // A hidden row is still registered in spa, so later time, location and weather updates
        // keep filling it in.
        llItem.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, llItem)
        return llItem
    }

    /**
     * The timestamp is formatted as "yyyy-MM-dd HH:mm:ss" and split on the single space. split[0]
     * is the date, which is also used to look up the weekday, and split[1] is the clock time. The
     * shown text becomes date, time and weekday joined by spaces. A time of zero or less falls
     * back to the empty-time tip. watermarkTime.value must not be null here, or the !! throws.
     */
    override fun showTime() {
        val markTime: NewMarkTime = watermarkTime.value!! as NewMarkTime
        if (markTime.time > 0) {
            val date = markTime.time.formatTimestampGmt8("yyyy-MM-dd HH:mm:ss")
            val split = date.split(" ")
            val week = DateUtil.getWeekdayName(split[0])
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_TIME.value) {
                    // A field whose row is missing from spa, or whose first child is not a
                    // TextView, is skipped silently.
                    val tvContent: TextView = spa?.get(it.field_id)?.getChildAtOrNull(0) as? TextView
                        ?: return@forEach
                    tvContent.text = split[0] + " " + split[1] + " " + week
                }
            }
        } else {
            showEmptyTime()
        }
    }

    /**
     * Replaces the text of every registered time row with the localized tip string.
     */
    override fun showEmptyTime() {
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_TIME.value) {
                val tvContent: TextView = spa?.get(it.field_id)?.getChildAtOrNull(0) as? TextView
                    ?: return@forEach
                tvContent.text = context.getString(R.string.mark_project_time_tip)
            }
        }
    }

    override fun getNeedAlphaDrawable(): Drawable? = null

    override fun getAddressIndex(): Int {
        return -1
    }

    /**
     * locationStr is read only after the superclass update has run. Each matched field's content
     * is written back to the bean as well as to its view, so the bean stays in step with what is
     * shown.
     */
    override fun updateLocation(newMarkLocation: NewMarkLocation?) {
        super.updateLocation(newMarkLocation)
        watermarkBean?.fields?.forEach {
            if (it.type == SourceType.SOURCE_ADDRESS.value) {
                addressView?.text = locationStr
                it.content = locationStr
            }
        }
        // Coordinates, speed, altitude and the weather request are handled only when a location is
        // actually supplied.
        newMarkLocation?.let { location ->
            watermarkBean?.fields?.forEach {
                if (it.type == SourceType.SOURCE_LAT.value) {
                    val tvContent: TextView? =
                        spa?.get(it.field_id)?.getChildAtOrNull(0) as? TextView
                    tvContent?.text = location.formatCoordinatesChinese()
                    it.content = location.formatCoordinatesChinese()
                } else if (it.type == SourceType.SOURCE_SPEED.value) {
                    val tvContent: TextView? =
                        spa?.get(it.field_id)?.getChildAtOrNull(2) as? TextView
                    // speed is in m/s, shown in km/h
                    val speedKmh = (location.speed ?: 0f) * 3.6f
                    val speedString = String.format(Locale.CHINA, "%.2f", speedKmh)
                    val speedBig =
                        speedString.toDouble().toString() + "公里/小时"
                    tvContent?.text = speedBig
                    it.content = speedBig
                } else if (it.type == SourceType.SOURCE_ALTITUDE.value) {
                    val tvContent: TextView? =
                        spa?.get(it.field_id)?.getChildAtOrNull(2) as? TextView
                    tvContent?.text = "${location.altitude}米"
                    it.content = "${location.altitude}米"
                }
            }

            // An empty adCode falls back to the city name as the weather lookup key.
            val adcode = if (location.adCode.isEmpty()) location.cityName else location.adCode

            // This callback writes "weather temperature℃" into child 2 of each weather row and
            // into that field's content, whenever LocationHelper delivers a live result.
            val localWeatherLiveResult: (LocalWeatherLiveResult) -> Unit = { weatherResponse ->
                val weatherData: LocalWeatherLive = weatherResponse.liveResult
                val data = weatherData.weather + " " + weatherData.temperature + "℃"
                watermarkBean?.fields?.forEach {
                    if (it.type == SourceType.SOURCE_WEATHER.value) {
                        val tvContent: TextView? =
                            spa?.get(it.field_id)?.getChildAtOrNull(2) as? TextView
                        tvContent?.text = data
                        it.content = data
                    }
                }
            }
            LocationHelper.fetchWeather(adcode, context, localWeatherLiveResult)
        }

    }

    /**
     * An address item shows its content in the fixed address view, or the fallback text when that
     * content is null. Every other item is appended to dynamicLayout as a new row.
     */
    private fun bindFields(fields: List<NewWaterItemBean>) {
        resetFieldContents()
        fields.forEach { item ->
            if (item.type == SourceType.SOURCE_ADDRESS.value) {
                val content = item.content ?: "定位获取失败"
                addressView?.text = content
            } else {
                dynamicLayout?.addView(createItemView(item))
            }
        }
    }
}
