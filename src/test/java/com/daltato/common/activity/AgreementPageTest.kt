package com.daltato.common.activity

import android.content.Intent
import android.webkit.WebView
import app.api.BaseUrlHolder
import app.config2.AppConfigRepository
import app.prefs.AppContextHolder
import com.daltato.scafold.MvvmBaseApplication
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

/** An agreement page of the web domain (the base-URL setting) opens in the web page screen; App_h5 closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class AgreementPageTest {

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        BaseUrlHolder.instance.setBaseUrl("http://127.0.0.1:8080/")
    }

    @Test
    fun theAgreementPageLoadsFromTheWebDomainAndClosesFromThePage() {
        val url = AppConfigRepository().getDomain() + "index/otheruseragreementcamera/"
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity::class.java)
            .putExtra("KEY_DATA", url).putExtra("KEY_TITLE", "服务协议")
        val activity = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(com.daltato.common.R.id.web_view)

        assertEquals("http://127.0.0.1:8080/index/otheruseragreementcamera/", shadowOf(webView).lastLoadedUrl)

        val appH5 = shadowOf(webView).getJavascriptInterface("App_h5")
        appH5.javaClass.getMethod("goContractBack").invoke(appH5)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkOfTheSiteOpensInThePage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity::class.java)
            .putExtra("KEY_DATA", AppConfigRepository().getDomain() + "index/otheruseragreementcamera/")
        val activity = Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(com.daltato.common.R.id.web_view)
        val link = "https://m.examplesite.example/index/privacy/"

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }
}
