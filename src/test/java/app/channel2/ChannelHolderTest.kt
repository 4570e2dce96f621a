package app.channel2

import android.app.Application
import eventreport.EventReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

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

    @Test
    fun newAccountOnAnOppoBuildIsReported() {
        val context = RuntimeEnvironment.getApplication()
        // An Oppo store build carries its channel as an empty APK entry.
        val apk = File(context.cacheDir, "oppo.apk")
        ZipOutputStream(apk.outputStream()).use { it.putNextEntry(ZipEntry("META-INF/channel_oppo")); it.closeEntry() }
        val sourceDir = context.applicationInfo.sourceDir
        context.applicationInfo.sourceDir = apk.path
        try {
            ChannelReader.initChannel(context)
            val before = EventReporter.getInstance().events.size

            ChannelHolder.reportEvent(context, "u-43", "oppo")

            val events = EventReporter.getInstance().events
            assertEquals(before + 1, events.size)
            assertEquals("u-43", events.last().eventName)
            assertEquals("oppo", events.last().channel)
        } finally {
            context.applicationInfo.sourceDir = sourceDir
            ChannelReader.initChannel(context)
        }
    }
}
