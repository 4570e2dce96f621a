package com.daltato.water_camera.api

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.daltato.wm.business.address.ac.WatermarkSelectAddressActivity
import com.daltato.wm.entity.NewMarkLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** For other modules: the address picker opened through AddressLauncherFragment hands back the picked place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressLauncherFragmentTest {

    private fun launch(current: NewMarkLocation, resultCode: Int, data: Intent?): NewMarkLocation? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AddressLauncherFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "address").commitNow()
        var picked: NewMarkLocation? = null
        fragment.onLocationSelected = { picked = it }

        fragment.selectAddressLauncher.launch(current)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WatermarkSelectAddressActivity::class.java.name, started.intent.component?.className)
        assertEquals(current, started.intent.getParcelableExtra<NewMarkLocation>(WatermarkSelectAddressActivity.MARK_LOCATION))
        assertTrue(started.intent.getBooleanExtra("need_location", false))
        shadowOf(activity).receiveResult(started.intent, resultCode, data)
        return picked
    }

    @Test
    fun pickedPlaceReachesTheListener() {
        val picked = NewMarkLocation(location = "Site gate", address = "1 Harbour Road", poiId = "B0FFG", isCustomAddress = true)
        val result = launch(
            NewMarkLocation(location = "Here"), Activity.RESULT_OK,
            Intent().putExtra(WatermarkSelectAddressActivity.MARK_LOCATION, picked)
        )
        assertEquals(picked, result)
    }

    @Test
    fun leavingThePickerDeliversNothing() {
        assertNull(launch(NewMarkLocation(location = "Here"), Activity.RESULT_CANCELED, null))
    }
}
