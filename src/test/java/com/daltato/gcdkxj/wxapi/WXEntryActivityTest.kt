package com.daltato.gcdkxj.wxapi

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.AppComponent
import app.MiniProgramResponse
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.gcdkxj_lib.key.CacheType
import com.daltato.gcdkxj_lib.ui.activity.ShareFriendActivity
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import testsupport.ShadowMMKV
import wechatapp.WeChatApp

/**
 * WeChat's answers come back through WXEntryActivity: the invite link shared to a WeChat friend is
 * answered as sent and the invite screen's listener hears it; a mini program's answer is passed on to the web pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WXEntryActivityTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMMKV.reset()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        CacheType.instance.save(CacheType.KEY__FIRST_JOIN_GDJG, "join")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = WeChatApp.PACKAGE })
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        server.store.table("accounts")["13800000061"] = JsonObject().apply {
            addProperty("uid", "61")
            addProperty("tel", "13800000061")
            addProperty("wmcToken", "wmc-61")
        }
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-61", wmcToken = "wmc-61", uid = "61", userRole = "1")
            })
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theInviteSentToAWeChatFriendIsAnsweredToTheInviteScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareFriendActivity::class.java).putExtra("fromHome", true)
        val invite = Robolectric.buildActivity(ShareFriendActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (invite.findViewById<ImageView>(com.daltato.gcdkxj_lib.R.id.ivQrcode)!!.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        invite.findViewById<View>(com.daltato.gcdkxj_lib.R.id.tvShare2Wx)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        invite.supportFragmentManager.fragments.filterIsInstance<ShareWechatDialog>().single()
            .dialog!!.findViewById<View>(com.daltato.water_camera.R.id.shareFirst)!!.performClick()

        val request = shadowOf(invite).nextStartedActivity
        assertEquals(WeChatApp.PACKAGE, request.component!!.packageName)
        assertEquals(server.store.table("inviteLinks")["61"]!!.get("url").asString,
            request.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals(0, request.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, WeChatApp.answer(request, 0, null)).setup().get()

        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertTrue(entry.isFinishing)
    }

    @Test
    fun aMiniProgramsAnswerIsPassedOnToTheWebPages() {
        val app = RuntimeEnvironment.getApplication()
        val response = runBlocking(Dispatchers.Unconfined) {
            val next = async(start = CoroutineStart.UNDISPATCHED) { AppComponent.instance().miniResponseFlow().first() }
            Robolectric.buildActivity(WXEntryActivity::class.java, WeChatApp.miniProgramAnswer(app.packageName, """{"joined":true}""")).setup()
            next.await()
        }

        assertEquals(MiniProgramResponse.of(0, """{"joined":true}"""), response)
    }
}
