/*
 * An Activity that hands its creation to the Getui GTServiceManager, then activates push state and
 * initializes push with the application context. Every touch is passed to TouchHook before normal
 * dispatch.
 */
package com.daltato.push.getuipush

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import com.igexin.sdk.GTServiceManager
import app.log.Logger as AppLog
import pushinit.PushInitializer
import pushstate.PushActivation
import touchhook.TouchHook

class GTPushActiveActivity : Activity() {
    val DELAY_TIME = 4000L
    override fun onCreate(savedInstanceState: Bundle?) {
        AppLog.log("getuiing activity create1 name:" + applicationInfo.processName)
        super.onCreate(savedInstanceState)
        AppLog.log("getuiing activity create2")
        GTServiceManager.getInstance().onActivityCreate(this)
        PushActivation.activate()
        PushInitializer.init(applicationContext)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        TouchHook.onTouch(ev)
        // TouchHook only observes the event; the return value still comes from normal dispatch.
        return super.dispatchTouchEvent(ev)
    }
}
