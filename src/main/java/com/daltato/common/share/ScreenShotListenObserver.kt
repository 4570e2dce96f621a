/*
 * Ties a screenshot tracker to a lifecycle. Listening starts on create only when a stored
 * privacy-consent flag is true, and it stops on destroy. Each resume passes the current time to
 * the tracker and clears isStopped, and each pause sets isStopped again.
 */
package com.daltato.common.share

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.share2.ScreenShotManager
import appcore.SpUtils

class ScreenShotListenObserver : DefaultLifecycleObserver {
    /**
     * Must be assigned before the observer is added, because onCreate reads it first.
     */
    lateinit var tracker: ScreenShotManager

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val isGrantedPrivacy =
            SpUtils.getBoolean(tracker.activity, "Config_file", "TYPE_IS_GRANTED_PRIVACY", false)
        if (isGrantedPrivacy) {
            tracker.startListening()// 开始监听
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        tracker.handleScreenshot(System.currentTimeMillis())
        tracker.isStopped = false
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        tracker.isStopped = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        tracker.stopListening()// 取消监听
    }
}
