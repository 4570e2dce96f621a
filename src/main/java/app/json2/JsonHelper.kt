/*
 * Serializes any object to a JSON string with one shared Gson instance.
 */
package app.json2

import com.google.gson.Gson

object JsonHelper {

    private val gson = Gson()

    fun toJson(properties: Any): String {
        return gson.toJson(properties)
    }

}
