package com.daltato.wm.business.address.vm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import app.address.AddressRepository
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.daltato.scafold.combination_ui.CombinationUIBinderImpl
import com.daltato.scafold.error.IErrorBinderImpl
import com.daltato.scafold.loading.ILoadBinderImpl
import com.daltato.wm.db.WaterMarkDatabase
import com.daltato.wm.entity.AddressEntity
import com.daltato.wm.entity.NewMarkLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An address the user adds on the address screen is offered again (custom, searchable by keyword) and can be removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatermarkSelectAddressViewModelTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WaterMarkDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repo = AddressRepository(db)
    private val vm = WatermarkSelectAddressViewModel(repo, CombinationUIBinderImpl(ILoadBinderImpl(), IErrorBinderImpl()))

    @After
    fun close() = db.close()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in time")
    }

    private fun <T> LiveData<T>.latest(): T? {
        var last: T? = null
        val observer = Observer<T> { last = it }
        observeForever(observer)
        shadowOf(Looper.getMainLooper()).idle()
        removeObserver(observer)
        return last
    }

    private fun poi(id: String, title: String) = PoiItem(id, LatLonPoint(30.5, 114.3), title, "")

    @Test
    fun addedAddressIsOfferedAsCustomAndFoundByKeyword() {
        vm.addCustomAddress(AddressEntity(false, poi("p1", "三号楼工地"), isCustomAddress = true))
        vm.addCustomAddress(AddressEntity(false, poi("p2", "项目部"), isCustomAddress = true))
        waitUntil { repo.getAddresses().size == 2 }

        vm.setKeyword("三号")
        vm.searchCustomAddress()
        waitUntil { vm.addressList.latest()?.isNotEmpty() == true }
        val found = vm.addressList.latest()!!
        assertEquals(listOf("三号楼工地"), found.map { it.poiItem.title })
        assertTrue(found.single().isCustomAddress)

        vm.deleteAddress(found.single())
        waitUntil { repo.getAddresses().map { it.poiItem.title } == listOf("项目部") }
    }

    @Test
    fun newLocationIsSearchedFromTheFirstPage() {
        val context = RuntimeEnvironment.getApplication()
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)
        vm.loadNextPage(context)
        assertEquals(2, vm.pageNum)

        vm.onLocationChanged(NewMarkLocation(location = "项目部", longitude = 114.3, latitude = 30.5, adCode = "420106", cityCode = "027"), context)
        assertEquals(1, vm.pageNum)
    }
}
