package com.daltato.wm.business.share.ac

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.api.BaseUrlHolder
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.model.account.WaterMemberEntity
import com.daltato.wm.R
import com.daltato.wm.entity.NewWaterItemBean
import com.daltato.wm.entity.NewWatermarkBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.ShadowMMKV
import java.io.File
import java.time.Duration

/** Sharing a template whose two logos are local pictures uploads both, then shares one picture of the mark once. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ShareMarkActivityTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        WaterMemberState.cachedMember = WaterMemberEntity(daltatoId = "42", memberId = "9042", wmcToken = "wmc-42")
    }

    @After
    fun tearDown() {
        server.stop()
        WaterMemberState.cachedMember = null
        ShadowMMKV.reset()
    }

    private fun idleFor(millis: Long, until: () -> Boolean = { false }) {
        val deadline = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun logo(name: String, color: Int): String {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    @Test
    fun twoLocalLogosAreUploadedThenTheMarkIsSharedOnce() {
        val fields = mutableListOf(
            NewWaterItemBean(1011, "工程名称", "工程记录", type = "title", is_open = true),
            NewWaterItemBean(1012, "品牌", logo("a.png", Color.RED), type = "brand", is_open = true),
            NewWaterItemBean(1013, "品牌", logo("b.png", Color.BLUE), type = "brand", is_open = true)
        )
        val mark = NewWatermarkBean(101, "1", "工程记录", 40, 60, 1, null, fields = fields)
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareMarkActivity::class.java).putExtra(ShareMarkActivity.MARK_BEAN, mark)
        val screen = Robolectric.buildActivity(ShareMarkActivity::class.java, intent).setup().get()
        screen.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        screen.findViewById<View>(R.id.shareWechat)!!.performClick()
        val shares = { server.calls().count { it.path == "/wmc/v1/share/shareWatermark" } }
        idleFor(10_000) { shares() > 0 }
        // Time for a second capture, upload and share to arrive, if one was started.
        idleFor(2_000)

        val uploads = server.calls().filter { it.method == "PUT" && it.path.startsWith("/oss/") }
        assertEquals(1, shares())
        assertEquals(3, uploads.size)
        val shared = server.lastCall("/wmc/v1/share/shareWatermark")!!.json()
        assertEquals(server.url() + uploads.last().path.substring(1), shared.get("wmUrl").asString)
    }
}
