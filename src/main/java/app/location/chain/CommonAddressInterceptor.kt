/*
 * Handles one link of the location chain by snapping the current fix to a saved common address.
 * The saved addresses are a JSON list read from CameraKVData. The nearest entry within 200 m
 * becomes a new NewMarkLocation, which is posted to locationLiveData and ends the chain. If no
 * entry is that close, control passes to the next interceptor.
 */
package app.location.chain

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.entity.AddressEntity
import com.daltato.wm.entity.NewMarkLocation

/**
 * 通过常用地点匹配拦截
 */
class CommonAddressInterceptor(
    private val distinct: String,
    markLocation: NewMarkLocation,
    locationLiveData: MutableLiveData<NewMarkLocation>
) :
    BaseLocationInterceptor(markLocation, locationLiveData) {
    /**
     * Set by matchesCommonAddress only when it returns true, and read by intercept right after
     * that call.
     */
    private var result: NewMarkLocation? = null
    override fun intercept(chain: InterceptorChain) {
        if (matchesCommonAddress()) {
            locationLiveData.value = result
        } else {
            chain.proceed()
        }
    }

    private fun matchesCommonAddress(): Boolean {
        val json = CameraKVData.commonAddress
        val lat = markLocation.latitude
        val lng = markLocation.longitude

        val cur = LatLng(lat, lng)
        var searchAddressJson = ""
        // An empty stored string means there are no saved addresses, so the chain continues.
        if (json.isNotEmpty()) {
            searchAddressJson = json
        } else {
            return false
        }

        // Gson parses the stored list of AddressEntity; malformed JSON throws out of intercept,
        // since nothing here catches it.
        val cloud: MutableList<AddressEntity> = Gson().fromJson(
            searchAddressJson, (object : TypeToken<MutableList<AddressEntity>>() { }).type
        )
        //判断缓存列表的首个地址的距离
        if (!cloud.isEmpty()) {
            val address = cloud[0]
            val lat2 = address.poiItem.latLonPoint.latitude
            val lng2 = address.poiItem.latLonPoint.longitude
            val end = LatLng(lat2, lng2)
            val start = cur

            val distance = AMapUtils.calculateLineDistance(start, end)

            // The first entry's distance seeds the minimum. The loop revisits index 0 and compares
            // with <=, so the pick is the nearest entry under 200 m, and ties go to the later
            // index. Example: distances of 300 m and 150 m seed 300, skip index 0, then pick index
            // 1.
            var minDistance = distance
            var minIndex = -1

            for ((i, it) in cloud.withIndex()) {
                val lat2 = it.poiItem.latLonPoint.latitude
                val lng2 = it.poiItem.latLonPoint.longitude
                val end = LatLng(lat2, lng2)
                val start = cur

                val candidateDistance = AMapUtils.calculateLineDistance(start, end)
                //常用地点范围在200米内
                if (candidateDistance < 200 && candidateDistance <= minDistance) {
                    minDistance = candidateDistance
                    minIndex = i
                }
            }

            // 找到最小距离的地址，执行相关操作
            if (minIndex >= 0) {
                val it = cloud[minIndex]
                val title = it.poiItem.title
                val longitude = it.poiItem.latLonPoint.longitude
                val latitude = it.poiItem.latLonPoint.latitude
                // Title, coordinates and POI codes come from the saved address. City is the
                // constructor's distinct value, and bearing, altitude and speed are kept from the
                // live fix.
                result = NewMarkLocation(
                    city = distinct,
                    address = title,
                    longitude = longitude,
                    latitude = latitude,
                    isCustomAddress = false,
                    poiId = it.poiItem.poiId,
                    cityName = it.poiItem.cityName,
                    adCode = it.poiItem.adCode,
                    bearing = markLocation.bearing,
                    altitude = markLocation.altitude,
                    speed = markLocation.speed

                )
            }
            return minIndex >= 0
        } else return false
    }
}
