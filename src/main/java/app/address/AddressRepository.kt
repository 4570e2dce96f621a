package app.address

import app.watermark.dao.UserAddressDao
import com.amap.api.services.core.PoiItem
import com.daltato.wm.db.WaterMarkDatabase
import com.daltato.wm.entity.UserAddress
import com.google.gson.Gson

/**
 * The custom addresses a user added for watermarks (user_address), newest first.
 */
class AddressRepository(waterMarkDatabase: WaterMarkDatabase) {
    private val dao: UserAddressDao = waterMarkDatabase.userAddressDao()

    /**
     * A stored address with its POI read back from JSON. addressType 0 marks a custom address.
     */
    data class StoredAddress(
        val id: Int,
        val poiItem: PoiItem,
        val addressType: Int,
        val createTime: Long
    )

    /** Blocking; rows whose POI cannot be read are skipped. */
    fun getAddresses(): List<StoredAddress> {
        val gson = Gson()
        return dao.getAllAddresses().mapNotNull { row ->
            val poi = try {
                gson.fromJson(row.address, PoiItem::class.java)
            } catch (e: Exception) {
                null
            } ?: return@mapNotNull null
            StoredAddress(row.id, poi, TYPE_CUSTOM, row.createTime)
        }
    }

    fun insert(address: UserAddress) = dao.insert(address)

    fun delete(address: UserAddress) = dao.delete(address)

    companion object {
        const val TYPE_CUSTOM = 0
    }
}
