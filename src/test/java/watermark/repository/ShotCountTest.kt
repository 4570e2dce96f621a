package watermark.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.BaseUrlHolder
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.water_camera.business.score.bean.TakeNumberBean
import com.daltato.water_camera.watermark.entity.TakePicturesRequest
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
 * Job 5, the shot count: every photo taken on the home camera is reported (api/photo/take) and the
 * server answers the device's running count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class ShotCountTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMMKV.reset()
        MMKV.initialize(app)
        AppContextHolder.init(app)
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
    }

    @After
    fun tearDown() = server.stop()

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
    fun eachShotIsCounted() {
        val repository = WaterMainRepository()
        val first = repository.captureStatistics(TakePicturesRequest("101", wmc_info = "{}")).await()
        val second = repository.captureStatistics(TakePicturesRequest("101", wmc_info = "{}")).await()

        assertTrue(first.toString(), first is Resource.Success)
        @Suppress("UNCHECKED_CAST")
        assertEquals(1, (first as Resource.Success<TakeNumberBean>).data.take_num)
        @Suppress("UNCHECKED_CAST")
        assertEquals(2, (second as Resource.Success<TakeNumberBean>).data.take_num)
        assertEquals("101", server.lastCall("/api/photo/take")!!.json().get("wmc_type").asString)
    }
}
