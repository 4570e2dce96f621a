package com.daltato.wm.business.brand.vm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.BaseUrlHolder
import app.api.JavaNetHeader
import app.api.MediaNetConfig
import app.api.UserHeader
import app.prefs.AppContextHolder
import appserver.AppServer
import brand.BrandRepository
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl
import com.daltato.scafold.error.IErrorBinderImpl
import com.daltato.scafold.loading.ILoadBinderImpl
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

/** The brand library is searched by name or first pinyin letter and paged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandViewModelTest {

    private lateinit var server: AppServer
    private lateinit var vm: BrandViewModel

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
        vm = BrandViewModel(BrandRepository(), CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()))
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        var last: T? = null
        val observer = Observer<T> { last = it }
        observeForever(observer)
        try {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                last?.let { if (done(it)) return it }
                Thread.sleep(20)
            }
            throw AssertionError("no value in time, last: $last")
        } finally {
            removeObserver(observer)
        }
    }

    @Test
    fun keywordMatchesNameOrFirstPinyinLetter() {
        vm.keyword = "z"
        vm.resetPage()
        val byLetter = vm.brandList.await { it is Resource.Success || it is Resource.Error }
        assertEquals(listOf("中建", "中铁"), (byLetter as Resource.Success).data?.data?.map { it.brandName })

        vm.keyword = "万科"
        vm.resetPage()
        val byName = vm.brandList.await { it is Resource.Success && it.data?.data?.size == 1 }
        assertEquals("万科", (byName as Resource.Success).data?.data?.single()?.brandName)
    }

    @Test
    fun secondPageIsEmptyForASmallLibrary() {
        vm.resetPage()
        vm.brandList.await { it is Resource.Success }
        vm.nextPage()
        assertEquals(2, vm.page)
        val second = vm.brandList.await { it is Resource.Success && it.data?.data?.isEmpty() == true }
        assertTrue(second is Resource.Success)
    }
}
