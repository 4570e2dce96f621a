package repository

import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.cms2.CmsLinkRouter
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.daltato.data.account.datasource.kv.IAccountKV
import com.daltato.model.account.AccountBasicEntity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.prefs.AppContextHolder
import app.resourcelocation2.ResourceLocationRemoteDataSource
import app.resourcelocation2.ResourceLocationRepositoryImpl
import app.resourcelocation3.ResourceLocationRepImpl
import appserver.AppServer
import appserver.WebCalls
import com.daltato.cms.resource_location.data_source.datastore.ResourceLocationDataStore
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.data.role.datasource.kv.IRoleKV
import com.daltato.model.role.RoleEntity
import com.daltato.scafold.MvvmBaseApplication
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * A slot configured on the server for a page is fetched into the local store and reaches
 * the slot fragments' repository as the entity of its type (here the message page's quick links).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ResourceRepositoryTest {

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

    // A page code is fetched at most once per 3 s per role (ResourceLocationRepImpl), so each test
    // uses its own page.
    private fun repository(): ResourceRepository {
        val context = RuntimeEnvironment.getApplication()
        val local = ResourceLocationRepositoryImpl(ResourceLocationDataStore(context, GlobalScope), Dispatchers.IO)
        return ResourceRepository(ResourceLocationRepImpl(ResourceLocationRemoteDataSource(Dispatchers.IO), local, context))
    }

    private fun quickLink(code: String, title: String) = JsonObject().apply {
        addProperty("id", 1)
        addProperty("resourceCode", code)
        addProperty("title", title)
        addProperty("resourceUrl", server.url() + "static/$code.png")
        addProperty("linkUrl", server.url() + "h5/bridge.html")
        addProperty("linkType", 3)
    }

    @Test
    fun configuredQuickLinkReachesItsSlot() = runBlocking {
        IRoleKV.saveRole(RoleEntity("1"))
        val location = JsonObject().apply {
            addProperty("locationCode", "icon_mesboss_left")
            addProperty("type", 22)
            add("list", JsonArray().apply { add(quickLink("ql_1", "客服")) })
        }
        WebCalls.configurePage(server, "msg_list", 1, JsonArray().apply { add(location) })
        val repo = repository()

        repo.fetchPage(FixedPageRLParamsModel("msg_list"))
        val slot = withTimeout(5000) {
            repo.fetchQuickLink(FixedPageRLParamsModel("msg_list", null, "icon_mesboss_left")).first { it != null }
        }!!

        assertEquals("icon_mesboss_left", slot.getRLCode())
        val item = slot.list!!.single()
        assertEquals("客服", item.title)
        assertEquals(server.url() + "h5/bridge.html", item.baseRouteEntity?.linkUrl)
        assertEquals(true, item.baseRouteEntity?.isJump2AppInnerH5())
        // The exposure of an entry is counted once until the records are cleared.
        assertEquals(listOf("ql_1"), slot.getRLResourceCodeList(0, 1))
        assertEquals(emptyList<String>(), slot.getRLResourceCodeList(0, 1))
    }

    @Test
    fun withoutRoleNothingIsFetched() = runBlocking {
        val location = JsonObject().apply {
            addProperty("locationCode", "banner_message_left")
            addProperty("type", 49)
            add("list", JsonArray().apply { add(quickLink("b_1", "活动")) })
        }
        WebCalls.configurePage(server, "recruit_list", 1, JsonArray().apply { add(location) })
        val repo = repository()

        repo.fetchPage(FixedPageRLParamsModel("recruit_list"))

        assertNull(repo.fetchBanner(FixedPageRLParamsModel("recruit_list", null, "banner_message_left")).first())
    }

    @Test
    fun aSlotLinkOpensOnClickForASignedInUser() = runBlocking {
        IRoleKV.saveRole(RoleEntity("1"))
        val call = quickLink("call_1", "联系客服").apply {
            addProperty("linkType", 1)
            addProperty("linkUrl", "sample://sample.example/member/makePhoneCall?phoneNumber=4001234567")
        }
        val location = JsonObject().apply {
            addProperty("locationCode", "icontitle_message_toplist")
            addProperty("type", 23)
            add("list", JsonArray().apply { add(call) })
        }
        WebCalls.configurePage(server, "ucenter", 1, JsonArray().apply { add(location) })
        val repo = repository()
        repo.fetchPage(FixedPageRLParamsModel("ucenter"))
        val route = withTimeout(5000) {
            repo.fetchQuickLink(FixedPageRLParamsModel("ucenter", null, "icontitle_message_toplist")).first { it != null }
        }!!.list!!.single().baseRouteEntity
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // Signed out: the click opens nothing.
        CmsLinkRouter.route(activity, route)
        assertNull(shadowOf(activity).nextStartedActivity)

        IAccountKV.saveBasic(AccountBasicEntity(userId = "42"))
        CmsLinkRouter.route(activity, route)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, opened.action)
        assertEquals("tel:4001234567", opened.dataString)
    }
}
