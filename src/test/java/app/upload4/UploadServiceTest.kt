package app.upload4

import android.app.Application
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.upload.entity.FileUploadParam
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uploadevent.UploadEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadServiceTest {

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
    fun uploadFlowStoresFileAndReportsItsUrl() = runBlocking {
        val bytes = byteArrayOf(3, 1, 4, 1, 5)
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(bytes) }
        val param = FileUploadParam(555574, 0, 4, file.path, file.path, "42")

        val events = UploadService.create().uploadFlow("101", param).toList()

        val success = events.last() as UploadEvent.Success
        assertEquals(file.path, success.param?.fileId)
        val served = OkHttpClient().newCall(Request.Builder().url(success.entity?.url!!).build()).execute().body!!.bytes()
        assertArrayEquals(bytes, served)
    }
}
