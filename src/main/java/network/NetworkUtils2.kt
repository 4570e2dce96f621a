package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The device's connection: none, Wi-Fi or mobile data (other transports count as mobile).
 */
enum class NetworkState {
    NONE,
    WIFI,
    MOBILE;

    /** Whether [state] is a connection at all. */
    fun isConnected(state: NetworkState): Boolean = state != NONE
}

/**
 * Connectivity checks on the active network.
 */
object NetworkUtils2 {

    fun isNetworkAvailable(context: Context): Boolean = getNetworkState(context) != NetworkState.NONE

    fun getNetworkState(context: Context): NetworkState {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkState.NONE
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkState.NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkState.WIFI
            else -> NetworkState.MOBILE
        }
    }
}
