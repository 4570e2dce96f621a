/*
 * Receives connectivity-change broadcasts and reads the current state from NetworkUtils2. It
 * forwards that state to one callback only when it differs from the last state seen, so repeated
 * broadcasts with an unchanged state are ignored.
 */
package com.daltato.water_camera.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import network.NetworkState
import network.NetworkUtils2

/**
 * describe: 网络监听改变广播接收器，这里使用函数对象作为监听回调
 */
class NetWorkChangeReceiver : BroadcastReceiver() {

    @JvmField
    var listener: ((netWorkState: NetworkState) -> Unit)? = null
    @JvmField
    var lastNetwork: NetworkState? = null

    fun setListener(listener: ((netWorkState: NetworkState) -> Unit)?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts that arrive without a context or an intent are dropped.
        if (context == null || intent == null) {
            return
        }
        when (intent.action) {
            "android.net.conn.CONNECTIVITY_CHANGE" -> {
                val network = NetworkUtils2.getNetworkState(context)
                // lastNetwork starts as null, so the first state always counts as a change. It is
                // updated even when no listener is set, but not if the listener throws.
                if (lastNetwork != network) {
                    listener?.invoke(network)
                    lastNetwork = network
                }
            }
        }
    }

}
