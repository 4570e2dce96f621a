package com.daltato.loginnew.ui.code_login_dialog.op2

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import app.session.UserSession
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.gcdkxj.app.App
import com.daltato.loginnew.R
import com.daltato.loginnew.databinding.LoginDialogLoginPhonePageInputBinding
import com.daltato.loginnew.dialog.LoginDialogActivity
import com.daltato.widget.text.verifycode.SplitEditTextView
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
 * The second variant of the one-key login: the option-2 one-key page (route /loginnew/one_key_login_option2) opens
 * on its phone page; after the agreement the code page takes four digits and signs in by itself
 * (a wrong code is refused as the server says, typing the right one signs in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class OneKeyLoginOp2PageTest {

    private lateinit var app: App
    private lateinit var server: AppServer
    private val tel = "13900000045"

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        app = RuntimeEnvironment.getApplication() as App
        ARouterTables.register()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun sentCode(): String? = server.store.table("smsCodes")[tel]?.get("code")?.asString

    @Test
    fun phonePageThenFourDigitsSignIn() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/loginnew/one_key_login_option2").navigation(screen)
        val pageIntent = nextStarted()
        assertEquals(OneKeyLoginOp2Activity::class.java.name, pageIntent.component!!.className)
        val page = Robolectric.buildActivity(OneKeyLoginOp2Activity::class.java, pageIntent).setup().get()

        var phoneDialog: LoginPhoneInputOp2Dialog? = null
        waitFor {
            phoneDialog = page.supportFragmentManager.fragments.filterIsInstance<LoginPhoneInputOp2Dialog>().firstOrNull()
            phoneDialog?.dialog != null
        }
        val content = phoneDialog!!.dialog!!.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val phonePage = DataBindingUtil.getBinding<LoginDialogLoginPhonePageInputBinding>(content)!!
        phonePage.executePendingBindings()
        phonePage.phoneInput.setText(tel)
        phonePage.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With a SIM in the device the agreement is confirmed first.
        shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == LoginDialogActivity::class.java.name }?.let {
            Robolectric.buildActivity(LoginDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
                .findViewById<View>(R.id.tvAgree)!!.performClick()
        }

        var codeDialog: LoginVerifyCodeInputOp2Dialog? = null
        waitFor {
            codeDialog = phoneDialog!!.childFragmentManager.fragments.filterIsInstance<LoginVerifyCodeInputOp2Dialog>().firstOrNull()
            sentCode() != null && codeDialog?.dialog != null
        }
        val code = codeDialog!!.dialog!!.findViewById<SplitEditTextView>(R.id.verifyCodeView)!!
        code.setText(if (sentCode() == "0000") "1111" else "0000")
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("验证码错误") == true }
        assertFalse(UserSession.isLoggedIn())

        code.setText(sentCode())
        waitFor { page.isFinishing }
        assertTrue(UserSession.isLoggedIn())
        assertEquals(server.store.table("accounts")[tel]!!.get("wmcToken").asString, WaterMemberState.wmcToken)
    }
}
