/*
 * Returns true only for a non-null sequence with length one or more.
 */
package app.util

fun CharSequence?.isNotNullOrEmpty(): Boolean {
    if (this == null || isEmpty()) {
        return false
    }
    return true
}
