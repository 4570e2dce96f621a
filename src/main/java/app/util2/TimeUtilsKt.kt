/*
 * Converts a seconds or milliseconds timestamp to milliseconds by its digit count: 13 digits are
 * kept, 10 digits are multiplied by 1000, and anything else gives null.
 */
package app.util2

fun Long?.toMillis(): Long? {
    val length: Int? = this?.toString()?.length
    return when (length) {
        13 -> this
        10 -> this?.times(1000)
        else -> null
    }
}
