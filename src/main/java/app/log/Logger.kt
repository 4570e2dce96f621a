package app.log

import android.util.Log

/**
 * The app's log: prints to logcat while enabled (MvvmBaseApplication sets it from the debug flag,
 * the settings page toggles it). The on-line switch marks whether logs should also be uploaded.
 */
object Logger {
    private const val TAG = "Logger"

    private var enabled = false

    private var onLineEnabled = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isOnLineEnabled(): Boolean = onLineEnabled

    @JvmStatic
    fun setOnLineEnabled(enabled: Boolean) {
        onLineEnabled = enabled
    }

    @JvmStatic
    fun isOnLineLoggerEnabled(): Boolean = onLineEnabled

    @JvmStatic
    fun setOnLineLoggerEnabled(enabled: Boolean) {
        onLineEnabled = enabled
    }

    private fun write(priority: Int, tag: String?, msg: Any?) {
        if (enabled) {
            Log.println(priority, tag ?: TAG, msg.toString())
        }
    }

    private fun tagOf(obj: Any?, tag: String?): String =
        (obj?.javaClass?.simpleName ?: "") + (tag ?: "")

    @JvmStatic
    fun log(msg: Any?) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun log(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun log(obj: Any?, tag: String?, msg: Any?) = write(Log.DEBUG, tagOf(obj, tag), msg)

    @JvmStatic
    fun print(msg: Any?) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun print(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun print(obj: Any?, tag: String?, msg: Any?) = write(Log.DEBUG, tagOf(obj, tag), msg)

    @JvmStatic
    fun d(msg: Any?) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun debug(msg: Any?) = write(Log.DEBUG, TAG, msg)

    @JvmStatic
    fun debug(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(msg: Any?) = write(Log.INFO, TAG, msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun info(msg: Any?) = write(Log.INFO, TAG, msg)

    @JvmStatic
    fun info(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun logInfo(obj: Any?, tag: String?, msg: Any?) = write(Log.INFO, tagOf(obj, tag), msg)

    @JvmStatic
    fun e(msg: Any?) = write(Log.ERROR, TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun error(msg: Any?) = write(Log.ERROR, TAG, msg)

    @JvmStatic
    fun error(tag: String?, msg: Any?) = write(Log.ERROR, tag, msg)

    @JvmStatic
    fun a(tag: String?, msg: Any?) = write(Log.ASSERT, tag, msg)

    @JvmStatic
    fun logError(obj: Any?, msg: Any?) = write(Log.ERROR, tagOf(obj, null), msg)

    @JvmStatic
    fun logError(e: Throwable?) = logException(e)

    @JvmStatic
    fun f(e: Throwable?) = logException(e)

    @JvmStatic
    fun logException(e: Throwable?) {
        if (e != null) write(Log.ERROR, TAG, Log.getStackTraceString(e))
    }
}

fun Throwable.logException() = Logger.logException(this)

fun String.log() = Logger.log(this)

fun printLog(msg: Any?) = Logger.print(msg)

fun writeLog(msg: Any?) = Logger.log(msg)
