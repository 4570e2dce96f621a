package rebar.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import app.watermark7.WaterMemberState
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.water_camera.business.rebar.entity.PointListEntity
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.db.WaterMarkDatabase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * AI rebar counting: the rebar watermarks come from the server into Room with one selected,
 * the ends found in a photo come back as points, and the corrected result is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class AiRebarRepositoryTest {

    private lateinit var server: AppServer
    private lateinit var db: WaterMarkDatabase
    private lateinit var repository: AiRebarRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMMKV.reset()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-1", wmcToken = "wmc-1", uid = "42", userRole = "1")
            })
        }
        db = Room.inMemoryDatabaseBuilder(app, WaterMarkDatabase::class.java).allowMainThreadQueries().build()
        repository = AiRebarRepository(db)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    /** The last value once the LiveData has left Loading. */
    private fun <T> LiveData<T>.await(): T? {
        var last: T? = null
        val observer = Observer<T> { last = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 5000
        while ((last == null || last === Resource.Loading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return last
    }

    @Test
    fun rebarWatermarksAreStoredWithTheFirstSelected() {
        CameraKVData.lastSelectAiRebarWmId = 0
        val loaded = repository.getServiceRebarMarkList().await()
        assertTrue(loaded.toString(), loaded is Resource.Success)

        val first = WaterMemberState.instance.colors[0]
        val selected = repository.queryNowSelectRebarMark().await()
        assertEquals(first, selected?.wm_id)
        assertEquals(first, CameraKVData.lastSelectAiRebarWmId)
        assertTrue(selected?.fields.orEmpty().any { it.type == "results" })
    }

    @Test
    fun foundEndsComeBackAndTheCorrectedCountIsConfirmed() {
        val points = JsonArray().apply {
            for (i in 0 until 3) add(JsonObject().apply {
                addProperty("x", 40f + i * 30)
                addProperty("y", 50f)
                addProperty("r", 12f)
            })
        }
        server.store.table("rebarPoints")["res-1"] = JsonObject().apply { add("pointList", points) }

        val found = repository.identifyImage("res-1", server.url() + "r/res-1.jpg").await()
        @Suppress("UNCHECKED_CAST")
        val list = (found as Resource.Success<PointListEntity>).data.pointList.orEmpty()
        assertEquals(3, list.size)
        assertEquals(70f, list[1].x, 0.01f)

        val confirmed = repository.saveIdentifyImage("res-2", server.url() + "r/res-2.jpg", "res-1", true).await()
        assertTrue(confirmed.toString(), confirmed is Resource.Success)
        val kept = server.store.table("rebarConfirms")["res-1"]!!
        assertEquals("res-2", kept.get("resourceId").asString)
        assertTrue(kept.get("corrected").asBoolean)
    }
}
