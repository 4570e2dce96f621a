/*
 * Picks the share-file folder: the app's external files dir on API 30 and up, otherwise a folder
 * at the external storage root; both end in a slash.
 */
package app.share

import android.content.Context
import android.os.Build
import android.os.Environment

object ShareStorage {
    fun getShareFilesDir(context: Context): String {
        return context.getExternalFilesDir(null).toString() + "/daltatoShareFile/"
    }

    fun getShareDir(context: Context): String {
        return if (isAndroid11OrLater()) {
            getShareFilesDir(context)
        } else {
            (Environment.getExternalStorageDirectory().absolutePath + "/daltatoShareFile/")
        }
    }

    fun isAndroid11OrLater(): Boolean {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
    }
}
