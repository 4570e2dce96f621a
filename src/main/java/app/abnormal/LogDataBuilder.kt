/*
 * Builds one LogData from a single ordered map of entries. Each put call writes into currentEntry
 * under the LogKey's key name. build appends that entry to logItems if it has any values and wraps
 * it with the error type and summary. Values for sensitive LogKeys, and the tel field of masked
 * maps, pass through PhoneMasker, while the other listed sensitive map fields are replaced with
 * asterisks.
 */
package app.abnormal

import android.os.Build
import app.json2.JsonHelper
import app.json2.PhoneMasker
import app.log.ErrorType
import app.log.LogKey
import com.google.gson.reflect.TypeToken
import com.daltato.abnormal.repository.LogData
import java.lang.reflect.Type

class LogDataBuilder {
    private var errorType = ""
    private var errorSummary = ""
    private val logItems = ArrayList<Map<String, String>>()

    /**
     * 当前日志条目
     */
    private var currentEntry: MutableMap<String, String> = LinkedHashMap()

    /**
     * 敏感字段名
     */
    private val sensitiveKeys = listOf(
        "tel", "pass", "password", "pwd_one", "pwd_two", "old_pwd", "new_pwd"
    )

    /**
     * 账号的key
     */
    private val accountKey = "tel"

    /**
     * 放置错误信息
     */
    fun putErrorMessage(errMsg: String) {
        putEntry(LogKey.LOG_ERR_MSG, errMsg)
    }

    /**
     * 放置格式化数据对象
     */
    fun putFormatData(formatData: String, tClass: Type) {
        // On API 28 and above Type.typeName names the type; older releases fall back to
        // TypeToken's string form.
        val typeInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            tClass.typeName
        } else {
            TypeToken.get(tClass).toString()
        }
        putEntry(LogKey.LOG_FORMAT_DATA, formatData)
        putEntry(LogKey.LOG_FORMAT_OBJECT_CLASS, typeInfo)
    }

    /**
     * 放置错误类型
     */
    fun setErrorType(errorType: ErrorType) {
        this.errorType = errorType.name
        putEntry(LogKey.LOG_ERR_TYPE, errorType.name)
        // The time is stored as epoch milliseconds in decimal text.
        putEntry(LogKey.LOG_TIME, System.currentTimeMillis().toString())
    }

    /**
     * 放置一个map，自动隐私加密
     */
    fun putMaskedMap(logKey: LogKey, map: Map<String, String>?) {
        // A null or empty map adds no entry at all.
        if (map == null || map.isEmpty()) return
        val formatDataMap = LinkedHashMap<String, String>()
        // Copied into a LinkedHashMap so the caller's map is left unchanged and insertion order
        // carries into the JSON.
        formatDataMap.putAll(map)
        // 敏感字段加密
        for (key in sensitiveKeys) {
            if (formatDataMap.containsKey(key)) {
                // Only tel keeps a masked form of its value; the other listed keys, such as
                // password, become six asterisks.
                if (key == accountKey) {
                    formatDataMap[key] = encryptValue(formatDataMap[key] ?: "")
                } else {
                    formatDataMap[key] = "******"
                }
            }
        }
        // 放到logEntry
        putEntry(logKey, JsonHelper.toJson(formatDataMap))
    }

    /**
     * 放置一个键值对
     */
    fun putEntry(logKey: LogKey, value: String?) {
        // A sensitive key masks its value, with null treated as empty, and otherwise a null value
        // becomes an empty string. Writing the same key again overwrites the earlier value.
        currentEntry[logKey.keyName] = when {
            logKey.sensitive -> encryptValue(value ?: "")
            value === null -> ""
            else -> value
        }
    }

    /**
     * 构建成一个LogData
     */
    fun build(): LogData {
        if (!currentEntry.isEmpty())
            logItems.add(currentEntry)
        return LogData(errorType, errorSummary, logItems)
    }

    /**
     * 内容脱敏
     */
    private fun encryptValue(data: String): String {
        // Empty input returns empty without calling the masker. If masking throws, the stack trace
        // is printed and an empty string is stored instead.
        return if (data.isEmpty()) ""
        else {
            try {
                PhoneMasker.maskPhones(data)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }
}
