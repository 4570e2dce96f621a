/*
 * Holds a wildcard's key and its span: from the start marker to one past the end marker.
 */
package app.text2

data class WildcardPosition(
    val key: String,
    val start: Int,
    val end: Int,
)
