package app.share

import android.util.Log
import share.core.ShareConfig

object ShareLogger {
    fun logDebug(msg: String) {
        // Logs only when enabled is exactly true; a null result counts as disabled.
        if (ShareConfig.enabled == true) {
            Log.d("ShareLog", msg)
        }
    }

    fun logError(msg: String) {
        if (ShareConfig.enabled == true) {
            Log.e("ShareLog", msg)
        }
    }
}
