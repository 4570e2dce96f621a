package com.daltato.feature_block.permission_req

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.permission.LocationPermissionEvent
import eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import permission2.PermissionDialogProvider

/** The settings page's result reaches the fragment re-created after the process was killed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForwardToSettingFragmentTest {

    /** Stands in for the rationale dialog whose "去设置" opens the app's settings page. */
    private val toSettings = object : PermissionDialogProvider {
        override fun showRationaleWithSettings(context: Context?, fragmentManager: FragmentManager, settingsLauncher: ActivityResultLauncher<Intent>?, onNegativeClick: (() -> Unit)?) {
            settingsLauncher?.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
        }
        override fun showRationale(fragmentManager: FragmentManager, onNegativeClick: (() -> Unit)?, onPositiveClick: (() -> Unit)?) {}
    }

    @Test
    fun settingsResultAfterProcessDeathPostsTheLocationGrant() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Added and called the way PermissionRequester.getForwardFragment does.
        val fragment = ForwardToSettingFragment()
        first.get().supportFragmentManager.beginTransaction().add(fragment, "ForwardToSettingFragment").commitNowAllowingStateLoss()
        fragment.requestPermissions(toSettings, first.get().supportFragmentManager, listOf(Manifest.permission.ACCESS_FINE_LOCATION)) { _, _ -> }
        val requestCode = shadowOf(first.get()).nextStartedActivityForResult.requestCode

        // The user grants location in settings; meanwhile the process is killed and the page re-created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved).destroy()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup(saved).get()

        var posted = false
        EventBus.get(null).of(LocationPermissionEvent::class.java).subscribe { posted = true }
        second.activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_CANCELED, null)
        assertTrue(posted)
    }
}
