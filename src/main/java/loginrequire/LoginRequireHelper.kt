package loginrequire

import android.app.Activity

/**
 * Whether a login page was opened because the next page requires a signed-in user. The flag
 * travels with the page's intent (KEY_REQUIRE_LOGIN); leaving the login clears it.
 */
class LoginRequireHelper private constructor() {

    companion object {
        const val KEY_REQUIRE_LOGIN = "KEY_REQUIRE_LOGIN"

        val instance: LoginRequireHelper by lazy { LoginRequireHelper() }
    }

    fun setRequireLogin(activity: Activity?, require: Boolean) {
        activity?.intent?.putExtra(KEY_REQUIRE_LOGIN, require)
    }

    fun isRequireLogin(activity: Activity?): Boolean =
        activity?.intent?.getBooleanExtra(KEY_REQUIRE_LOGIN, false) ?: false
}
