package app.channel2

import android.app.Application
import eventreport.EventReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A new account is reported with the app's channel to the attribution reporter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelHolderTest {

    @Test
    fun newAccountIsReportedWithTheChannel() {
        val context = RuntimeEnvironment.getApplication()
        val before = EventReporter.getInstance().events.size

        ChannelHolder.reportEvent(context, "u-42", "authority")

        val events = EventReporter.getInstance().events
        assertEquals(before + 1, events.size)
        val event = events.last()
        assertEquals("u-42", event.eventName)
        assertEquals(ChannelReader.getChannel(context), event.channel)
        assertEquals("authority", event.params)
    }
}
