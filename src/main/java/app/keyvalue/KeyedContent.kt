/*
 * Pairs a string key with a read-only value, covariant in T.
 */
package app.keyvalue

class KeyedContent<out T>(
    val key: String,
    val content: T
) {
    /**
     * The empty companion lets extension functions be declared on KeyedContent.Companion.
     */
    companion object
}
