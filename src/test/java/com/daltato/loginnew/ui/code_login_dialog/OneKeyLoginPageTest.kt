package com.daltato.loginnew.ui.code_login_dialog

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import app.session.UserSession
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.gcdkxj.app.App
import com.daltato.loginnew.R
import com.daltato.loginnew.dialog.LoginDialogActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * The one-key login page opened by its route first checks for a forced upgrade, then offers
 * the one-key panel; without a one-key environment (number-auth stand-in) it falls back to the phone
 * dialog, whose code dialog refuses a wrong code with the server's message and signs in with the sent one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class OneKeyLoginPageTest {

    private lateinit var app: App
    private lateinit var server: AppServer
    private val tel = "13900000044"

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        app = RuntimeEnvironment.getApplication() as App
        ARouterTables.register()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        // The device-info tip asks for this permission before the login goes out.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun tearDown() {
        WaterMemberState.clearMember()
        server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun sentCode(): String? = server.store.table("smsCodes")[tel]?.get("code")?.asString

    @Test
    fun noOneKeyEnvironmentFallsBackToThePhoneAndCodeDialogs() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/loginnew/one_key_login").navigation(screen)
        val pageIntent = nextStarted()
        assertEquals(OneKeyLoginActivity::class.java.name, pageIntent.component!!.className)
        val page = Robolectric.buildActivity(OneKeyLoginActivity::class.java, pageIntent).setup().get()

        var phoneDialog: LoginPhoneInputDialog? = null
        waitFor {
            phoneDialog = page.supportFragmentManager.fragments.filterIsInstance<LoginPhoneInputDialog>().firstOrNull()
            phoneDialog?.dialog != null
        }
        assertTrue(server.calls().any { it.path == "/base/v1/upgrade/check" })

        val dialog = phoneDialog!!.dialog!!
        dialog.findViewById<EditText>(R.id.phoneInput)!!.setText(tel)
        dialog.findViewById<View>(R.id.submitText)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With a SIM in the device the one-key agreement is confirmed first.
        shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == LoginDialogActivity::class.java.name }?.let {
            val confirm = Robolectric.buildActivity(LoginDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            confirm.findViewById<View>(R.id.tvAgree)!!.performClick()
        }
        var codeDialog: LoginVerifyCodeInputDialog? = null
        waitFor {
            codeDialog = phoneDialog!!.childFragmentManager.fragments.filterIsInstance<LoginVerifyCodeInputDialog>().firstOrNull()
            sentCode() != null && codeDialog?.dialog != null
        }

        val codeWindow = codeDialog!!.dialog!!
        val code = codeWindow.findViewById<EditText>(R.id.codeInput)!!
        code.setText(if (sentCode() == "0000") "1111" else "0000")
        codeWindow.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("验证码错误") == true }
        assertFalse(page.isFinishing)
        assertFalse(UserSession.isLoggedIn())

        code.setText(sentCode())
        codeWindow.findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitFor { page.isFinishing }

        val account = server.store.table("accounts")[tel]!!
        assertTrue(UserSession.isLoggedIn())
        assertEquals(account.get("uid").asString, UserSession.getUserId())
        assertEquals(account.get("wmcToken").asString, WaterMemberState.wmcToken)
    }
}
