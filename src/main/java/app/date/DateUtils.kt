package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 时间戳与日期文字的互转
 */
object DateUtils {

    /**
     * 按 pattern（如 "yyyy-MM-dd HH:mm:ss"）格式化毫秒时间戳
     */
    @JvmStatic
    fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    /**
     * 按 pattern 解析日期文字，返回毫秒时间戳；解析失败返回 0
     */
    @JvmStatic
    fun parse(text: String, pattern: String): Long = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }

    /**
     * 时长换算成毫秒，如 toMillis(6, 0) 为 6 小时
     */
    @JvmStatic
    fun toMillis(hours: Int, minutes: Int): Long = (hours * 60L + minutes) * 60_000L
}
