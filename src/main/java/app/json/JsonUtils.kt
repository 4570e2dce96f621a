package app.json

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    /**
     * Covers every field declared on the object's own class, private ones included, but not
     * inherited fields.
     */
    fun toFieldMap(obj: Any): Map<String, String> {
        val map = HashMap<String, String>()
        val fields = obj.javaClass.declaredFields
        for (field in fields) {
            try {
                val accessible = field.isAccessible
                field.isAccessible = true
                val objFieldValue = field[obj]
                val fieldName = field.name
                map[fieldName] = objFieldValue.toString()
                // Puts back the accessibility the field had before it was read.
                field.isAccessible = accessible
            } catch (e: Exception) {
                // A field that cannot be read is left out of the map, and the remaining fields are
                // still read.
                e.printStackTrace()
            }
        }
        return map
    }

    /**
     * Returns null instead of throwing when parsing fails.
     */
    fun <T> fromJson2(jsonData: String, type: Class<T>): T? {
        var t: T? = null
        try {
            val gson = Gson()
            t = gson.fromJson(jsonData, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return t
    }

    fun jsonToMap(jsonStr: String): Map<*, *>? {
        // Empty input returns null, but malformed JSON still throws.
        if (TextUtils.isEmpty(jsonStr))
            return null
        val type = object : TypeToken<Map<*, *>>() {

        }.type
        val gson = Gson()
        val map = gson.fromJson<Map<String, Object>>(jsonStr, type) as Map<*, *>
        return map
    }

    fun toJson2(ts: Any): String {
        val gson = Gson()
        return gson.toJson(ts)
    }
}
