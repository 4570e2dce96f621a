package app.share4

import android.app.Application
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.network2.NetworkResource
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.wm.di.WaterMarkModule
import com.daltato.wm.entity.NewWatermarkBean
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareMarkApiTest {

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

    @Test
    fun sharedWatermarkIsReadBackByItsCode() = runBlocking {
        val mark = NewWatermarkBean(101, "1", "工程记录", 40, 60, 101, null)
        val info = WaterMarkModule.service.getShareInfo(mapOf("wmcInfo" to mark, "wmUrl" to "http://x/wm.png"))
        assertTrue(info.isOK())
        val code = info.data.url!!.toHttpUrl().queryParameter("code")!!

        val shared = WaterMarkModule.service.getShareMark(mapOf("code" to code))
        assertTrue(shared.isOK())
        assertEquals("工程记录", shared.data.wmcInfo?.name)
        assertEquals(40, shared.data.wmcInfo?.alpha)
        assertEquals("http://x/wm.png", shared.data.wmUrl)
    }

    @Test
    fun unknownShareCodeReachesCallerAsError() = runBlocking {
        val last = NetworkResource.getByFlow {
            WaterMarkModule.service.getShareMark(mapOf("code" to "nope"))
        }.toList().last()
        assertTrue(last is Resource.Error)
        assertEquals("404", (last as Resource.Error).errorCode)
    }
}
