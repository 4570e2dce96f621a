package app.address

import android.app.Application
import androidx.room.Room
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.daltato.wm.db.WaterMarkDatabase
import com.daltato.wm.entity.UserAddress
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Custom addresses for the watermark are kept in user_address, newest first, and can be deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WaterMarkDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repo = AddressRepository(db)

    @After
    fun close() = db.close()

    private fun saved(id: String, title: String, time: Long) =
        UserAddress(0, Gson().toJson(PoiItem(id, LatLonPoint(30.5, 114.3), title, "")), time)

    @Test
    fun customAddressesComeBackNewestFirstAndCanBeDeleted() {
        repo.insert(saved("p1", "三号楼工地", 1_000))
        repo.insert(saved("p2", "项目部", 2_000))

        val listed = repo.getAddresses()
        assertEquals(listOf("项目部", "三号楼工地"), listed.map { it.poiItem.title })
        assertEquals(listOf(AddressRepository.TYPE_CUSTOM, AddressRepository.TYPE_CUSTOM), listed.map { it.addressType })
        assertEquals(30.5, listed[0].poiItem.latLonPoint.latitude, 0.0)

        val first = listed[0]
        repo.delete(UserAddress(first.id, Gson().toJson(first.poiItem), first.createTime))
        assertEquals(listOf("三号楼工地"), repo.getAddresses().map { it.poiItem.title })
    }

    @Test
    fun rowWhosePoiCannotBeReadIsSkipped() {
        repo.insert(UserAddress(0, "not json", 5_000))
        repo.insert(saved("p3", "仓库", 4_000))
        assertEquals(listOf("仓库"), repo.getAddresses().map { it.poiItem.title })
    }
}
