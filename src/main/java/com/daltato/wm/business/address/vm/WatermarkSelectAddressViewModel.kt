/*
 * Drives an address picker that merges saved user addresses, nearby common addresses stored as
 * JSON, and AMap POI results around the current location into one LiveData list, filtered by the
 * search keyword. A location comes from locateAndSearch, which runs a one-shot LocationUtils
 * request, or from onLocationChanged. Each of these sets cityCode and location, resets pageNum to
 * 1, looks up the nearest sub-district name and starts a POI search. searchPoi reads location,
 * cityCode, keyword and pageNum, so those must be set before it runs. Page 1 results are appended
 * to addressList through buildAddressList, while later pages go to poiList.
 */
package com.daltato.wm.business.address.vm

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.AddressRepository
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltato.map.LocationUtils
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.watermark.key.CameraKVData
import com.daltato.wm.entity.AddressEntity
import com.daltato.wm.entity.NewMarkLocation
import com.daltato.wm.entity.UserAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.toast.ToastUtils2

/**
 * @desc   : 地址选择
 */
class WatermarkSelectAddressViewModel(
    val repo: AddressRepository,
    val commonUi: ICombinationUIBinder
) : ViewModel() {


    /**
     * Serves as the POI query text and as a case-sensitive title filter for saved and common
     * addresses; null or empty means no filtering.
     */
    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String>
        get() = _keyword

    /**
     * Holds a mutable list so resets can clear it in place and buildAddressList can append to it;
     * searchCustomAddress replaces it with a new list instead.
     */
    private val _addressList = MutableLiveData<MutableList<AddressEntity>>()
    val addressList: LiveData<MutableList<AddressEntity>>
        get() = _addressList
    /**
     * Receives raw POI results only for pages after the first; these are not merged into
     * addressList.
     */
    private val _poiList = MutableLiveData<List<PoiItem>>()
    val poiList: LiveData<List<PoiItem>>
        get() = _poiList
    private val _districtName = MutableLiveData<String>()
    val districtName: LiveData<String>
        get() = _districtName
    private val _location = MutableLiveData<NewMarkLocation>()
    val location: LiveData<NewMarkLocation>
        get() = _location
    private val _cityCode = MutableLiveData<String>()
    val cityCode: LiveData<String>
        get() = _cityCode
    private val customAddressList = MutableLiveData<List<AddressEntity>>()
    /**
     * Is reset to 1 on every new location or search and only grows through loadNextPage; searchPoi
     * sends it as the query page.
     */
    var pageNum = 1
        private set
    val pageSize = 20

    /**
     * Does nothing unless on page 1. Loads saved addresses on the IO dispatcher and marks
     * addressType 0 as custom. It keeps id and createTime, which deleteAddress needs, and filters
     * by the current keyword.
     */
    fun searchCustomAddress() {
        val result = ArrayList<AddressEntity>()
        if (pageNum == 1) {
            viewModelScope.launch {
                val data = withContext(Dispatchers.IO) {
                    repo.getAddresses()
                }
                val dataList = data.map {
                    val item = AddressEntity(isCommonUsed = false, poiItem = it.poiItem, isCustomAddress = it.addressType == 0)
                    item.id = it.id
                    item.createTime = it.createTime
                    return@map item
                }
                if (_keyword.value.isNullOrEmpty()) {
                    result.addAll(dataList)
                } else {
                    for (data in dataList) {
                        if (data.poiItem.title.contains(_keyword.value ?: "")) {
                            result.add(data)
                        }
                    }
                }
                _addressList.value = result
            }
        }
    }

    /**
     * Restarts paging from page 1, empties the current list in place, then reloads saved addresses
     * and searches POIs again.
     */
    fun resetSearch(context: Context) {
        pageNum = 1
        _addressList.value?.clear()
        searchPoi(context, true)
    }


    /**
     * 定位信息改变，更新坐标位置并重新搜索
     */
    fun onLocationChanged(value: NewMarkLocation?, context: Context) {
        // Ignores a null location. location is set before getDistrictSearch and searchPoi because
        // both read location.value.
        value?.let { item ->
            _cityCode.value = item.cityCode
            val address = item.city + item.district
            _location.value = item
            pageNum = 1
            _addressList.value?.clear()
            getDistrictSearch(context, item.adCode)
            searchPoi(context, true)
        }
    }


    /**
     * 重新定位：获取位置信息
     */
    fun locateAndSearch(context: Context) {
        // Saved addresses are shown right away, before any location arrives; the network check
        // only warns and does not stop the location request.
        _addressList.value?.clear()
        pageNum = 1
        searchCustomAddress()
        if (!isNetworkAvailable(context)) {
            ToastUtils2.showToast(
                context,
                "您的网络好像不太给力，请稍后再试~ "
            )
        }


        // Only a successful result with a non-null location updates state. address joins city and
        // district, so city "A" with district "B" gives "AB". searchPoi gets false because saved
        // addresses were already requested above.
        LocationUtils(context, false) {
            if (it != null) {
                if (it.isSuccess()) {
                    it.getLocation()?.let { item ->
                        _cityCode.value = item.cityCode
                        val address = item.city + item.district
                        _location.value = NewMarkLocation(
                            address = address,
                            location = item.aoiName,
                            longitude = item.longitude,
                            latitude = item.latitude,
                            adCode = item.adCode,
                            bearing = item.bearing,
                            altitude = item.altitude,
                            speed = item.speed,
                            cityCode = item.cityCode,
                            city = item.city,
                            province = item.province,
                            district = item.district
                        )
                        getDistrictSearch(context, item.adCode)
                        searchPoi(context, false)
                    }
                }
            }
        }.startLocation()

    }


    /**
     * 搜索框输入后触发
     */
    fun setKeyword(text: String) {
        _keyword.value = text
    }


    /**
     * 新增地址(地址选择)
     */
    fun addCustomAddress(address: AddressEntity) {
        // Stores the POI as Gson JSON with id 0 and the current time; addressList is not refreshed
        // here.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val poiJson = Gson().toJson(address.poiItem)
                val item = UserAddress(0, poiJson, System.currentTimeMillis())
                repo.insert(item)
            }
        }
    }

    /**
     * Common addresses come first, then POIs, and both are appended to the existing list. A common
     * address is kept only within 200 m of the current location and when it matches the keyword.
     * Its distance is overwritten with whole metres, so 150.7f becomes 150 and 200.0f is dropped.
     */
    private fun buildAddressList(pois: List<PoiItem>) {
        val result = ArrayList<AddressEntity>()
        val commonAddressJson = CameraKVData.commonAddress
        if (commonAddressJson.isNotEmpty()) {
            val addressList: List<AddressEntity> = Gson().fromJson(commonAddressJson, PoiAddressListType().type)
            // Without a location, common addresses are skipped but POIs are still appended.
            location.value?.let { item ->
                //取 200米以内的 通用地址
                val target = LatLng(item.latitude, item.longitude)
                for (address in addressList) {
                    val latLng = LatLng(address.poiItem.latLonPoint.latitude, address.poiItem.latLonPoint.longitude)
                    val distance = AMapUtils.calculateLineDistance(target, latLng)
                    if (distance < 200.0f) {
                        address.poiItem.distance = distance.toInt()
                        if (_keyword.value.isNullOrEmpty()) {
                            result.add(address)
                        } else {
                            if (address.poiItem.title.contains(_keyword.value ?: "")) {
                                result.add(address)
                            }
                        }
                    }
                }
            }
        }
        val poiAddresses = pois.map {
            AddressEntity(isCommonUsed = false, poiItem = it)
        }
        result.addAll(poiAddresses)
        // Creates a list if none exists; reassigning the same list notifies observers.
        val currentList = _addressList.value ?: arrayListOf()
        currentList.addAll(result)
        _addressList.value = currentList
    }

    /**
     * 删除地址(地址选择)
     */
    fun deleteAddress(address: AddressEntity) {
        // Rebuilds the stored record from the entity's id, createTime and POI JSON, matching the
        // fields searchCustomAddress read.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val addressStr = Gson().toJson(address.poiItem)
                val item = UserAddress(0, addressStr, address.createTime)
                item.id = address.id
                repo.delete(item)
            }
        }
    }

    /**
     * 搜索行政区，取离当前位置最近的子区域名称
     */
    fun getDistrictSearch(context: Context, keywords: String) {
        // Runs the blocking district search on the IO dispatcher. A thrown exception shows a toast
        // on Main and leaves result null, so no name is published.
        viewModelScope.launch(Dispatchers.IO) {
            val districtSearch = DistrictSearch(context)
            val query = DistrictSearchQuery()
            query.keywords = keywords
            query.setShowBoundary(true)
            districtSearch.query = query
            var result: DistrictResult? = null
            try {
                result = districtSearch.searchDistrict() //同步搜索行政区
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastUtils2.showToast(
                        context,
                        "您的网络好像不太给力，请稍后再试~ "
                    )
                }
            }
            if (result != null) {
                // 获取当前点到各个子区域的距离，并找出最近的一个区域
                var finallyDistrict: DistrictItem? = null
                var distance = -1f
                // Only sub-districts of the first matched district are compared, by straight-line
                // distance from their centers. -1 marks that nothing has been picked yet, so
                // distances 800, 300, 500 pick the 300 one. location.value must be non-null here.
                result.district?.firstOrNull()?.subDistrict?.forEach {
                    val start = LatLng(location.value!!.latitude, location.value!!.longitude)
                    val end = LatLng(it.center.latitude, it.center.longitude)
                    val subDistance = AMapUtils.calculateLineDistance(start, end)
                    if (distance == -1f) {
                        distance = subDistance
                        finallyDistrict = it
                    } else if (subDistance < distance) {
                        distance = subDistance
                        finallyDistrict = it
                    }
                }
                finallyDistrict?.run {
                    // LiveData value must be set on the main thread, hence the switch.
                    withContext(Dispatchers.Main) {
                        _districtName.value = this@run.name
                    }
                }
            }
        }
    }

    /**
     * 搜索地址(根据坐标)
     */
    private fun searchPoi(context: Context, needSearchUserAddress: Boolean = true) {
        // Saved addresses are refreshed even when there is no location yet; the POI search itself
        // needs a location.
        if (needSearchUserAddress) {
            searchCustomAddress()
        }
        if (location.value == null) {
            return
        }
        val area = ""
        //当前的城市
        val currentCity = cityCode.value
        val query = PoiSearch.Query(keyword.value ?: "", area, currentCity)
        query.pageSize = pageSize
        query.pageNum = pageNum //设置页数
        val poiSearch = PoiSearch(context, query)
        //设置搜索的中心点及范围
        val point = LatLonPoint(location.value!!.latitude, location.value!!.longitude)
        // Uses the same 200 m radius that buildAddressList uses for common addresses.
        poiSearch.bound = PoiSearch.SearchBound(point, 200) //设置搜索范围，单位为米
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult, code: Int) {
                // Non-success codes are ignored without feedback.
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    if (pageNum == 1) {
                        val poiList = if (code == AMapException.CODE_AMAP_SUCCESS) {
                            poiResult.pois
                        } else emptyList()
                        buildAddressList(poiList)
                    } else {
                        _poiList.value = poiResult.pois
                    }
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem, code: Int) {
            }
        })
        poiSearch.searchPOIAsyn()
    }


    /**
     * Advances the page before searching, so results go to poiList. The searchCustomAddress call
     * inside searchPoi does nothing for pages above 1.
     */
    fun loadNextPage(context: Context) {
        pageNum++
        searchPoi(context, true)
    }

    /**
     * 是否有网络
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // Reports true whenever any active network exists, without checking whether it actually
        // reaches the internet.
        val mConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = mConnectivityManager.activeNetworkInfo
        return mNetworkInfo != null
    }

    /**
     * Subclassing TypeToken keeps the List<AddressEntity> element type for Gson, which type
     * erasure would otherwise lose.
     */
    internal class PoiAddressListType : TypeToken<List<AddressEntity>>()
}
