/*
 * Holds an optional code string, null when none is given.
 */
package app.auth2

class AuthCode(
    val code: String? = null
) {
    companion object
}
