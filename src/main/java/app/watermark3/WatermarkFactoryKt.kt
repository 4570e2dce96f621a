/*
 * Helpers for watermark views: a factory turns a NewWatermarkBean's template_id into the matching
 * SupperMarkViewNew model, and small extensions turn compass degrees, coordinates, noise levels
 * and source type strings into display text. Source type strings decide both whether a field can
 * be edited and which placeholder it shows. The functions keep no state and can be called in any
 * order.
 */
package app.watermark3

import android.content.Context
import android.view.View
import android.view.ViewGroup

import app.watermark.MarkType
import app.watermark.SourceType

import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.NewWatermarkBean
import com.daltato.wm.model.AttendanceModel
import com.daltato.wm.model.CheckModel
import com.daltato.wm.model.ClockModel
import com.daltato.wm.model.ConsumerModel
import com.daltato.wm.model.DecorateModel
import com.daltato.wm.model.DisinfectionRecordModel
import com.daltato.wm.model.EnvironmentModel
import com.daltato.wm.model.EpidemicModel
import com.daltato.wm.model.GuardModel
import com.daltato.wm.model.HotelModel
import com.daltato.wm.model.IsolationRecordModel
import com.daltato.wm.model.LocationModel
import com.daltato.wm.model.ProjectModel
import com.daltato.wm.model.PublicSecurityModel
import com.daltato.wm.model.RecordWorkModel
import com.daltato.wm.model.SanitationModel
import com.daltato.wm.model.TheSceneModel
import com.daltato.wm.model.TimeAndLocationModel
import com.daltato.wm.model.TimeCalendarModel
import com.daltato.wm.model.WeatherModel
import com.daltato.wm.model.WorkReportModel
import com.daltato.wm.view.supper.SupperMarkViewNew

/**
 * Each known MarkType value builds its model with the same context, bean and isWml; an unmatched
 * template_id returns null, so callers must handle a missing view.
 */
fun NewWatermarkBean.createWatermarkModel(context: Context, isWml: Boolean? = false): SupperMarkViewNew? {
    val bean = this
    return when(bean.template_id){
        MarkType.MARK_PROJECTS.value ->  ProjectModel(context, bean, isWml)// 项目水印
        MarkType.MARK_RECORD_WORK.value -> RecordWorkModel(context, bean, isWml)// 工时水印
        MarkType.MARK_ATTENDANCE.value -> AttendanceModel(context, bean, isWml)// 考勤水印
        MarkType.MARK_DECORATE.value -> DecorateModel(context, bean, isWml)// 装修水印
        MarkType.MARK_EPIDEMIC.value -> EpidemicModel(context, bean, isWml)// 疫情水印
        MarkType.MARK_TIME_LOCATION.value -> TimeAndLocationModel(context, bean, isWml)// 时间 地点
        MarkType.MARK_SCENE_TAKE.value ->  TheSceneModel(context, bean, isWml)
        MarkType.MARK_CALENDAR.value ->  TimeCalendarModel(context, bean, isWml)// 时间牌
        MarkType.MARK_CHECK.value ->  CheckModel(context, bean, isWml)// 巡检
        MarkType.MARK_PUBLIC_SECURITY.value -> PublicSecurityModel(context, bean, isWml)  // 公安
        MarkType.MARK_SANITATION.value ->  SanitationModel(context, bean, isWml)// 环卫水印
        MarkType.MARK_CLOCK.value -> ClockModel(context, bean, isWml)
        MarkType.MARK_WEATHER.value -> WeatherModel(context, bean, isWml)  // 天气水印
        MarkType.MARK_LOCATION.value -> LocationModel(context, bean, isWml)  // 定位
        MarkType.MARK_GUARD.value -> GuardModel(context, bean, isWml)  // 安保水印
        MarkType.MARK_DISINFECTION_RECORD.value -> DisinfectionRecordModel(context, bean, isWml)  // 消毒记录水印
        MarkType.MARK_ISOLATION_RECORD.value -> IsolationRecordModel(context, bean, isWml)  // 隔离记录水印
        MarkType.MARK_WORK_REPORT.value -> WorkReportModel(context, bean, isWml)// 工作报告
        MarkType.MARK_HOTEL.value -> HotelModel(context, bean, isWml)
        MarkType.MARK_ENVIRONMENT.value -> EnvironmentModel(context, bean, isWml)// 环境数据
        MarkType.MARK_CONSUMER.value -> ConsumerModel(context, bean, isWml)//消费水印
        else -> null
    }
}

/**
 * <p/> 方向
 */
fun Int.getDirectionText(): String{
    val degree = this
    // Any negative degree returns the dash placeholder instead of a direction.
    if(degree < 0){
        return "— —"
    }
    // Each named direction covers a 45° sector centred on its compass point, e.g. 90 gives "东90°";
    // 0..22 and 338 upward fall through to north.
    return when (degree){
        in 23..67 -> {    // 东北
            "东北${degree}°"
        }
        in 68..112->{    // 东
            "东${degree}°"
        }
        in 113..157 ->{  // 东南
            "东南${degree}°"
        }
        in 158..202 ->{   // 南
            "南${degree}°"
        }
        in 203..247 ->{  // 西南
            "西南${degree}°"
        }
        in 248..292 ->{  // 西
            "西${degree}°"
        }
        in 293..337 -> {   // 西北
            "西北${degree}°"
        }else -> {
            "北${degree}°"
        }
    }
}

