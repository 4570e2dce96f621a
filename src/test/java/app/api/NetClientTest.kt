package app.api

import android.app.Application
import app.network2.NetworkResource
import app.prefs.AppContextHolder
import app.upload4.UploadRemoteSource
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.upload.entity.UploadRequestEntity
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import upload2.UploadApi

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetClientTest {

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
    fun requestCarriesHeadersAndReachesServer() = runBlocking {
        val api = DefaultNetClient.createService(UploadApi::class.java)
        val res = api.processResourceV2("101", UploadRequestEntity(entryId = 1, type = 1, format = "jpg"))
        assertTrue(res.isOK())
        val call = server.lastCall("/media/v2/resource/process")!!
        assertEquals("tok-1", call.header("token"))
        assertEquals("wmc-1", call.header("wmcToken"))
        assertEquals("42", call.header("uid"))
        assertEquals("android-1", call.header("deviceId"))
        assertEquals("ANDROID", call.header("os"))
        assertEquals("101", call.header("appId"))
        assertTrue(call.header("user-agent")!!.startsWith("YP "))
    }

    @Test
    fun errorCodeReachesCallerAsResourceError() = runBlocking {
        val api = DefaultNetClient.createService(UploadApi::class.java)
        val last = NetworkResource.getByFlow {
            api.processResourceV2("101", UploadRequestEntity(entryId = 1, type = 1, format = ""))
        }.toList().last()
        assertTrue(last is Resource.Error)
        assertEquals("400", (last as Resource.Error).errorCode)
        assertEquals("entryId, type and format are required", last.errorMsg)
    }

    @Test
    fun uploadStoresFileAndServesItsUrl() = runBlocking {
        val source = UploadRemoteSource()
        val entity = source.uploadEntity("101", UploadRequestEntity(entryId = 1, type = 1, format = "jpg")).data
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(bytes) }
        val put = source.uploadFileToUrl("f1", file.path, entity.extraInfo?.uploadUrlInfo?.uploadUrl, emptyMap())
        assertTrue(put.isOK())
        val served = OkHttpClient().newCall(Request.Builder().url(entity.url!!).build()).execute().body!!.bytes()
        assertArrayEquals(bytes, served)
    }
}
