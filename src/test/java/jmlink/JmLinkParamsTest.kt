package jmlink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.prefs.AppContextHolder
import com.daltato.gcdkxj_lib.ui.JMLinkActivity
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
import linkparams.LinkParamsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV
import java.time.Duration

/**
 * A magic link opens JMLinkActivity: the link's parameters are kept until the home screen uses them once, and
 * the home screen opens at once; a link without parameters opens it after the screen's wait.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class JmLinkParamsTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        LinkParamsStore.consume()
    }

    private fun open(link: String): JMLinkActivity {
        val activity = Robolectric.buildActivity(JMLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun linkParametersAreStoredAndUsedOnce() {
        val activity = open("gcdkxj://jmlink/open?join_team_code=T-88&code=M-5")

        assertEquals(WtCameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("T-88", LinkParamsStore.getString("join_team_code"))
        assertEquals(mapOf("join_team_code" to "T-88", "code" to "M-5"), LinkParamsStore.consume())
        assertTrue(LinkParamsStore.get().isEmpty())
    }

    @Test
    fun aLinkWithoutParametersOpensTheHomeScreenAfterTheWait() {
        val activity = open("gcdkxj://jmlink/open")
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        assertEquals(WtCameraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(LinkParamsStore.get().isEmpty())
    }
}
