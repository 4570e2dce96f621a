package com.daltato.water_camera.business.join_group.view

import android.os.Looper
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.water_camera.business.join_group.vm.JoinGroupViewMode
import com.daltato.model.account.WaterMemberEntity
import com.google.gson.JsonObject
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import com.daltato.common.dialog.CommonDialog
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** The join-group screen loads the member's detail (api/member/detail) when it opens; without a member it asks to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class JoinGroupActivityTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        server.store.table("accounts")["13800000054"] = JsonObject().apply {
            addProperty("uid", "54")
            addProperty("tel", "13800000054")
            addProperty("name", "张工")
            addProperty("avatar", "")
            addProperty("wmcToken", "wmc-54")
        }
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = "54", memberId = "54", wmcToken = "wmc-54")
    }

    @After
    fun tearDown() {
        WaterMemberState.clearMember()
        server.stop()
    }

    @Test
    fun openingTheScreenLoadsTheMemberDetail() {
        val activity = Robolectric.buildActivity(JoinGroupActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[JoinGroupViewMode::class.java]
        var loaded: Any? = null
        viewModel.entityLiveData.observe(activity) { loaded = it }
        val deadline = System.currentTimeMillis() + 5000
        while (loaded == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertNotNull(loaded)
        val call = server.calls().single { it.path == "/api/member/detail" }
        assertEquals("wmc-54", call.header("wmctoken"))
    }

    @Test
    fun withoutASignedInMemberTheScreenAsksToSignIn() {
        WaterMemberState.clearMember()
        val activity = Robolectric.buildActivity(JoinGroupActivity::class.java).setup().get()
        ViewModelProvider(activity)[JoinGroupViewMode::class.java].entityLiveData.observe(activity) {}
        var ask: CommonDialog? = null
        val deadline = System.currentTimeMillis() + 5000
        while (ask?.dialog == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            ask = activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull()
        }

        val content = ask!!.dialog!!.findViewById<TextView>(com.daltato.common.R.id.tvContent)!!
        assertEquals("请登录您的账号", content.text.toString())
    }
}
