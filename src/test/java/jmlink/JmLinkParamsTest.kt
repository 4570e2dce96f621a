package jmlink

import android.app.Application
import android.net.Uri
import app.prefs.AppContextHolder
import linkparams.LinkParamsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/** Job 3: a magic link's parameters reach the app and are kept until the home screen uses them once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JmLinkParamsTest {

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        LinkParamsStore.consume()
    }

    @Test
    fun linkParametersAreStoredAndUsedOnce() {
        var received: Map<String, String>? = null
        JmLinkHelper.init(RuntimeEnvironment.getApplication(), false)
        JmLinkHelper.setParamsListener {
            received = it
            LinkParamsStore.save(it)
        }
        JmLinkHelper.request(Uri.parse("gcdkxj://jmlink/open?join_team_code=T-88&code=M-5"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mapOf("join_team_code" to "T-88", "code" to "M-5"), received)
        assertEquals("T-88", LinkParamsStore.getString("join_team_code"))
        assertEquals(mapOf("join_team_code" to "T-88", "code" to "M-5"), LinkParamsStore.consume())
        assertTrue(LinkParamsStore.get().isEmpty())
    }

    @Test
    fun aLinkWithoutParametersReportsNothing() {
        var called = false
        JmLinkHelper.init(RuntimeEnvironment.getApplication(), false)
        JmLinkHelper.setParamsListener { called = true }
        JmLinkHelper.request(Uri.parse("gcdkxj://jmlink/open"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, called)
    }
}
