package com.daltato.gcdkxj_lib.ui.activity

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.gcdkxj_lib.R
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tencent.mmkv.MMKV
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

/** The invite screen (opened from the home with fromHome) shows the member's invite link as a QR image and saves it to the gallery. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ShareFriendActivityTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        server.store.table("accounts")["13800000051"] = JsonObject().apply {
            addProperty("uid", "51")
            addProperty("tel", "13800000051")
            addProperty("wmcToken", "wmc-51")
        }
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-51", wmcToken = "wmc-51", uid = "51", userRole = "1")
            })
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theInviteQrImageIsShownAndSavedToTheGallery() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShareFriendActivity::class.java).putExtra("fromHome", true)
        val activity = Robolectric.buildActivity(ShareFriendActivity::class.java, intent).setup().get()
        val qrView = activity.findViewById<ImageView>(R.id.ivQrcode)!!
        val deadline = System.currentTimeMillis() + 5000
        while (qrView.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val qr = (qrView.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        val link = server.store.table("inviteLinks")["51"]!!.get("url").asString
        assertEquals(link, text)

        activity.findViewById<TextView>(R.id.tvSave)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertTrue(insert.contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH).startsWith("DCIM/democam/Camera/"))
    }

    @Test
    fun withoutASignedInMemberNoInviteIsMadeAndTheScreenSaysSo() {
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", { UserHeader() })
        }
        val activity = Robolectric.buildActivity(ShareFriendActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.findViewById<ImageView>(R.id.ivQrcode)!!.drawable)
        assertTrue(server.store.table("inviteLinks").isEmpty())

        activity.findViewById<TextView>(R.id.tvSave)!!.performClick()
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }
}
