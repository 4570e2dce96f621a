package com.daltato.hybrid

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import appcore.ArouterHelper
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.data.account.datasource.kv.IAccountKV
import com.daltato.gcdkxj.wxapi.WXEntryActivity
import com.daltato.hybrid.api.IHybridRouterService
import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity
import com.daltato.model.account.AccountBasicEntity
import com.daltato.scafold.MvvmBaseApplication
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.ARouterTables
import testsupport.ShadowMMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import java.net.URLEncoder

/**
 * The hybrid web screen, opened through its provider (/hybrid/service/router) the way the app's
 * links open it, loads its page from the web domain (the base-URL setting: the server replacement here); the
 * page's script calls the bridge (ypNative, App_h5) and gets each handler's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class HybridPageTest {

    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        ARouter.init(app)
        ARouterTables.register()
    }

    /** Opens the hybrid screen as the app's links do, through the provider; the screen ARouter starts is created. */
    private fun openThroughProvider(link: String): ActivityController<CommonYpH5Activity> {
        ArouterHelper.navigateToService(IHybridRouterService::class.java)!!.startWebWithAllParams(link)
        return openStarted()
    }

    /** The next screen [context] starts: ARouter's interceptors run on its own thread, the start follows on the main thread. */
    private fun nextStarted(context: ContextWrapper): Intent? {
        val end = System.currentTimeMillis() + 5_000
        while (shadowOf(context).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return shadowOf(context).nextStartedActivity
    }

    private fun openStarted(): ActivityController<CommonYpH5Activity> {
        val started = nextStarted(app)!!
        assertEquals(CommonYpH5Activity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(CommonYpH5Activity::class.java, started).setup()
    }

    private fun webViewOf(page: Activity): WebView = findWebView(page.window.decorView)!!

    private fun findWebView(root: View): WebView? {
        if (root is WebView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findWebView(root.getChildAt(i))?.let { return it }
        return null
    }

    /** What the page's script does: ypNative.sendMessageNative(JSON.stringify({messageId, messageData})). */
    private fun pageCalls(web: WebView, json: String) {
        val native = shadowOf(web).getJavascriptInterface("ypNative")
        native.javaClass.getMethod("sendMessageNative", String::class.java).invoke(native, json)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun served(url: String): String = URL(url).openStream().use { String(it.readBytes()) }

    @Test
    fun aMemberPageOpenedAsPlainWebPageMovesToTheHybridScreenWhichLoadsItFromTheServer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseWebViewActivity.start(host, server.url() + "member-vip/list", "会员")
        val plain = Robolectric.buildActivity(BaseWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue("the plain web screen hands the member page on", plain.isFinishing)

        val page = openStarted().get()
        val web = webViewOf(page)
        val loaded = shadowOf(web).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(server.url() + "member-vip/list?session="))
        assertTrue("the server's page talks to the bridge", served(loaded).contains("ypNative.sendMessageNative"))

        // The page's own back button: App_h5.goContractBack().
        val appH5 = shadowOf(web).getJavascriptInterface("App_h5")
        appH5.javaClass.getMethod("goContractBack").invoke(appH5)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aLinksQueryBecomesTheScreensExtrasAndThePageOpensLinksOutsideTheApp() {
        val page = openThroughProvider("h5/bridge.html?title=auto&useStateBar=false").get()
        val web = webViewOf(page)

        // Without the state bar the page is told how high the status bar is ("top").
        val loaded = shadowOf(web).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith(server.url() + "h5/bridge.html?title=auto&useStateBar=false&top="))
        assertTrue(served(loaded).contains("send('openLink'"))

        pageCalls(web, """{"messageId":"openLink","messageData":"{\"url\":\"${server.url()}h5/bridge.html?opened=1\"}"}""")
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(server.url() + "h5/bridge.html?opened=1"), opened.data)
    }

    @Test
    fun toLoginOpensSignInAndThePageReloadsWithTheNewSessionOnReturn() {
        val screen = openThroughProvider("h5/hybrid.html")
        val web = webViewOf(screen.get())
        assertTrue(served(shadowOf(web).lastLoadedUrl).contains("send('toLogin')"))

        pageCalls(web, """{"messageId":"toLogin"}""")
        assertEquals(PhoneLoginActivity::class.java.name, nextStarted(screen.get())!!.component?.className)

        IAccountKV.saveBasic(AccountBasicEntity(userId = "42", token = "T-42"))
        screen.pause().resume()

        val reloaded = shadowOf(web).lastLoadedUrl
        assertTrue(reloaded, reloaded.startsWith(server.url() + "h5/hybrid.html?session=T-42&"))
        assertTrue(reloaded, reloaded.contains("&uid=42&"))
    }

    @Test
    fun openMarketOpensTheAppsStorePageOrItsWebPageWithoutAStore() {
        val page = openThroughProvider("h5/hybrid.html").get()
        val web = webViewOf(page)

        pageCalls(web, """{"messageId":"openMarket"}""")
        val noStore = shadowOf(page).nextStartedActivity
        assertEquals("https", noStore.data?.scheme)

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.store"; name = "StoreActivity" }
        })
        pageCalls(web, """{"messageId":"openMarket"}""")
        assertEquals(market.data, shadowOf(page).nextStartedActivity.data)
    }


    @Test
    fun thePageHearsWhenItIsHiddenAndShownAgain() {
        val screen = openThroughProvider("h5/hybrid.html")
        val web = webViewOf(screen.get())

        screen.pause()
        assertEquals("javascript:onLifecycle(\"on_pause\")", shadowOf(web).lastEvaluatedJavascript)
        screen.resume()
        assertEquals("javascript:onLifecycle(\"on_resume\")", shadowOf(web).lastEvaluatedJavascript)

        // pageStatusChanged: the page asks and is answered with the last state (1 = shown).
        pageCalls(web, """{"messageId":"pageStatusChanged"}""")
        val answer = shadowOf(web).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:pageStatusChangedCallback("))
        assertTrue(answer, answer.contains("%7B%22status%22%3A1%7D"))
    }

    @Test
    fun sharingFromThePageOpensTheShareScreenOrReportsWeChatsAnswer() {
        val page = openThroughProvider("h5/hybrid.html").get()
        val web = webViewOf(page)

        // An invite: the common share screen for the page and path the page names.
        pageCalls(web, """{"messageId":"share","messageData":"{\"sharePage\":\"invite\",\"sharePath\":\"invite/friends\",\"active_id\":\"1\",\"active_code\":\"A1\",\"dialogType\":\"gravity_bottom\"}"}""")
        val shareScreen = nextStarted(app)!!
        assertEquals("com.daltato.common.share.CommonShareActivity", shareScreen.component?.className)
        assertEquals("invite", shareScreen.getStringExtra("KEY_SHARE_PAGE"))
        assertEquals("invite/friends", shareScreen.getStringExtra("KEY_SHARE_PATH"))
        assertTrue(shareScreen.getBooleanExtra("KEY_SHARE_IS_GRAVITY_BOTTOM", false))

        // A link shared to WeChat: when WeChat answers that it was shared, the page is told.
        pageCalls(web, """{"messageId":"sharePlatform","messageData":"{\"platform\":\"0\",\"title\":\"工地相册\",\"web_url\":\"${server.url()}h5/hybrid.html\"}"}""")
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendMessageToWX.Resp().apply { errCode = 0 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("javascript:sharePlatform()", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun gotoMiniPassesTheMiniProgramsAnswerBackToThePage() {
        val page = openThroughProvider("h5/hybrid.html").get()
        val web = webViewOf(page)

        pageCalls(web, """{"messageId":"gotoMini","messageData":"{\"gId\":\"gh_1\",\"path\":\"pages/index\"}"}""")
        // The mini program returns to the app through WeChat's entry screen.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(WXLaunchMiniProgram.Resp().apply { errCode = 0; extMsg = """{"from":"h5","result":"ok"}""" })
        shadowOf(Looper.getMainLooper()).idle()

        val answer = shadowOf(web).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:gotoMiniCallback("))
        assertTrue(answer, answer.contains("result"))
    }

    @Test
    fun gotoMiniWithoutTheMiniProgramsIdTellsThePageInsteadOfLaunching() {
        val page = openThroughProvider("h5/hybrid.html").get()
        val web = webViewOf(page)

        pageCalls(web, """{"messageId":"gotoMini","messageData":"{\"path\":\"pages/index\"}"}""")

        val answer = shadowOf(web).lastEvaluatedJavascript
        assertTrue(answer, answer.startsWith("javascript:gotoMiniCallback("))
        assertTrue(answer, answer.contains(URLEncoder.encode("gid为空", "UTF-8")))
    }

    @Test
    fun aFileFieldOnThePageGetsTheFileTheUserPicks() {
        val page = openThroughProvider("h5/hybrid.html").get()
        val web = webViewOf(page)
        var chosen: Array<Uri>? = null

        // What the WebView does for <input type=file accept=image/*>.
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, { chosen = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT)
        })
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)

        // The system picker answers with a content URI.
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        val end = System.currentTimeMillis() + 5000
        while (chosen == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(photo), chosen?.toList())
    }

    @Test
    fun downloadImageSavesThePagesImageToTheGallery() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server.store.objects["/static/site.png"] = png
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = openThroughProvider("h5/hybrid.html").get()

        pageCalls(webViewOf(page), """{"messageId":"downloadImage","messageData":"${server.url()}static/site.png"}""")
        val resolver = shadowOf(page.contentResolver)
        val end = System.currentTimeMillis() + 5000
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.getContentUri("external"), insert.uri)
        assertEquals(Environment.DIRECTORY_DCIM, insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("已保存至系统相册", ShadowToast.getTextOfLatestToast())
    }
}
