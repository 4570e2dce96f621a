/*
 * Adds a null-safe CharSequence check that is true only when the value is non-null and non-empty.
 */
package app.text

fun CharSequence?.isNotNullOrEmpty(): Boolean {

    return !this.isNullOrEmpty()

}
