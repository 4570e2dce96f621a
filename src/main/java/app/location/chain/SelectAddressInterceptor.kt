/*
 * In address-selection mode, keeps the already published location when the new fix lies within 200
 * m of it, refreshing only bearing, altitude, cityName and adCode. Otherwise the chain continues.
 */
package app.location.chain

import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.daltato.wm.entity.NewMarkLocation

/**
 * 通过当前是否选址模式匹配拦截
 */
class SelectAddressInterceptor(
    private val selectAddress: Boolean,
    markLocation: NewMarkLocation,
    locationLiveData: MutableLiveData<NewMarkLocation>
) :
    BaseLocationInterceptor(markLocation, locationLiveData) {
    override fun intercept(chain: InterceptorChain) {
        if (matches()) {
            // apply mutates the existing object in place, and assigning it back makes LiveData
            // notify observers.
            locationLiveData.value = locationLiveData.value?.apply {
                bearing = markLocation.bearing
                altitude = markLocation.altitude
                cityName = markLocation.cityName
                adCode = markLocation.adCode
            }
        } else {
            chain.proceed()
        }
    }

    /**
     * 这里具体实现判断是否符合条件的逻辑
     * @return true 如果匹配，false 如果不匹配
     */
    private fun matches(): Boolean {
        // Outside selection mode, or with nothing published yet, this never matches. Example: a
        // fix 150 m from the published point matches, while one 250 m away proceeds.
        if (selectAddress) {
            if (locationLiveData.value == null) {
                return false
            }
            val start = LatLng(locationLiveData.value!!.latitude, locationLiveData.value!!.longitude)
            val end = LatLng(markLocation.latitude, markLocation.longitude)
            val distance = AMapUtils.calculateLineDistance(start, end)
            //选址模式的地址和原地址对比200m内
            return distance <= 200
        } else {
            return false
        }
    }
}
