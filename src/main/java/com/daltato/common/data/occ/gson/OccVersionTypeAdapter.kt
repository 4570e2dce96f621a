/*
 * Converts OccVersion to and from a JSON object with one string property under KEY, written as
 * "v1" or "v2". Reading maps "v1" to V1 and any other value to V2, so V2 acts as the default.
 */
package com.daltato.common.data.occ.gson

import androidx.annotation.Keep
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.daltato.common.data.occ.def.OccVersion
import java.lang.reflect.Type

@Keep
class OccVersionTypeAdapter : JsonDeserializer<OccVersion>, JsonSerializer<OccVersion> {

    companion object {
        const val KEY = "OCCVERSION"
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OccVersion {
        // A null element or a missing key gives null here, which reads as V2.
        val string = json?.asJsonObject?.get(KEY)?.asString
        return when {
            string == "v1" -> OccVersion.V1
            string == "v2" -> OccVersion.V2
            else -> OccVersion.V2
        }
    }

    override fun serialize(src: OccVersion?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val result = JsonObject()
        // Null or any OccVersion other than V1 or V2 gives null, so the object is written empty as
        // {}.
        val string = when (src) {
            is OccVersion.V1 -> "v1"
            is OccVersion.V2 -> "v2"
            else -> null
        }
        string?.run {
            result.addProperty(KEY, this)
        }
        return result
    }
}
