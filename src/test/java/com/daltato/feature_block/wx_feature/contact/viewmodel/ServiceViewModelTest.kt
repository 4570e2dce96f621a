package com.daltato.feature_block.wx_feature.contact.viewmodel

import android.os.Looper
import app.api.BaseUrlHolder
import app.network.RetrofitClient
import app.network.UrlConfig
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.feature_block.wx_feature.contact.entity.CopyWechatParamsModel
import com.daltato.scafold.MvvmBaseApplication
import customerservice.ServiceRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Copying the customer-service WeChat number hands it to the dialog and reports it to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class)
class ServiceViewModelTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        // RetrofitClient keeps the base URL it was first built with: forget an earlier test's server.
        RetrofitClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(RetrofitClient, null)
        (RetrofitClient::class.java.getDeclaredField("serviceCache").apply { isAccessible = true }.get(RetrofitClient) as MutableMap<*, *>).clear()
        UrlConfig.refreshUrls()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun copyingTheNumberGivesItToTheDialogAndReportsIt() {
        val viewModel = ServiceViewModel(ServiceRepository())
        viewModel.loadData(
            CopyWechatParamsModel("wx-service-1", "home", "加群", "复制微信号", "复制", null, null, null, null, null, null)
        )
        val copied = runBlocking(Dispatchers.Unconfined) {
            val next = async(start = CoroutineStart.UNDISPATCHED) { viewModel.copyEvent().first() }
            viewModel.uiState().value!!.copyBlock()
            next.await()
        }
        assertEquals("home" to "wx-service-1", copied)

        val copies = server.store.table("wechatCopies")
        val deadline = System.currentTimeMillis() + 5000
        while (copies.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val report = copies.values.single()
        assertEquals("wx-service-1", report.get("wechat_number").asString)
        assertEquals("home", report.get("source_page").asString)
    }
}
