package watermark.puzzle

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.scafold.MvvmBaseApplication
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.entity.ClassifyEntity
import com.daltato.water_camera.watermark.ui.dialog.pizzle_function.vm.WtPuzzleMoreFunctionViewModel
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowMMKV

/**
 * Asking for more collage features: the wish list comes from the feedback config, and a
 * submitted wish is recorded with the chosen classification, or with the typed text when "other"
 * is being typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MvvmBaseApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class PuzzleMoreFunctionTest {

    private lateinit var server: AppServer
    private lateinit var vm: WtPuzzleMoreFunctionViewModel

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
        vm = WtPuzzleMoreFunctionViewModel(
            PuzzleMoreFunctionRepository(),
            CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl())
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> LiveData<T>.await(): T? {
        var last: T? = null
        val observer = Observer<T> { last = it }
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 5000
        while (last == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        removeObserver(observer)
        return last
    }

    @Test
    fun wishListLoadsAndAChosenWishIsRecorded() {
        vm.triggerLoadPuzzleMoreFunction()
        val classify = vm.classifyList.await()
        assertEquals(listOf("拼图样式", "拼图数量", "水印位置", "其他"), classify?.map { it.label })

        vm.selectedClassify.value = classify!![1]
        vm.setSelectState(false)
        vm.triggerSubmitFeedback()
        assertNotNull(vm.result.await())

        val kept = server.store.table("feedbackRecords").values.single()
        assertEquals("30", kept.get("configId").asString)
        assertEquals("2", kept.get("classificationId").asString)
        assertEquals("拼图数量", kept.get("content").asString)
    }

    @Test
    fun typedWishIsSentInPlaceOfTheLabel() {
        vm.selectedClassify.value = ClassifyEntity("其他", "4")
        vm.setSelectState(true)
        vm.keyword.value = "支持九宫格"
        vm.triggerSubmitFeedback()
        assertNotNull(vm.result.await())

        val kept = server.store.table("feedbackRecords").values.single()
        assertEquals("4", kept.get("classificationId").asString)
        assertEquals("支持九宫格", kept.get("content").asString)
    }
}
