/*
 * Accepts LogData and passes it through filterLogData, and only a non-null result is committed.
 * commitLogData launches a background coroutine that records the data and then refreshes
 * lastCommitTime. The file-path getters log their call at error level and return an empty string.
 */
package app.abnormal

import android.util.Log
import app.network3.ClientState
import com.daltato.abnormal.repository.LogData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 类功能：日志仓库
 */
class AbnormalLogRepository {

    private var lastCommitTime = 0L
    private val logTag = AbnormalLogRepository::class.simpleName

    companion object {
        /**
         * Held in the companion, so one ClientState is shared by every instance of the repository.
         */
        val clientState = ClientState()
    }

    /**
     * 提交日志数据，进行数据过滤
     */
    fun submitLogData(params: LogData) {
        filterLogData(params)?.also {
            commitLogData(it)
        }
    }

    /**
     * 提交日志数据
     */
    protected fun commitLogData(logData: LogData) {
        // GlobalScope ties the work to no lifecycle, so it keeps running after the caller is gone.
        // Exceptions are caught and printed inside the coroutine so they do not escape it.
        GlobalScope.launch(Dispatchers.Default) {
            try {
               processLogData(logData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }




    /**
     * 记录日志
     */
    protected fun recordLogData(logData: LogData) {}

    /**
     * 日志过滤
     */
    protected fun filterLogData(logData: LogData): LogData? {
        return null
    }

    /**
     * 获取崩溃日志
     */
    fun getCrashFilePath(): String {
        Log.e(logTag, "getCrashFilePath -> ${""}")
        return ""
    }

    /**
     * 获取分享日志
     */
    fun getShareFilePath(): String {
        Log.e(logTag, "getShareFilePath -> ${""}")
        return ""
    }

    /**
     * 获取普通日志
     */
    fun getLogFilePath(): String {
        Log.e(logTag, "getLogFilePath -> ${""}")
        return ""
    }

    /**
     * 处理 LogData 数据
     */
    private fun processLogData(logData: LogData) {
        // 记录日志
        recordLogData(logData)
        updateLastCommitTime(false)
    }

    /**
     * 更新最后提交时间
     */
    private fun updateLastCommitTime(forced: Boolean) {
        // 15秒间隔内不更新
        if (abs(lastCommitTime - System.currentTimeMillis()) <= 15 * 1000) return
        // Reached only when the stored time is more than 15,000 ms away in either direction. For
        // example, stored 0 and now 20,000 replaces the time, while now 10,000 returns early.
        lastCommitTime = System.currentTimeMillis()
    }
}
