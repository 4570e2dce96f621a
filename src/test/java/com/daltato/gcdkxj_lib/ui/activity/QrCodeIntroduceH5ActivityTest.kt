package com.daltato.gcdkxj_lib.ui.activity

import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.prefs.AppContextHolder
import com.daltato.common.dialog.CommonDialog
import com.daltato.gcdkxj_lib.key.CacheType
import com.tencent.mmkv.MMKV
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
import testsupport.ShadowMMKV
import wechatapp.WeChatApp

/**
 * The anti-fake QR code help page loads; its "contact us" asks before leaving the app and, agreed, launches the
 * user-group mini program in WeChat with the group article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class QrCodeIntroduceH5ActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMMKV.reset()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        CacheType.instance.save(CacheType.KEY__FIRST_JOIN_GDJG, "join")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = WeChatApp.PACKAGE })
        Robolectric.setupContentProvider(WeChatApp.Provider::class.java, WeChatApp.PROVIDER_AUTHORITY)
        WeChatApp.Provider.launches.clear()
    }

    private fun findWebView(root: View): WebView? {
        if (root is WebView) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findWebView(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun contactUsLaunchesTheGroupMiniProgramOnceAgreed() {
        val activity = Robolectric.buildActivity(QrCodeIntroduceH5Activity::class.java).setup().get()
        val webView = findWebView(activity.window.decorView)!!
        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("https://cdn.appcdn.example/h5/wartermark-verify/introduce.html?"))

        val native = shadowOf(webView).getJavascriptInterface("ypNative")
        native.javaClass.getMethod("sendMessageNative", String::class.java).invoke(native, """{"messageId":"sign_contact_us"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val ask = activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        assertEquals(emptyList<Array<String>>(), WeChatApp.Provider.launches)
        ask.dialog!!.findViewById<View>(com.daltato.common.R.id.flPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val launch = WeChatApp.Provider.launches.single()
        assertEquals("YOUR_MINI_PROGRAM_ID", launch[1])
        val path = Uri.parse(launch[2])
        assertEquals("/subpackage/web-view/index/index", path.path)
        assertEquals("https://mp.weixin.qq.com/s/-nLaLhG2SacxpbP2NdlXwQ", path.getQueryParameter("url"))
    }
}
