package com.daltato.gcdkxj_lib.ui

import android.os.Looper
import android.widget.TextView
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.key.CacheType
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import com.daltato.gcdkxj_lib.ui.dialog.PrivacyPolicyHintDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mmkv.MMKV
import app.prefs.AppContextHolder
import testsupport.ShadowMMKV
import java.security.Permission

/**
 * The start: privacy consent on the launcher, the guide and the home camera (the
 * team code a join link brings: TeamJoinLinkTest; a magic link's parameters: JmLinkParamsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class StartFlowTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    private fun consentDialog(activity: WelcomeActivity): PrivacyPolicyHintDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments
            .filterIsInstance<PrivacyPolicyHintDialog>().single()
    }

    @Test
    fun consentAcceptedLeadsToTheHomeScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        consentDialog(welcome).dialog!!.findViewById<TextView>(R.id.tvRight)!!.performClick()

        assertEquals("join", CacheType.instance.get(CacheType.KEY__FIRST_JOIN_GDJG, ""))
        val guideIntent = shadowOf(welcome).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, guideIntent.component!!.className)
        assertTrue(welcome.isFinishing)

        val guide = Robolectric.buildActivity(AuthorizationActivity::class.java, guideIntent).setup().get()
        guide.findViewById<TextView>(R.id.tvAuthorizationBtn)!!.performClick()
        assertEquals(WtCameraActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterLaunchGoesStraightToTheHomeScreen() {
        CacheType.instance.save(CacheType.KEY__FIRST_JOIN_GDJG, "join")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

        assertTrue(welcome.supportFragmentManager.fragments.none { it is PrivacyPolicyHintDialog })
        assertEquals(WtCameraActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    @Test
    fun consentDeclinedEndsTheApp() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val decline = consentDialog(welcome).dialog!!.findViewById<TextView>(R.id.tvLeft)!!

        val previous = System.getSecurityManager()
        System.setSecurityManager(ExitTrap())
        val exit = try {
            decline.performClick()
            null
        } catch (e: ExitTrapped) {
            e
        } finally {
            System.setSecurityManager(previous)
        }
        assertEquals(0, exit?.status)
        assertEquals("", CacheType.instance.get(CacheType.KEY__FIRST_JOIN_GDJG, ""))
    }

    private class ExitTrapped(val status: Int) : SecurityException("exit $status")

    /** Turns the process exit into an exception, so the test JVM keeps running. */
    @Suppress("DEPRECATION")
    private class ExitTrap : SecurityManager() {
        override fun checkExit(status: Int) {
            throw ExitTrapped(status)
        }

        override fun checkPermission(perm: Permission?) {}
        override fun checkPermission(perm: Permission?, context: Any?) {}
    }
}
