package app.tracking3

import android.app.Activity

/** What ShareLauncher runs for a platform, on the given activity. */
interface ShareHandler {
    fun share(activity: Activity)
}
