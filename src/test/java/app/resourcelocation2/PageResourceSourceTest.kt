package app.resourcelocation2

import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.ktx.awaitResource
import app.prefs.AppContextHolder
import appserver.AppServer
import appserver.WebCalls
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.scafold.MvvmBaseApplication
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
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
import testsupport.ShadowMMKV

/** Job 58: the resource locations configured for a page on the server reach the app as its page entity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class PageResourceSourceTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", { UserHeader() })
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun configuredBannerReachesThePage() = runBlocking {
        val banner = JsonObject().apply {
            addProperty("id", 7)
            addProperty("resourceCode", "banner_1")
            addProperty("title", "新功能")
            addProperty("resourceUrl", server.url() + "static/banner.png")
            addProperty("linkUrl", server.url() + "h5/bridge.html")
            addProperty("linkType", 3)
        }
        val location = JsonObject().apply {
            addProperty("locationCode", "home_banner")
            addProperty("type", 2)
            add("list", JsonArray().apply { add(banner) })
        }
        WebCalls.configurePage(server, "camera_home", 1, JsonArray().apply { add(location) })

        val result = ResourceLocationRemoteDataSource(Dispatchers.IO)
            .observePageResources(FixedPageRLParamsModel("camera_home")).awaitResource()

        assertTrue(result.toString(), result is Resource.Success)
        val page = (result as Resource.Success).data
        assertEquals("camera_home", page.pageCode)
        val slot = page.resourceList!!.single()
        assertEquals("home_banner", slot.locationCode)
        assertEquals("1", slot.role)
        assertEquals("banner_1", slot.list!!.single().resourceCode)
        assertEquals(server.url() + "h5/bridge.html", slot.list!!.single().linkUrl)
    }
}
