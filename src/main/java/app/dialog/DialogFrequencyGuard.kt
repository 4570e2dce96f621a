/*
 * Reads and writes the per-identify counters and timestamps that gate dialog display. The is*
 * checks parse limit strings from configuration and compare them against DialogStorage values.
 * They fail open, so unset, unparsable or never-recorded values allow the show; the time window is
 * the exception and rejects unparsable bounds. The record* and update* methods write these values
 * and do nothing for service-originated calls.
 */
package app.dialog

import android.text.format.DateUtils
import app.log.Logger
import java.util.Calendar

/**
 * 频率守卫 —— 检查各类限制条件（时间窗口、次数限制、时间间隔等）
 * 被 [DialogConditionChecker] 委托调用。
 */
object DialogFrequencyGuard {

    /** 检查距上次点击是否已超过点击间隔（小时） */
    fun isClickSpacePassed(identify: String, clickSpace: String?): Boolean {
        if (clickSpace.isNullOrBlank()) return true
        try {
            // toInt on a non-numeric string throws; the catch below logs it and allows the show.
            val clickSpaceValue = clickSpace.toInt()
            val lastClickTime = DialogStorage.getClickSpace(identify)
            if (lastClickTime == null || lastClickTime < 0L) return true
            // Elapsed hours are truncated and must strictly exceed the limit. With click_space 2,
            // 2 h 59 min gives 2 > 2, which is false, so three full hours are needed.
            return (System.currentTimeMillis() - lastClickTime) / DateUtils.HOUR_IN_MILLIS > clickSpaceValue
        } catch (e: Exception) {
            Logger.log("DialogManager", e.message)
        }
        return true
    }

    /** 检查距上次关闭是否已超过关闭间隔（小时） */
    fun isCloseSpacePassed(identify: String, closeSpace: String?): Boolean {
        if (closeSpace.isNullOrBlank()) return true
        try {
            val closeSpaceValue = closeSpace.toInt()
            val lastCloseTime = DialogStorage.getCloseSpace(identify)
            if (lastCloseTime == null || lastCloseTime < 0L) return true
            return (System.currentTimeMillis() - lastCloseTime) / DateUtils.HOUR_IN_MILLIS > closeSpaceValue
        } catch (e: Exception) {
            Logger.log("DialogManager", e.message)
        }
        return true
    }

    /** 检查每日总次数上限 */
    fun isBelowDailyLimit(identify: String, dailyLimit: String?): Boolean {
        if (dailyLimit.isNullOrBlank()) return true
        try {
            val dailyValue = dailyLimit.toInt()
            val dailyCount = DialogStorage.getDailyLimit(identify)
            if (dailyCount == null || dailyCount < 0) return true
            // With daily_limit 3, stored counts 0–2 pass and 3 blocks. A limit of 0 still passes
            // when nothing was recorded, because the -1 fallback returns true above.
            return dailyCount < dailyValue
        } catch (e: Exception) {
            Logger.log("DialogManager", e.message)
        }
        return true
    }

    /** 检查当天累计展示次数上限 */
    fun isBelowDisplayLimit(identify: String, displayLimit: String?): Boolean {
        if (displayLimit.isNullOrBlank()) return true
        try {
            val displayValue = displayLimit.toInt()
            val displayCount = DialogStorage.getDisplayLimit(identify)
            if (displayCount == null || displayCount < 0) return true
            // Compares the per-day counter kept by updateDailyRecord, which restarts at 1 on a new
            // day.
            return displayCount < displayValue
        } catch (e: Exception) {
            Logger.log("DialogManager", e.message)
        }
        return true
    }

    /** 检查距上次展示是否已超过展示间隔（小时） */
    fun isSpaceHourPassed(identify: String, spaceHour: String?): Boolean {
        if (spaceHour.isNullOrBlank()) return true
        try {
            val spaceValue = spaceHour.toInt()
            val lastShowTime = DialogStorage.getSpaceHour(identify)
            if (lastShowTime == null || lastShowTime < 0L) return true
            return (System.currentTimeMillis() - lastShowTime) / DateUtils.HOUR_IN_MILLIS > spaceValue
        } catch (e: Exception) {
            Logger.log("DialogManager", e.message)
        }
        return true
    }

