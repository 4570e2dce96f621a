/*
 * First-run guide screen shown after privacy consent: it logs a guide-entry event, darkens the
 * status bar, and on the button tap logs a capture click, opens the camera screen and finishes
 * itself.
 */
package com.daltato.gcdkxj_lib.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.track.ClickTracker
import app.screen.StatusBarUtils
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity

class AuthorizationActivity : BaseWaterActivity() {

    override fun isCustomToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorization)
        trackEvent(TrackEvent.FIRST_INTO_APP_INTO_GUIDE)
        // A failure while styling the status bar is only printed, so the screen still opens.
        try {
            /** 調整狀態bar */
            StatusBarUtils.setStatusBarDarkMode(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The !! makes a missing tvAuthorizationBtn fail at once instead of silently leaving no
        // button.
        findViewById<TextView>(R.id.tvAuthorizationBtn)!!
            .setOnClickListener {
                ClickTracker.onClick(it)
                /** 打点 */
                trackEvent(TrackEvent.FIRST_INTO_APP_GUIDE_CLICK_CAPTURE)
                WtCameraActivity.start(this)
                finish()
            }
    }

    companion object {

        fun start(activity: FragmentActivity) {
            val start = Intent(activity, AuthorizationActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the caller and every other activity in its
            // task, so pressing back here leaves the app.
            start.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(start)
        }
    }
}
