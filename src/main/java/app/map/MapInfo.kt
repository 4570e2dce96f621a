/*
 * Holds one location result: a status code, an optional AMapLocation and an optional message. Code
 * and location can be replaced through setters, while message is fixed at construction. getLatLng
 * and toMapEntity project the location into other models and give null, or an entity of nulls,
 * when no location is set. equals and hashCode cover all three fields, so a setter call changes
 * both.
 */
package app.map

import com.amap.api.location.AMapLocation
import com.daltato.map.MapEntity
import com.daltato.map.model.LatLngDelegate

class MapInfo(
    private var code: Int? = 0,
    private var location: AMapLocation? = null,
    private var message: String? = null
) {

    fun getCode(): Int? {
        return code
    }

    fun getLocation(): AMapLocation? {
        return location
    }

    /**
     * Null when no location is set; otherwise only latitude and longitude are carried over.
     */
    fun getLatLng(): LatLngDelegate? {
        return location?.let {
            LatLngDelegate(it.latitude, it.longitude)
        }
    }

    fun toMapEntity(): MapEntity {
        // Arguments are positional and many are nullable Strings, so reordering them would still
        // compile but swap values.
        return MapEntity(
            location?.country,
            location?.address,
            location?.province,
            location?.city,
            location?.cityCode,
            location?.district,
            location?.latitude,
            location?.longitude,
            location?.adCode,
            location?.street,
            location?.streetNum,
            location?.aoiName,
            location?.description,
            location?.coordType,
            location?.poiName
        )
    }

    fun getMessage(): String? {
        return message
    }

    /**
     * 是否成功
     */
    fun isSuccess(): Boolean {
        // Only -1 means failure: null gives true, 0 gives true, -1 gives false.
        return code == null || code != -1
    }

    fun setCode(code: Int?) {
        this.code = code
    }

    fun setLocation(location: AMapLocation?) {
        this.location = location
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapInfo) return false

        if (code != other.code) return false
        if (location != other.location) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next field is folded in with the factor 31.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MapInfo(code=$code, data=$location, msg=$message)"
    }
}
