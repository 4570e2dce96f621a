package com.daltato.gcdkxj_lib.vm

import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import appserver.WebCalls
import com.daltato.scafold.MvvmBaseApplication
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import download.FileDownloader
import app.qrcode.QrCodeUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/** Jobs 51 and 15: the invite link (and its QR image) comes from the server for the signed-in member; a newer package is offered and downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class InviteAndUpdateTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        val account = JsonObject().apply {
            addProperty("uid", "42")
            addProperty("tel", "13800000042")
            addProperty("wmcToken", "wmc-1")
        }
        server.store.table("accounts")["13800000042"] = account
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-1", wmcToken = "wmc-1", uid = "42", userRole = "1")
            })
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> LiveData<T>.await(): T? {
        val deadline = System.currentTimeMillis() + 5000
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun inviteLinkIsMadeOncePerMember() {
        val first = ShareFriendViewModel().apply { getUrl(RuntimeEnvironment.getApplication()) }.shareInfo.await()
        val second = ShareFriendViewModel().apply { getUrl(RuntimeEnvironment.getApplication()) }.shareInfo.await()

        assertNotNull(first)
        assertTrue(first!!.url!!, first.url!!.startsWith(server.url() + "invite/"))
        assertEquals(first.url, second?.url)

        // The invite screen draws the link as a QR image; reading the image back gives the link.
        val qr = QrCodeUtils.createQrBitmap(first.url!!, 400, 400)
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals(first.url, read.text)
    }

    @Test
    fun aNewerPublishedPackageIsOffered() {
        WebCalls.publishPackage(server, 9999, "9.9.9", "修复问题", server.url() + "app/release.apk", false)

        val offered = SettingViewModel().apply { checkVersions() }.versionsLive.await()

        assertNotNull(offered)
        assertEquals(9999, offered!!.version_code)
        assertEquals(server.url() + "app/release.apk", offered.path)
    }

    @Test
    fun theOfferedPackageIsDownloaded() {
        val apk = byteArrayOf(0x50, 0x4b, 3, 4, 9, 9, 9)
        server.store.objects["/app/release.apk"] = apk
        WebCalls.publishPackage(server, 9999, "9.9.9", "修复问题", server.url() + "app/release.apk", false)
        val offered = SettingViewModel().apply { checkVersions() }.versionsLive.await()!!

        var saved: String? = null
        val dir = RuntimeEnvironment.getApplication().cacheDir.absolutePath + "/"
        FileDownloader(RuntimeEnvironment.getApplication(), dir)
            .download(offered.path!!, "gcdkxj.apk", { saved = it }, {}, { _, _ -> }, { throw AssertionError(it) })
        val deadline = System.currentTimeMillis() + 5000
        while (saved == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(dir + "gcdkxj.apk", saved)
        assertTrue(java.io.File(saved!!).readBytes().contentEquals(apk))
    }
}
