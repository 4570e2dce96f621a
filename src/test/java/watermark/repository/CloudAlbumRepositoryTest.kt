package watermark.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.ApiClient
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.api3.AlnoRelApi
import app.prefs.AppContextHolder
import appserver.AppServer
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.AlbumBasicInfo
import com.daltato.water_camera.business.team.entity.SyncMediaParam
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl
import com.daltato.scafold.error.IErrorBinderImpl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.ILoadBinderImpl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import com.daltato.water_camera.business.cloud_photo.entity.TimeAxisPhotoEntity
import com.daltato.water_camera.watermark.vm.MyProjectViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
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

/** Uploaded photos are shown by day and page, found by date and template; a deleted photo leaves its day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudAlbumRepositoryTest {

    private lateinit var server: AppServer
    private lateinit var repo: MyProjectRepository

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
        repo = MyProjectRepository(WatermarkDataSource())
        // three uploaded photos: two taken on 14 Dec with template 7, one on 10 Dec with template 9
        uploaded("r1", "2026-12-14 09:00:00", 7)
        uploaded("r2", "2026-12-14 17:30:00", 7)
        uploaded("r3", "2026-12-10 12:00:00", 9)
        val synced = runBlocking {
            ApiClient.createService(AlnoRelApi::class.java).syncTeamResource(
                SyncMediaParam(listOf("r1", "r2", "r3"), listOf(AlbumBasicInfo("a1", "42", 0)), "42")
            )
        }
        assertTrue(synced.isOK())
    }

    @After
    fun tearDown() = server.stop()

    private fun uploaded(id: String, takeTime: String, wmId: Int) {
        val request = JsonObject().apply {
            addProperty("format", "jpg")
            addProperty("takeTime", takeTime)
            addProperty("address", "工地$id")
            addProperty("wmId", wmId)
        }
        server.store.resources[id] = JsonObject().apply {
            addProperty("resourceId", id)
            addProperty("url", server.url() + "oss/$id.jpg")
            add("request", request)
        }
    }

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        val observer = androidx.lifecycle.Observer<Resource<T>> { last = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { if (it !is Resource.Loading) { removeObserver(observer); return it } }
            Thread.sleep(20)
        }
        removeObserver(observer)
        throw AssertionError("no answer in time, last: $last")
    }

    private fun <T> Resource<T>.data(): T = (this as Resource.Success<T>).data

    @Test
    fun pagesAreShownByDayAndPlaceAndADeletedPhotoLeavesItsDay() {
        val vm = MyProjectViewModel(
            repo,
            CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()),
            CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl())
        )
        val photos = repo.getCloudAlbumList(1, null, null, null, 0, "42", null).await().data().list!!
        // page 1: the newest photo; page 2: the rest (another place the same day, and an earlier day)
        val shown = MyProjectViewModel.toTimeAxis(photos.take(1)).toMutableList()
        assertEquals(listOf(TimeAxisPhotoEntity.TYPE_TIME, TimeAxisPhotoEntity.TYPE_IMAGES), shown.map { it.type })
        val appended = vm.mergePhotos(shown, MyProjectViewModel.toTimeAxis(photos.drop(1)))
        shown.addAll(appended)
        assertEquals(listOf("2026-12-14", "2026-12-14", "2026-12-14", "2026-12-10", "2026-12-10"), shown.map { it.time })
        assertEquals(2, shown[0].photoCount)
        assertEquals(listOf("工地r2", "工地r1", "", "工地r3"), shown.drop(1).map { it.local.addr })

        assertTrue(vm.removeDeletedPhoto(photos[2].id, shown))
        assertEquals(listOf("2026-12-14", "2026-12-14", "2026-12-14"), shown.map { it.time })
    }
    private fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean): T {
        var last: T? = null
        val observer = androidx.lifecycle.Observer<T> { last = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(last)) { removeObserver(observer); return last!! }
            Thread.sleep(20)
        }
        removeObserver(observer)
        throw AssertionError("no answer in time, last: $last")
    }

    @Test
    fun theAlbumPageMarksItsDaysAndListsOneChosenDay() {
        val vm = MyProjectViewModel(
            repo,
            CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()),
            CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl())
        )
        vm.setBusId("42")
        // the network time (15 Dec 2026, noon in Beijing) loads the marked days for the calendar
        vm.setNetTime(1797307200000L)
        assertEquals(listOf("10", "14"), vm.getDateTagList().awaitValue { it != null }!!.map { it.d })

        vm.setSelectDate("2026-12-14")
        vm.refresh()
        val rows = vm.photoList().awaitValue { !it.isNullOrEmpty() }
        assertEquals(setOf("2026-12-14"), rows.map { it.time }.toSet())
        assertEquals(2, rows.first { it.type == TimeAxisPhotoEntity.TYPE_TIME }.photoCount)
        assertTrue(!vm.hasMore())
    }
    @Test
    fun theSearchResultHoldsThePhotosOfTheChosenTemplateAndDays() {
        val vm = MyProjectViewModel(
            repo,
            CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()),
            CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl())
        )
        // as FindPhotoResultActivity sets them from FindPhotoActivity's choice
        vm.setWmIds(intArrayOf(7))
        vm.setStartDate("2026-12-01")
        vm.setEndDate("2026-12-31")
        vm.setAlbumType(0)
        vm.setBusId("42")
        vm.refresh()
        val found = vm.pagePhotos.awaitValue { it != null }!!
        assertEquals(listOf("工地r2", "工地r1"), found.map { it.address })
        assertEquals(2, vm.totalCount)

        vm.setEndDate("2026-12-13")
        vm.refresh()
        assertEquals(0, vm.pagePhotos.awaitValue { it != null && it.isEmpty() }!!.size)
    }
}
