package app.watermark4

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import testsupport.ShadowMMKV
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl
import com.daltato.scafold.error.IErrorBinderImpl
import com.daltato.scafold.loading.ILoadBinderImpl
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.business.edit.vm.SaveMarkViewModel
import com.daltato.wm.db.WaterMarkDatabase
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

/**
 * The template list comes from the server, is kept in the water_mark database and is offered by classify.
 * What the editor saves (SaveMarkViewModel) is what the list offers next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class WaterMarkRepositoryTest {

    private lateinit var server: AppServer
    private lateinit var db: WaterMarkDatabase
    private lateinit var repo: WaterMarkRepository

    @Before
    fun setUp() {
        ShadowMMKV.reset()
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        server = AppServer.start(0)
        BaseUrlHolder.instance.setBaseUrl(server.url())
        MediaNetConfig.instance.init(false) {
            JavaNetHeader("gcdkxj", "imei-1", "oaid-1", "android-1", {
                UserHeader(token = "tok-1", wmcToken = "wmc-1", uid = "42", userRole = "1")
            })
        }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WaterMarkDatabase::class.java)
            .allowMainThreadQueries().build()
        repo = WaterMarkRepository(WaterMarkDataSource(db), WaterMarkConfigLds(db))
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
    }

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var last: T? = null
        val observer = androidx.lifecycle.Observer<T> { last = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { if (done(it)) { removeObserver(observer); return it } }
            Thread.sleep(20)
        }
        removeObserver(observer)
        throw AssertionError("no value in time, last: $last")
    }

    @Test
    fun serverTemplatesAreStoredAndListedByClassifyWithTheLastPickSelected() {
        val loaded = repo.getServiceWaterMarkList().await { it !is Resource.Loading }
        assertTrue("$loaded", loaded is Resource.Success)

        val classifies = repo.getClassifyList().await { true }!!
        assertEquals(listOf("工程", "考勤"), classifies.map { it.name })

        CameraKVData.setLastSelectMarkId(102)
        val marks = repo.getWaterMarkListByClassifyId("1").await { true }!!
        assertEquals(listOf(101, 102), marks.map { it.wm_id })
        assertEquals(listOf(false, true), marks.map { it.isSelect })
    }

    @Test
    fun lastPickedTemplateIsFoundAgainAfterTheListIsStored() {
        repo.getServiceWaterMarkList().await { it !is Resource.Loading }
        CameraKVData.setLastSelectClassifyId("2")
        CameraKVData.setLastSelectMarkId(201)
        CameraKVData.disableNeedMergeData()

        val last = repo.getLastWaterMark(false).await { true }
        assertEquals("考勤打卡", last?.name)
    }

    @Test
    fun editedRemarkAlphaAndSizeAreOfferedNext() {
        repo.getServiceWaterMarkList().await { it !is Resource.Loading }
        val mark = repo.getWaterMarkListByClassifyId("1").await { true }!!.first { it.wm_id == 101 }
        val remark = mark.fields!!.first { it.type == "remark" }.copy(content = "三号楼浇筑")
        val vm = SaveMarkViewModel(repo, CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()))

        vm.saveMarkFieldList(101, listOf(remark))
        vm.saveMarkAlphaAndSize(101, 80, 70)

        // The saves run in the background: read the list again until they show.
        var edited = mark
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            edited = repo.getWaterMarkListByClassifyId("1").await { true }!!.first { it.wm_id == 101 }
            if (edited.alpha == 80 && edited.fields?.any { it.content == "三号楼浇筑" } == true) break
            Thread.sleep(50)
        }
        assertEquals(80, edited.alpha)
        assertEquals(70, edited.size)
        assertEquals("三号楼浇筑", edited.fields!!.first { it.type == "remark" }.content)
    }
}
