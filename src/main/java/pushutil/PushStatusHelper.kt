package pushutil

import android.content.Context

/**
 * Whether the push service is connected, as last reported by the push SDK.
 */
object PushStatusHelper {
    var isConnected: Boolean = false
        private set

    fun onConnectionChanged(context: Context?, connected: Boolean) {
        isConnected = connected
    }
}
