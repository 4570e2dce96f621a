/*
 * Builds keys such as "tags[0]" from the receiver, and parses ints with a fallback of 0.
 */
package app.text2

fun String.toIndexedMap(list: List<String>?): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    list?.forEachIndexed { index, value -> map["$this[$index]"] = value }
    return map
}

fun String?.toIntOrZero(): Int {
    return this?.toIntOrNull() ?: 0
}
