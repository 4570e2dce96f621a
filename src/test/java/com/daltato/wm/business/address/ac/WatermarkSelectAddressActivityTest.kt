package com.daltato.wm.business.address.ac

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.address.AddressRepository
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.daltato.wm.di.WaterMarkModule
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.UserAddress
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testsupport.ShadowMMKV
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread

/** The user's own addresses come first, newest first, then the places found nearby, nearest first. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowMMKV::class, WatermarkSelectAddressActivityTest.ShadowPoiSearch::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.amap.api.services.poisearch"]
)
class WatermarkSelectAddressActivityTest {

    /** The map SDK's place search (not served here): keeps the search until [answer] gives it [places]. */
    @Implements(PoiSearch::class)
    class ShadowPoiSearch {
        private var query: PoiSearch.Query? = null
        private var listener: PoiSearch.OnPoiSearchListener? = null

        @Implementation
        fun __constructor__(context: Context, query: PoiSearch.Query) {
            this.query = query
        }

        @Implementation
        fun setOnPoiSearchListener(listener: PoiSearch.OnPoiSearchListener) {
            this.listener = listener
        }

        @Implementation
        fun setBound(bound: PoiSearch.SearchBound) {
        }

        @Implementation
        fun searchPOIAsyn() {
            pending = this
        }

        companion object {
            var pending: ShadowPoiSearch? = null

            fun answer(places: List<PoiItem>) {
                val search = pending!!.also { pending = null }
                val result = PoiResult.createPagedResult(search.query, null, emptyList(), emptyList(), 20, 1, ArrayList(places))
                search.listener!!.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS)
            }
        }
    }

    @After
    fun tearDown() = ShadowMMKV.reset()

    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no $what in time")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun ownAddressesComeFirstThenNearbyPlacesNearestFirst() {
        val app = RuntimeEnvironment.getApplication()
        ServiceSettings.updatePrivacyShow(app, true, true)
        ServiceSettings.updatePrivacyAgree(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Twelve addresses the user added over the last hours, as the screen stores them.
        val repo = AddressRepository(WaterMarkModule.getDatabase(app))
        val now = System.currentTimeMillis()
        thread {
            repeat(12) { i ->
                val poi = PoiItem(UUID(0, i.toLong()).toString(), LatLonPoint(0.0, 0.0), "工地$i", "")
                repo.insert(UserAddress(0, Gson().toJson(poi), now - i * 3_600_000L))
            }
        }.join()
        val photoAt = NewMarkLocation(location = "江汉区", longitude = 114.3, latitude = 30.5, adCode = "420103", cityCode = "027")
        val intent = Intent(app, WatermarkSelectAddressActivity::class.java)
            .putExtra("need_location", false)
            .putExtra("take_location", photoAt)
        val screen = Robolectric.buildActivity(WatermarkSelectAddressActivity::class.java, intent).setup().get()
        idleUntil("own addresses") { screen.adapter.data.size == 12 && ShadowPoiSearch.pending != null }

        // Shops in two buildings 30 m and 80 m away, two to a building.
        ShadowPoiSearch.answer((0 until 20).map { i ->
            PoiItem("B0%02d".format(i), LatLonPoint(30.5, 114.3), "商铺$i", "").apply {
                cityName = "武汉市"
                distance = if (i / 2 % 2 == 0) 30 else 80
            }
        })
        shadowOf(Looper.getMainLooper()).idle()

        val rows = screen.adapter.data
        assertEquals((0 until 12).map { "工地$it" }, rows.take(12).map { it.poiItem.title })
        assertEquals(List(10) { 30 } + List(10) { 80 }, rows.drop(12).map { it.poiItem.distance })
    }
}
