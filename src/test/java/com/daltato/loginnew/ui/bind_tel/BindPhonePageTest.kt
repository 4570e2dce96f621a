package com.daltato.loginnew.ui.bind_tel

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import app.login.LoginErrorHandler
import app.session.UserSession
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.gcdkxj.app.App
import com.daltato.loginnew.R
import com.daltato.loginnew.ui.LoginModel
import org.junit.After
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
import testsupport.ARouterTables
import testsupport.ShadowMMKV

/**
 * Bind phone: a WeChat sign-in the server answers "not_exist" opens the bind-phone page
 * (LoginErrorHandler); the phone and the SMS code sent to it bind the WeChat account and sign in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class BindPhonePageTest {

    private lateinit var app: App
    private lateinit var server: AppServer
    private val tel = "13900000046"
    private val openId = "wx-openid-page"

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        app = RuntimeEnvironment.getApplication() as App
        ARouterTables.register()
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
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
    fun unboundWechatBindsThePhoneOnThePageAndSignsIn() {
        val login = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wechat = LoginModel.WechatLoginModel(openId = openId, headImageUrl = "", nickName = "工友", unionid = "u-1")
        assertTrue(LoginErrorHandler.handleTorsaToRequired(login, wechat, -1, null, "not_exist", "该微信还未绑定手机号，请先绑定"))
        assertTrue(login.isFinishing)

        val page = Robolectric.buildActivity(TorsaToActivity::class.java, nextStarted()).setup().get()
        // The bindings run on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        page.findViewById<EditText>(R.id.etPhone)!!.setText(tel)
        page.findViewById<View>(R.id.tvGetCode)!!.performClick()
        waitFor { sentCode() != null }
        page.findViewById<EditText>(R.id.etCode)!!.setText(sentCode())
        page.findViewById<View>(R.id.tvSubmit)!!.performClick()
        waitFor { page.isFinishing }

        assertEquals(tel, server.store.table("wechat")[openId]!!.get("tel").asString)
        assertTrue(UserSession.isLoggedIn())
        assertEquals(server.store.table("accounts")[tel]!!.get("uid").asString, UserSession.getUserId())
        assertEquals(server.store.table("accounts")[tel]!!.get("wmcToken").asString, WaterMemberState.wmcToken)
    }
}
