package app.params

import com.google.gson.Gson

/**
 * A request object as a map of its JSON fields (names as Gson writes them, null fields left out).
 */
object FieldMapper {

    private val gson = Gson()

    fun toFieldMap(request: Any): Map<String, Any?> {
        val tree = gson.toJsonTree(request)
        if (!tree.isJsonObject) return emptyMap()
        return tree.asJsonObject.entrySet().associate { (name, value) -> name to value }
    }
}
