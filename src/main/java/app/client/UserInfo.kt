package app.client

/**
 * The signed-in user's values that UserDataPrefs puts in request headers; supplied by
 * UserDataPrefs.userInfoProvider.
 */
data class UserInfo(
    val invitedCode: String? = null,
    val oaid: String? = null,
    val jgjzVersion: String? = null
)
