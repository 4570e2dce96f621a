package app.network2

import android.app.Application
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.melvevia.entity.WaterMarkBaseEntity
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
class RequestUtilsTest {

    private lateinit var server: AppServer
    private val type = object : TypeToken<WaterMarkBaseEntity<JsonObject>>() {}.type

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun relativeCallGoesToNewBaseUrlAndDeviceIsKept() = runBlocking {
        val headers = mapOf("new_base_url" to server.url(), "imei" to "dev-1")
        val first: WaterMarkBaseEntity<JsonObject> = RequestUtils.doGet("api/guest/add", headers = headers, type = type)
        val again: WaterMarkBaseEntity<JsonObject> = RequestUtils.doGet("api/guest/add", headers = headers, type = type)
        assertTrue(first.isOK())
        assertEquals(first.data!!.get("guestId"), again.data!!.get("guestId"))
        assertEquals("dev-1", server.lastCall("/api/guest/add")!!.header("imei"))
    }

    @Test
    fun serverErrorCodeReachesCallerAsError() = runBlocking {
        val headers = mapOf("new_base_url" to server.url())
        val last = NetworkResource.getByFlow {
            RequestUtils.doGet<WaterMarkBaseEntity<JsonObject>>("api/guest/add", headers = headers, type = type)
        }.toList().last()
        assertTrue(last is Resource.Error)
        assertEquals("400", (last as Resource.Error).errorCode)
        assertEquals("device id missing", last.errorMsg)
    }
}
