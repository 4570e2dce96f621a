/*
 * A Service that forwards both bind and start requests to GTServiceManager.onServiceCreate with
 * the incoming intent.
 */
package com.daltato.push.getuipush

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.GTServiceManager
import app.log.Logger as AppLog

class GTPushActiveService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        AppLog.log("getuiing service bind")
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        // Returning null gives binding clients no interface.
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.log("getuiing service startCommond")
        GTServiceManager.getInstance().onServiceCreate(this, intent)
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until a new start request arrives.
        return Service.START_NOT_STICKY
    }
}
