/*
 * Routes to the account-error screen by passing a fixed path to ArouterHelper.navigateToUri.
 */
package app.router2

import android.app.Activity
import appcore.ArouterHelper

class AccountErrRouter {
    companion object {
        fun navigateToAccountError(activity: Activity) {
            ArouterHelper.navigateToUri("/worker/AccountErrActivity")
        }
    }
}
