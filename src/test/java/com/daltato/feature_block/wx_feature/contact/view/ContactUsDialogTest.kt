package com.daltato.feature_block.wx_feature.contact.view

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import app.api.BaseUrlHolder
import app.cms.notice.ContactUsNoticeRepository
import app.network.RetrofitClient
import app.network.UrlConfig
import app.prefs.AppContextHolder
import appserver.AppServer
import appserver.WebCalls
import com.daltato.common.api.IContactDialogImpl
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.watermark.ui.activity.WtCameraSettingActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import testsupport.ShadowMMKV

/**
 * Job 55: the customer-service card's data (POST /crm/v1/attention/info) gives the contact dialog its WeChat number and
 * phone; the dialog, shown through the contact-dialog launcher (/common/contact_dialog), copies the number and reports it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ContactUsDialogTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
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
    fun theCardsNumberIsCopiedAndReportedFromTheDialog() {
        WebCalls.configureAttention(server, ContactUsNoticeRepository.SCENES, 1, "wx-kefu-55", "4001234567")
        val card = runBlocking {
            ContactUsNoticeRepository().fetchAttentionInfo(refreshData = true).first { it !is Resource.Loading }
        }
        val number = (card as Resource.Success).data.titleParams!!.single { it.key == "wechatNumber" }.value
        assertEquals("wx-kefu-55", number)

        val host = Robolectric.buildActivity(WtCameraSettingActivity::class.java).setup().get()
        IContactDialogImpl().show(number, card.data.title!!.substringAfter("客服电话："), null, host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ContactUsDialogFragment>().single()
        dialog.dialog!!.findViewById<View>(com.daltato.feature_block.wx_feature.R.id.tvGoWx)!!.performClick()

        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("wx-kefu-55", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val copies = server.store.table("wechatCopies")
        val deadline = System.currentTimeMillis() + 5000
        while (copies.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("wx-kefu-55", copies.values.single().get("wechat_number").asString)
    }
}
