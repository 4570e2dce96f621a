package com.daltato.wm.business.share.vm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import app.share4.ShareMarkRepository
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl
import com.daltato.scafold.error.IErrorBinderImpl
import com.daltato.scafold.loading.ILoadBinderImpl
import com.daltato.wm.entity.NewWatermarkBean
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A shared template gets a link card, and the link's code gives the template back to whoever opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareMarkViewModelTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-1", wmcToken = "wmc-1", uid = "42", userRole = "1")
            })
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var last: T? = null
        val observer = Observer<T> { last = it }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                last?.let { if (done(it)) return it }
                Thread.sleep(20)
            }
            throw AssertionError("no value in time, last: $last")
        } finally {
            removeObserver(observer)
        }
    }

    private fun vm() = ShareMarkViewModel(ShareMarkRepository(), CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()))

    @Test
    fun sharedTemplateIsOpenedFromItsLinkCode() {
        val mark = NewWatermarkBean(101, "1", "工程记录", 40, 60, 101, null)
        val sharing = vm()
        sharing.share(mark, "http://127.0.0.1/wm.png")
        val info = sharing.shareInfo.await { it !is Resource.Loading }
        val card = (info as Resource.Success).data
        assertEquals("水印分享: 工程记录", card.title)
        val code = card.url!!.toHttpUrl().queryParameter("code")!!

        val receiving = vm()
        receiving.loadByCode(code)
        val shared = receiving.markEntity.await { it != null }!!
        assertEquals("工程记录", shared.wmcInfo?.name)
        assertEquals(40, shared.wmcInfo?.alpha)
    }
}
