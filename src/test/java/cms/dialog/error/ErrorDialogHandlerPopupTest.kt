package cms.dialog.error

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.network.RetrofitClient
import app.network.UrlConfig
import app.json.JsonUtils
import app.prefs.AppContextHolder
import appserver.AppServer
import cms.data.CMSDatabaseHolder
import com.daltato.block.cms.dialog.TextDialogFragment
import com.daltato.data.net.daltato.BaseData
import com.daltato.data.protocol.Resource
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.scafold.error.IErrorBinderImpl
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
 * Job 59 where the code places popups: a screen's error binder with ErrorDialogHandler (as the
 * watermark and account screens install it) gets a server error coded "dialog_data" whose data names
 * a popup; NetCodeHandler looks the popup up in the CMS tables and shows it, and its exposure reaches
 * POST /cms/popup/v1/showReport. Nothing in this app fills the popup tables, so the rows go in
 * through the database itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ErrorDialogHandlerPopupTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        // RetrofitClient (the popup report's client) keeps the base URL it was first built with:
        // forget an earlier test's server.
        RetrofitClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(RetrofitClient, null)
        (RetrofitClient::class.java.getDeclaredField("serviceCache").apply { isAccessible = true }.get(RetrofitClient) as MutableMap<*, *>).clear()
        UrlConfig.refreshUrls()
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", { UserHeader() })
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun insert(table: String, vararg values: Pair<String, Any?>) {
        val db = CMSDatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
        val columns = values.joinToString(",") { "`${it.first}`" }
        val marks = values.joinToString(",") { "?" }
        db.execSQL("INSERT OR REPLACE INTO `$table` ($columns) VALUES ($marks)", values.map { it.second }.toTypedArray())
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun aServerErrorNamingAPopupShowsItAndReportsItsExposure() {
        insert("dialog_config", "uuid" to "cfg_risk", "pop_code" to "pop_risk", "pop_type" to 1, "page_code" to "modify_phone",
            "resource_type" to 1, "resource_sub_type" to 0, "resource_code" to "pop_risk", "business_detail_id" to "biz_risk")
        insert("dialog_business", "uuid" to "biz_risk", "popup_title" to "操作受限", "popup_content" to "请联系客服处理",
            "is_close_button" to 1, "is_rule" to 1, "popup_status" to 1, "showTimes" to 1, "button_ids" to "btn_ok_risk",
            "is_special" to 0)
        insert("dialog_business_button", "uuid" to "btn_ok_risk", "button_name" to "我知道了", "sort" to 1)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val errors = IErrorBinderImpl().apply {
            bindLifecycleOwner(activity)
            setErrorHandler(ErrorDialogHandler())
        }
        val request = MutableLiveData<Resource<Any>>()
        errors.bindResource(request, false)
        // The data of the server's error reply (a BaseData) names the popup.
        val data = JsonUtils.fromJson("""{"dialogData":{"dialogIdentify":"pop_risk"}}""", BaseData::class.java)

        request.value = Resource.Error("dialog_data", "操作受限", data = data)
        val popup = { activity.supportFragmentManager.findFragmentByTag("pop_risk") as? TextDialogFragment }
        idleUntil { popup()?.dialog?.isShowing == true }

        assertNotNull(popup())
        assertEquals("请联系客服处理", popup()!!.dialog!!.findViewById<android.widget.TextView>(com.daltato.block.cms.R.id.tv_content)!!.text.toString())
        val reports = server.store.table("popupReports")
        idleUntil { reports.isNotEmpty() }
        val report = reports.values.single()
        assertEquals("pop_risk", report.get("popCode").asString)
        assertEquals(1, report.get("action").asInt)

        // A popup the server asks for is not held back by its frequency rule (showTimes 1): the next
        // such error shows it again.
        popup()!!.dismiss()
        idleUntil { popup() == null }
        request.value = Resource.Error("dialog_data", "操作受限", data = data)
        idleUntil { popup()?.dialog?.isShowing == true }
        assertTrue(popup()?.dialog?.isShowing == true)
    }
}
