package app.location

import android.Manifest
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** One LocationFlow runs one location request at a time; a new start ends the one before it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationFlowTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    @Test
    fun aNewStartStopsTheEarlierLocationRequest() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = LocationFlow()

        flow.startLocation(activity, activity.lifecycleScope, false) { }
        settle()
        assertEquals(0, shadowOf(app).unboundServiceConnections.size)
        flow.startLocation(activity, activity.lifecycleScope, false) { }
        settle()

        // The first request's location client has let go of the location service.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }
}