/**
 * <p/> 获取view
 */
fun ViewGroup?.getChildAtOrNull(index: Int): View? {
    val parent = this
    // Returns null for a null group or an index not below childCount, so callers can probe
    // optional children without catching exceptions.
    return if (parent != null && parent.childCount > index) {
        parent.getChildAt(index)
    } else {
        null
    }
}

/**
 * <p/> 格式化经纬度
 */
fun NewMarkLocation.formatCoordinates(): String {
    val latitude = this.latitude  // 纬度
    val longitude = this.longitude // 经度
    // Only strictly positive values take N or E; zero and negative values take S or W, e.g. (30.5,
    // 120.1) gives "30.5°N,120.1°E".
    val latStr = if (latitude > 0) "${latitude}°N" else "${latitude}°S"
    val lonStr = if (longitude > 0) ",${longitude}°E" else ",${longitude}°W"
    return "$latStr$lonStr"
}

/**
 * <p/> 格式化经纬度
 */
fun NewMarkLocation.formatCoordinatesChinese(): String {
    val latitude = this.latitude  // 纬度
    val longitude = this.longitude // 经度
    // Same sign rule as formatCoordinates, with Chinese hemisphere words and no degree sign, e.g.
    // "北纬30.5,东经120.1".
    val latStr = if (latitude > 0) "北纬$latitude" else "南纬$latitude"
    val lonStr = if (longitude > 0) ",东经${longitude}" else ",西经${longitude}"
    return "$latStr$lonStr"
}

/**
 * <p/> 文本过短时，文本间补空格
 */
fun String?.spaceOutText(): String {
    // Null and empty strings both return an empty string; lengths are counted in UTF-16 chars.
    if (this.isNullOrEmpty()) return ""
    val text = this

    // Example: "备注" becomes 备, two ideographic spaces (U+3000), then 注.
    return when (text.length) {
        1 -> "$text\u3000\u3000\u3000" // 1个字符，后面加3个全角空格
        2 -> buildString {
            append(text.substring(0, 1)) // 第1个字符
            append("\u3000\u3000") // 2个全角空格
            append(text.substring(1, 2)) // 第2个字符
        }
        3 -> buildString {
            append(text.substring(0, 1)) // 第1个字符
            append("  ") // 2个半角空格
            append(text.substring(1, 2)) // 第2个字符
            append("  ") // 2个半角空格
            append(text.substring(2, 3)) // 第3个字符
        }
        else -> text // 长度≥4，保持原样
    }
}

/**
 * <p/> 是否是可点击编辑的数据
 */
fun String.isEditableSource(): Boolean {
    val source = this
    // True unless the source is one of the seven listed types: time, weather, lat, azimuth,
    // altitude, speed or decibel; address and any unknown source count as editable.
    return source != SourceType.SOURCE_TIME.value &&
            source != SourceType.SOURCE_WEATHER.value &&
            source != SourceType.SOURCE_LAT.value &&
            source != SourceType.SOURCE_AZIMUTH.value &&
            source != SourceType.SOURCE_ALTITUDE.value &&
            source != SourceType.SOURCE_SPEED.value &&
            source != SourceType.SOURCE_DECIBEL.value
}

/**
 * <p/> 获取默认数据
 */
fun String.getSourceHint(): String {
    // Time, address, weather and lat have no hint, measured values show dash placeholders with
    // their unit, remark and record prompt for input, and any other source gets the generic "点击编辑"
    // prompt.
    return when(this){
        SourceType.SOURCE_TIME.value,SourceType.SOURCE_ADDRESS.value,SourceType.SOURCE_WEATHER.value, SourceType.SOURCE_LAT.value-> ""
        SourceType.SOURCE_REMARK.value -> "点击输入备注"
        SourceType.SOURCE_RECORD.value -> "点击输入工时，例:1个工"
        SourceType.SOURCE_AZIMUTH.value -> "— —"
        SourceType.SOURCE_ALTITUDE.value -> "— —米"
        SourceType.SOURCE_SPEED.value -> "— —公里/小时"
        SourceType.SOURCE_DECIBEL.value -> "— —分贝（无）"
        else -> "点击编辑"
    }
}

/**
 * <p/> 分贝
 */
fun Int.getNoiseLevelLabel(): String {
    // Buckets the decibel value into labelled ranges, e.g. 65 gives "61-70分贝（吵闹）"; negative values
    // and values above 100 get the "----分贝（无）" label.
    return when (this) {
        in 0..20 -> "0-20分贝（很静）"
        in 21..40 -> "21-40分贝（安静）"
        in 41..60 -> "41-60分贝（正常）"
        in 61..70 -> "61-70分贝（吵闹）"
        in 71..90 -> "71-90分贝（很吵）"
        in 91..100 -> "91-100分贝（无法忍受）"
        else -> "----分贝（无）"
    }
}
