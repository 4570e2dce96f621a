/*
 * Renders a weather watermark: a header with temperature and weather text, plus a vertical list of
 * field rows built from the watermark bean's fields. setupViews looks up the header views and then
 * calls addItems. addItems builds one row per field through createItemView and registers each row
 * in spa under its field_id. Later, showTime and updateLocation find rows through spa by field_id
 * and write both the row text and field.content, so the bean keeps the displayed values. After
 * each non-null location, weather is fetched asynchronously and written into both the header and
 * the weather row.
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
import app.util.isNotNullOrEmpty
import app.watermark3.formatCoordinates
import app.watermark3.formatTimestampGmt8
import app.watermark3.getChildAtOrNull
import app.watermark3.spaceOutText
import app.watermark5.LocationHelper
import com.daltato.wm.R
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.view.supper.SupperMarkViewNew
import java.util.Locale

@SuppressLint("SetTextI18n")
class WeatherModel : SupperMarkViewNew {
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, watermarkBean: NewWatermarkBean, isWml: Boolean?
    ) : super(context, null, watermarkBean, isWml)

    /**
     * Header temperature and weather views. addItems fills them from stored content, and the
     * weather callback in updateLocation fills them from a fresh lookup.
     */
    private var tempView: TextView? = null
    private var weatherView: TextView? = null
    /**
     * Container that receives one row per field from addItems.
     */
    private var dynamicLayout: LinearLayout? = null
    /**
     * lineView and markLayout are used only by applyAlpha, which fades their backgrounds.
     */
    private var lineView: View? = null
    private var markLayout: LinearLayout? = null

    override fun getAddressIndex(): Int {
        return -1
    }

    /**
     * 显示空时间状态
     */
    override fun showEmptyTime() {
        // Only time rows are touched. A time row holds a single child (see createItemView), so
        // index 0 is its content text.
        watermarkBean?.fields?.let {
            for (field in it) {
                if (field.type == app.watermark.SourceType.SOURCE_TIME.value) {
                    spa?.get(field.field_id)?.getChildAtOrNull(0)?.let { view ->
                        (view as? TextView)?.text = context.getString(R.string.mark_project_time_tip)
                    }
                }
            }
        }
    }

    override fun showTime() {
        // watermarkTime must hold a value here. A time of zero or below falls through to the empty
        // placeholder.
        val watermarkTimes = watermarkTime.value!!
        if (watermarkTimes.time > 0) {
            // Splitting on the space gives the yyyy-MM-dd part at index 0 and HH:mm:ss at index 1.
            // The weekday name is derived from the date part.
            val currentTimeStr =
                watermarkTimes.time.formatTimestampGmt8("yyyy-MM-dd HH:mm:ss").split(" ")
            val dayStr: String = DateUtil.getWeekdayName(currentTimeStr[0])
            watermarkBean?.fields?.let {
                for (field in it) {
                    if (field.type == app.watermark.SourceType.SOURCE_TIME.value) {
                        // The time row shows date, time and weekday joined by single spaces.
                        spa?.get(field.field_id)?.getChildAtOrNull(0)?.let { view ->
                            val content = currentTimeStr[0] + " " + currentTimeStr[1] + " " + dayStr
                            (view as? TextView)?.apply {
                                text = content
                            }
                        }
                    }
                }
            }
        } else {
            showEmptyTime()
        }
    }

    override fun updateLocation(location: NewMarkLocation?) {
        super.updateLocation(location)
        // Address rows are refreshed even when location is null, using locationStr as it stands
        // after super.updateLocation.
        watermarkBean?.fields?.let {
            for (field in it) {
                if (field.type == app.watermark.SourceType.SOURCE_ADDRESS.value) {
                    // Index 2 is the content TextView of a three-child row (title, colon, content)
                    // built by createItemView.
                    spa?.get(field.field_id)?.getChildAtOrNull(2)?.let { view ->
                        (view as? TextView)?.apply {
                            text = locationStr
                        }
                    }
                    field.content = locationStr
                }
            }
        }
        // Coordinates, speed, altitude and weather all need a location, so a null one stops here.
        location ?: return
        watermarkBean?.fields?.let {
            for (field in it) {
                if (field.type == app.watermark.SourceType.SOURCE_LAT.value) {
                    spa?.get(field.field_id)?.getChildAtOrNull(2)?.let { view ->
                        (view as? TextView)?.apply {
                            text = location.formatCoordinates()
                        }
                    }
                    field.content = location.formatCoordinates()
                } else if (field.type == app.watermark.SourceType.SOURCE_SPEED.value) {
                    //米/秒换算为公里/小时
                    val speedStr =
                        String.format(Locale.CHINA, "%.2f", (location.speed ?: 0f) * 3.6f).toDouble().toString() + "公里/小时"
                    spa?.get(field.field_id)?.getChildAtOrNull(2)?.let { view ->
                        (view as? TextView)?.apply {
                            text = speedStr
                        }
                    }
                    field.content = speedStr
                } else if (field.type == app.watermark.SourceType.SOURCE_ALTITUDE.value) {
                    // Altitude uses its default string form plus the metre suffix, with no
                    // rounding.
                    val altStr = "${location.altitude}米"
                    spa?.get(field.field_id)?.getChildAtOrNull(2)?.let { view ->
                        (view as? TextView)?.apply {
                            text = altStr
                        }
                    }
                    field.content = altStr
                }
            }
        }

        // An empty adCode falls back to the city name as the weather lookup key.
        val adcode = location.adCode.ifEmpty {
            location.cityName
        }
        // The lambda runs when the lookup returns. It writes the header views and every weather
        // row, and stores content as "weather temp℃", the same space-separated form that addItems
        // later splits.
        LocationHelper.fetchWeather(adcode, context) {
            val temp = it.liveResult.temperature
            val weather = it.liveResult.weather
            val content = "$weather $temp℃"
            watermarkBean?.let { bs ->
                bs.fields?.run {
                    for (field in this) {
                        if (field.type == app.watermark.SourceType.SOURCE_WEATHER.value) {
                            tempView?.text = it.liveResult.temperature + "℃"
                            weatherView?.text = it.liveResult.weather
                            spa?.get(field.field_id)?.getChildAtOrNull(2)?.let { view ->
                                (view as? TextView)?.apply {
                                    text = content
                                }
                            }
                            field.content = content
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one horizontal row for a field and registers it in spa under field_id so later
     * updates can find it. Time rows hold only the content view (child 0); all others hold title,
     * colon and content (child 2). The index lookups in showTime and updateLocation rely on this
     * layout.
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
        titleView.setTextColor(Color.parseColor("#FFFFFF"))
        titleView.text = item.title.spaceOutText()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        titleView.setShadowLayer(3F, 1F, 1F, Color.parseColor("#808080"))
        titleView.setIncludeFontPadding(false)

        val titleLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        //title保持最小尺寸
        titleView.layoutParams = titleLayoutParams

        //:
        val marksView = TextView(context)
        marksView.setTextColor(Color.parseColor("#FFFFFF"))
        marksView.text = ":"
        marksView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        marksView.setShadowLayer(3F, 1F, 1F, Color.parseColor("#808080"))
        marksView.setIncludeFontPadding(false)

        val marksLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // 5dp on each side separates the colon from the title and the content.
        marksLayoutParams.marginStart = DensityUtils.dipToPx(marksView.context, 5f)
        marksLayoutParams.marginEnd = DensityUtils.dipToPx(marksView.context, 5f)
        marksView.layoutParams = marksLayoutParams

        //content
        val contentView = TextView(context)
        contentView.setTextColor(Color.parseColor("#FFFFFF"))
        contentView.text = item.content
        if (item.type == app.watermark.SourceType.SOURCE_ADDRESS.value) {
            // Building an address row also copies its open flag into the bean's showAddress.
            watermarkBean?.showAddress = item.isOpen
        }
        contentView.setHintTextColor(Color.parseColor("#FFFFFF"))
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        contentView.setShadowLayer(3F, 1F, 1F, Color.parseColor("#808080"))
        contentView.setIncludeFontPadding(false)

        val contentLayParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        contentView.layoutParams = contentLayParams

        if (item.type == app.watermark.SourceType.SOURCE_TIME.value) {
            itemView.addView(contentView)
        } else {
            itemView.addView(titleView)
            itemView.addView(marksView)
            itemView.addView(contentView)
        }
        // Closed rows are hidden with GONE but still registered in spa, so updates keep writing
        // their text and field.content.
        itemView.visibility = if (item.isOpen) View.VISIBLE else View.GONE
        spa?.put(item.field_id, itemView)
        return itemView
    }

    fun addItems(list: List<NewWaterItemBean>) {
        resetFieldContents()
        list.forEach { item ->
            if (item.type == app.watermark.SourceType.SOURCE_WEATHER.value) {
                if (item.content.isNotNullOrEmpty()) {
                    try {
                        // Stored weather content is expected as "weather temp", e.g. "晴 25℃" gives
                        // weather "晴" and temp "25℃". Content without a space makes index 1 throw,
                        // and the catch then shows "--" in both header views.
                        val content = item.content!!.split(" ")
                        tempView?.text = content[1]
                        weatherView?.text = content[0]
                    } catch (e: Exception) {
                        tempView?.text = "--"
                        weatherView?.text = "--"
                    }
                }

                // Weather items also get a row, so both branches add exactly one view per item, in
                // list order.
                dynamicLayout?.addView(createItemView(item))
            } else {
                dynamicLayout?.addView(createItemView(item))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.wm_layout_model_weather
    }

    override fun getNeedAlphaDrawable(): Drawable? {
        return null
    }


    override fun applyAlpha(alpha: Int) {
        super.applyAlpha(alpha)
        // Maps alpha inversely onto 0–255 with integer division. For example, 30 gives 70*255/100
        // = 178, and 100 gives 0 (fully transparent).
        val dynamicAlpha = (100 - alpha) * 255 / 100
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other views sharing the same background resource.
        markLayout?.background
            ?.mutate()
            ?.setAlpha(dynamicAlpha)
        lineView?.background
            ?.mutate()
            ?.setAlpha(dynamicAlpha)
    }

    override fun setupViews() {
        // Views must be bound before addItems, which writes to tempView, weatherView and
        // dynamicLayout. Unbound views would make those safe calls skip silently.
        tempView = findViewById(R.id.tvTemp)
        weatherView = findViewById(R.id.tvWeather)
        dynamicLayout = findViewById(R.id.llDynamic)
        lineView = findViewById(R.id.viewLine)
        markLayout = findViewById(R.id.llMark)
        watermarkBean?.fields?.let { addItems(it) }
    }

}
