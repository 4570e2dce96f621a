package com.daltato.hybrid.handler

import account.repo.AccountRepoProvider
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.api.BaseUrlHolder
import appserver.AppServer
import com.daltato.hybrid.CommonYpH5Activity
import com.daltato.model.account.AccountBasicEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.InstanceProvider
import testsupport.ShadowMMKV

/**
 * buyVipSuccess: under the real App (its Hilt component provides the account repository), a member page
 * that reports a bought membership makes the app fetch the signed-in account again from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class BuyVipSuccessTest {

    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = AppServer.start(0)
            // The App reads the base-URL setting when it starts.
            System.setProperty("app.baseUrl", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("app.baseUrl")
            server.stop()
        }
    }

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        BaseUrlHolder.instance.setBaseUrl(server.url())
    }

    private fun findWebView(root: View): WebView? {
        if (root is WebView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findWebView(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aBoughtMembershipRefreshesTheAccountFromTheServer() {
        // A member signed in on the server (its account and sign-in token) and in the app.
        server.store.table("accounts")["13800000042"] = JsonObject().apply {
            addProperty("uid", "42"); addProperty("uuid", "u-42"); addProperty("tel", "13800000042")
            addProperty("name", "张工"); addProperty("avatar", "")
        }
        server.store.table("tokens")["T-42"] = JsonObject().apply { addProperty("tel", "13800000042") }
        val repo = InstanceProvider.getInstance(RuntimeEnvironment.getApplication(), AccountRepoProvider::class.java).accountRepo
        runBlocking { repo.cacheAccount(AccountBasicEntity(userId = "42", token = "T-42")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonYpH5Activity::class.java).putExtra("url", "member-vip/list")
        val page = Robolectric.buildActivity(CommonYpH5Activity::class.java, intent).setup().get()
        val web = findWebView(page.window.decorView)!!

        val native = shadowOf(web).getJavascriptInterface("ypNative")
        native.javaClass.getMethod("sendMessageNative", String::class.java).invoke(native, """{"messageId":"buyVipSuccess"}""")

        val end = System.currentTimeMillis() + 10_000
        var saved = runBlocking { repo.getAccountBasicExt().first() }
        while (saved?.username == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            saved = runBlocking { repo.getAccountBasicExt().first() }
        }
        assertEquals("T-42", server.lastCall("/account/v1/account/info")?.header("token"))
        assertEquals("the account fetched again is kept", "张工", saved?.username)
    }
}
