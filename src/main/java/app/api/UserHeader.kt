package app.api

/**
 * The signed-in user as MediaNetConfig puts it into the request headers.
 */
data class UserHeader(
    val token: String = "",
    val wmcToken: String? = null,
    val uid: String = "",
    val userRole: String? = null
)
