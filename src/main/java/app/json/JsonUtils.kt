/*
 * Converts between objects, JSON text and maps with Gson, mostly returning null instead of
 * throwing on bad input. The fromJson overloads taking a Class or a KClass both end in the
 * Type-based overload.
 */
package app.json

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass

object JsonUtils {
    /**
     * Reads every declared field of the object's own class, including private ones, but not
     * inherited fields, keyed by field name.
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
                // The original accessibility is restored after reading, so the reflection leaves
                // the field as it found it.
                field.isAccessible = accessible
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return map
    }

    /**
     * Any parse failure is printed and gives null.
     */
    fun <T> fromJson2(jsonData: String, type: Class<T>): T? {
        var result: T? = null
        try {
            val gson = Gson()
            result = gson.fromJson(jsonData, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun jsonToMap(jsonStr: String): Map<*, *>? {
        // Empty text gives null before Gson is called.
        if (TextUtils.isEmpty(jsonStr))
            return null
        // The TypeToken subclass captures the Map type so Gson builds a map instead of failing on
        // the erased type.
        val type = object : TypeToken<Map<*, *>>() {

        }.type
        val gson = Gson()
        return gson.fromJson<Map<String, Object>>(jsonStr, type) as Map<*, *>
    }

    fun toJson2(ts: Any): String {
        val gson = Gson()
        return gson.toJson(ts)
    }
    /**
     * Parses [json] as [type]; null or malformed input gives null.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = fromJson<T>(json, type as Type)

    /**
     * Converts the Kotlin class to its Java class and follows the Class overload, which reaches
     * the Type-based parse.
     */
    fun <T : Any> fromJson(json: String?, type: KClass<T>): T? = fromJson(json, type.java)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        // Null or empty input gives null without calling Gson.
        if (json.isNullOrEmpty()) return null
        return try {
            Gson().fromJson<T>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Parses [json] as a list of [E]. */
    inline fun <reified L, reified E> fromJsonList(json: String?): L? =
        fromJson<L>(json, TypeToken.getParameterized(List::class.java, E::class.java).type)

    /** [obj] as JSON; null gives null. */
    @JvmStatic
    fun toJson(obj: Any?): String? = obj?.let { Gson().toJson(it) }
}

/** This object as JSON; null gives null. */
fun Any?.toJson(): String? = JsonUtils.toJson(this)

/** This text parsed as [type]; null or malformed text gives null. */
fun <T> String?.fromJson(type: Type): T? = JsonUtils.fromJson<T>(this, type)
