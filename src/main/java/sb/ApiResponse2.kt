/*
 * Describes a response with optional data, message and code, where each implementer decides what
 * isOK means.
 */
package sb

interface ApiResponse2<T> {
    val data: T?

    val msg: String?

    val code: String?

    fun isOK(): Boolean
}
