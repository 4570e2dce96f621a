package com.daltato.loginnew

import android.Manifest
import android.content.Intent
import android.content.pm.PackageInfo
import com.tencent.mm.opensdk.constants.ConstantsAPI
import wechatapp.WeChatApp
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import app.session.UserSession
import app.watermark7.WaterMemberState
import appserver.AppServer
import app.login3.LoginNavigator
import com.daltato.common.dialog.CommonDialog
import com.daltato.gcdkxj.app.App
import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity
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
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * A screen asks for a login (WaterMemberState.startLogin) and the login hub opens; with no
 * one-key environment (number-auth stand-in) the hub hands over to the phone + code page, where a
 * wrong code is refused with the server's message and the code sent to the phone signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class LoginHubTest {

    private lateinit var app: App
    private lateinit var server: AppServer
    private val tel = "13900000043"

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

    private fun errorShown(page: FragmentActivity): String {
        val dialog = page.supportFragmentManager.findFragmentByTag("PAGE_ERROR_DIALOG") as? DialogFragment
        val texts = ArrayList<String>()
        fun collect(v: View?) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(dialog?.dialog?.window?.decorView)
        return texts.joinToString("|")
    }

    private fun sentCode(): String? = server.store.table("smsCodes")[tel]?.get("code")?.asString

    @Test
    fun loginRequestedByAScreenEndsSignedInThroughThePhoneCodePage() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        WaterMemberState.startLogin(screen, true)

        val hubIntent = nextStarted()
        assertEquals(LoginActivity::class.java.name, hubIntent.component!!.className)
        val hub = Robolectric.buildActivity(LoginActivity::class.java, hubIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // No one-key environment here: the hub closes and opens the phone + code page.
        assertTrue(hub.isFinishing)
        val phoneIntent = nextStarted()
        assertEquals(PhoneLoginActivity::class.java.name, phoneIntent.component!!.className)

        val page = Robolectric.buildActivity(PhoneLoginActivity::class.java, phoneIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<EditText>(R.id.phoneInput)!!.setText(tel)
        page.findViewById<View>(R.id.sendCodeText)!!.performClick()
        waitFor { sentCode() != null }
        page.findViewById<CheckBox>(R.id.agreeCheckBox)!!.isChecked = true

        val code = page.findViewById<EditText>(R.id.codeInput)!!
        code.setText(if (sentCode() == "0000") "1111" else "0000")
        page.findViewById<View>(R.id.loginButton)!!.performClick()
        // The page's error dialog tells the server's refusal.
        waitFor { errorShown(page).contains("验证码错误") }
        assertFalse(page.isFinishing)
        assertFalse(UserSession.isLoggedIn())

        code.setText(sentCode())
        page.findViewById<View>(R.id.loginButton)!!.performClick()
        waitFor { page.isFinishing }

        val account = server.store.table("accounts")[tel]!!
        assertTrue(UserSession.isLoggedIn())
        assertEquals(account.get("uid").asString, UserSession.getUserId())
        assertTrue(WaterMemberState.checkLogin(null))
        assertEquals(account.get("wmcToken").asString, WaterMemberState.wmcToken)
        // The home screen hears of the login through the app-wide event model.
        val events = androidx.lifecycle.ViewModelProvider(app)[com.daltato.common.eventlivedata.EventViewModel::class.java]
        assertEquals(2, events.intLiveData.value)
    }

    @Test
    fun frozenAccountIsOfferedRecoveryOnThePhonePageAndSignsInOnceRecovered() {
        // An account that signed in before and was frozen since.
        server.store.table("accounts").put(tel, com.google.gson.JsonObject().apply {
            addProperty("uid", "4301"); addProperty("memberId", "4302"); addProperty("uuid", "u-43")
            addProperty("tel", tel); addProperty("name", "老张"); addProperty("avatar", "")
            addProperty("hasPass", false); addProperty("isNew", false); addProperty("frozen", true)
        })
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoginNavigator.loginByPassword(screen)
        val page = Robolectric.buildActivity(PhoneLoginActivity::class.java, nextStarted()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<EditText>(R.id.phoneInput)!!.setText(tel)
        page.findViewById<View>(R.id.sendCodeText)!!.performClick()
        waitFor { sentCode() != null }
        page.findViewById<CheckBox>(R.id.agreeCheckBox)!!.isChecked = true
        page.findViewById<EditText>(R.id.codeInput)!!.setText(sentCode())
        page.findViewById<View>(R.id.loginButton)!!.performClick()

        var offer: CommonDialog? = null
        waitFor {
            offer = page.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()
            offer?.dialog != null
        }
        assertFalse(UserSession.isLoggedIn())
        offer!!.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        waitFor { page.isFinishing }

        assertFalse(server.store.table("accounts")[tel]!!.has("frozen"))
        assertTrue(UserSession.isLoggedIn())
        assertEquals("4301", UserSession.getUserId())
    }

    @Test
    fun theWeChatRowOfThePhonePageStartsTheWeChatSignIn() {
        // Consent given (the WeChat keys are set up with it) and WeChat installed.
        com.daltato.gcdkxj_lib.key.CacheType.instance.save(com.daltato.gcdkxj_lib.key.CacheType.KEY__FIRST_JOIN_GDJG, "join")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = WeChatApp.PACKAGE })
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoginNavigator.loginByPassword(screen)
        val page = Robolectric.buildActivity(PhoneLoginActivity::class.java, nextStarted()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the agreement is asked for first; accepting it goes on to WeChat
        page.findViewById<View>(R.id.llLoginByWx)!!.performClick()
        val ask = Robolectric.buildActivity(com.daltato.loginnew.dialog.LoginDialogActivity::class.java, nextStarted()).setup().get()
        ask.findViewById<View>(R.id.tvAgree)!!.performClick()
        val request = nextStarted()
        assertEquals(WeChatApp.PACKAGE, request.component!!.packageName)
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, request.getIntExtra("_wxapi_command_type", 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.findViewById<CheckBox>(R.id.agreeCheckBox)!!.isChecked)
    }

    @Test
    fun agreeingAfterTheAgreementAskIsRotatedStillStartsTheWeChatSignIn() {
        com.daltato.gcdkxj_lib.key.CacheType.instance.save(com.daltato.gcdkxj_lib.key.CacheType.KEY__FIRST_JOIN_GDJG, "join")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = WeChatApp.PACKAGE })
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoginNavigator.loginByPassword(screen)
        val page = Robolectric.buildActivity(PhoneLoginActivity::class.java, nextStarted()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        page.findViewById<View>(R.id.llLoginByWx)!!.performClick()
        // the device is turned while the agreement is asked for
        val ask = Robolectric.buildActivity(com.daltato.loginnew.dialog.LoginDialogActivity::class.java, nextStarted()).setup().recreate().get()
        ask.findViewById<View>(R.id.tvAgree)!!.performClick()
        val request = nextStarted()
        assertEquals(WeChatApp.PACKAGE, request.component!!.packageName)
    }
}