    /** 检查当前时间是否在弹窗的有效时间范围内 */
    fun isWithinTimeWindow(startTime: String?, endTime: String?): Boolean {
        if (startTime.isNullOrBlank() && endTime.isNullOrBlank()) return true
        // Bounds are epoch seconds, while the interval checks use milliseconds. A bound of zero or
        // below is ignored, and both ends are inclusive.
        val currentTime = System.currentTimeMillis() / 1000
        // check start time
        if (!startTime.isNullOrBlank()) {
            try {
                val start = startTime?.toLong()!!
                if (start > 0 && currentTime < start) {
                    return false
                }
            } catch (e: Exception) {
                // An unparsable bound closes the window, unlike the interval checks, which allow
                // the show.
                return false
            }
        }
        // check end time
        if (!endTime.isNullOrBlank()) {
            try {
                val end = endTime?.toLong()!!
                if (end > 0 && currentTime > end) {
                    return false
                }
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }

    /** 今日日期的 int key，年*10000+月*100+日 */
    fun getTodayKey(): Int {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so the month part runs 0–11. For example, day 5 of the
        // first month of year Y gives Y*10000+5, and the key only has to change from one day to
        // the next.
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH)
    }

    /** 更新展示次数 */
    fun updateDisplayCount(identify: String?, displayLimit: Int?) {
        // A null or negative previous count restarts at 1; otherwise the count goes up by one, so
        // 2 becomes 3.
        val times = if (displayLimit != null && displayLimit >= 0) displayLimit + 1 else 1
        DialogStorage.setDisplayLimit(identify, times)
    }

    /** 记录点击时间 */
    fun recordClickTime(identify: String?, isFromService: Boolean) {
        if (isFromService) return
        DialogStorage.setClickSpace(identify, System.currentTimeMillis())
    }

    /** 记录关闭时间 */
    fun recordCloseTime(identify: String?, isFromService: Boolean) {
        if (isFromService) return
        DialogStorage.setCloseSpace(identify, System.currentTimeMillis())
    }

    /** 增加每日总次数 */
    fun incrementDailyCount(identify: String?, isFromService: Boolean) {
        if (isFromService) return
        val dailyLimit = DialogStorage.getDailyLimit(identify)
        // Nothing in this object resets this counter by date, so it keeps growing across days.
        val times = if (dailyLimit != null && dailyLimit >= 0) dailyLimit + 1 else 1
        DialogStorage.setDailyLimit(identify, times)
    }

    /** 更新每日记录日期（跨天重置次数） */
    fun updateDailyRecord(identify: String?, isFromService: Boolean) {
        if (isFromService) return
        val todayKey = getTodayKey()
        val displayLimit = DialogStorage.getDisplayLimit(identify)
        val storedNum = DialogStorage.getDailyNum(identify)

        // With no stored date yet, the count continues from the stored display count (1 if there
        // is none) and today's key is stored. A different date restarts the count at 1, and the
        // same date adds one.
        if (storedNum == null || storedNum < 0) {
            updateDisplayCount(identify, displayLimit)
            DialogStorage.setDailyNum(identify, todayKey)
        } else if (storedNum != todayKey) {
            updateDisplayCount(identify, null)
            DialogStorage.setDailyNum(identify, todayKey)
        } else {
            updateDisplayCount(identify, displayLimit)
        }
    }

    /** 记录全部限制（间隔时间+次数+每日次数） */
    fun recordAll(identify: String?, isFromService: Boolean) {
        // The three writes touch separate keys, so their order does not change the result; click
        // and close timestamps are not set here.
        recordSpaceHour(identify, isFromService)
        incrementDailyCount(identify, isFromService)
        updateDailyRecord(identify, isFromService)
    }

    /** 记录展示时间（用于展示间隔） */
    fun recordSpaceHour(identify: String?, isFromService: Boolean) {
        if (isFromService) return
        DialogStorage.setSpaceHour(identify, System.currentTimeMillis())
    }
}
