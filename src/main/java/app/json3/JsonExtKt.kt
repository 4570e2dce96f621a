/*
 * Copies the top-level keys of a JSONObject into a HashMap, returning null for a null receiver.
 */
package app.json3

import org.json.JSONObject

fun JSONObject?.toMap(): HashMap<String, Any?>? {
    if (this == null) {
        return null
    }
    val map: HashMap<String, Any?> = hashMapOf()
    this.keys().forEach {
        if (it == null) {
            return@forEach
        }
        map[it] = this.opt(it)
    }
    return map
}
