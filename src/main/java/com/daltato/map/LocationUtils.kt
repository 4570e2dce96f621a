/*
 * Wraps an AMap location client so that one-shot or periodic fixes reach a callback as MapInfo.
 * The companion object holds the last good fix and the last request time, and all instances share
 * them. Construction sets the privacy flags, builds the client and its options, and ends the
 * client with the host lifecycle when the context has one. startLocation answers from the cache or
 * passes through a 10-second throttle, which either starts the client or polls for a fix that
 * another request will store.
 */
package com.daltato.map

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.map.MapInfo
import appcore.FeatureFlags
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.log.Logger
import privacy.PrivacyAgreeEntity
import privacy.PrivacyShowEntity
import privacy.PrivacyUpdater

/**
 * isGetCache chooses cache-first behaviour in startLocation and handleLocation and turns on the
 * client's cache options; when locListener is null, results are only stored.
 */
class LocationUtils(
    private val context: Context,
    private val isGetCache: Boolean,
    private val locListener: ((MapInfo?) -> Unit)?,
) {

    companion object {
        /**
         * Holds the last successful fix from any instance; it is written only on error code 0 and
         * never cleared, so a later failure leaves it in place.
         */
        var lastLocation: MapInfo? = null
            private set
        /**
         * Epoch millis of the last started request, shared by all instances; 0 lets the next
         * request through unthrottled.
         */
        private val lastRequestTime = AtomicLong(0)
    }

    private var interval: Long = 60000

    private var waitJob: Job? = null

    private val waitTimeoutMillis = 10000L

    private var mockLocation = false

    private var client: AMapLocationClient? = null
    private val clientOption: AMapLocationClientOption by lazy {
        AMapLocationClientOption()
    }

    private val locationListener = AMapLocationListener { location ->
        handleLocation(location)
    }

    /**
     * Turns each client callback into a MapInfo with code 0 and the location, or code -1; a null
     * location produces no callback.
     */
    private fun handleLocation(location: AMapLocation?) {
        location?.apply {
            Logger.debug("****vvvvv","${isGetCache}: $this")
            if (FeatureFlags.enabled && mockLocation) {
                when((0..3).random(Random)) {
                    0 -> {
                        city= "达州市"
                        cityCode = "0818"
                        province = "四川省"
                        adCode = "511702"
                        address = "凤凰山风景区"
                        district = "通川区"
                        longitude = 107.509759
                        latitude = 31.229108
                    }
                    1 -> {
                        city= "西安市"
                        cityCode = "029"
                        province = "陕西省"
                        adCode = "610101"
                        address = "首创国际城"
                        district = "未央区"
                        longitude = 108.948391
                        latitude = 34.363420
                    }
                    2 -> {
                        city= "北京市"
                        cityCode = "010"
                        province = "北京市"
                        adCode = "110108"
                        address = "北京动物园"
                        district = "海淀区"
                        longitude = 116.357328
                        latitude = 39.946873
                    }
                    3 -> {
                        city= "上海市"
                        cityCode = "021"
                        province = "上海市"
                        adCode = "310109"
                        address = "东方明珠公园"
                        district = "虹口区"
                        longitude = 121.506846
                        latitude = 31.246815
                    }
                }
            }


            val mapInfo = MapInfo()
            Logger.log("LocationUtils", "location result code: ${this.errorCode}")
            when (errorCode) {
                0 -> {
                    mapInfo.setLocation(this)
                    mapInfo.setCode(0)
                    lastLocation = mapInfo
                }
                else -> {
                    mapInfo.setCode(-1)
                }
            }

            // Without caching, the caller receives this exact result, failures included, and
            // lastRequestTime stays set.
            if (!isGetCache) {
                locListener?.invoke(mapInfo)
                return@apply
            }
            // With caching, the caller receives lastLocation instead, which after a failure is an
            // older fix or null; the throttle is then reset so the next request can start at once.
            this@LocationUtils.locListener?.invoke(lastLocation)
            lastRequestTime.set(0)
        }
    }

    init {
        // If any step here throws, client stays null and every later client?. call does nothing.
        try {
            // 设置用户隐私同意状况
            PrivacyUpdater.updateShow(
                PrivacyShowEntity(
                    context = context,
                    isContains = true,
                    isShow = true
                )
            )
            PrivacyUpdater.updateAgree(
                PrivacyAgreeEntity(
                    context,
                    true
                )
            )
            client = AMapLocationClient(context.applicationContext)
            if (context is LifecycleOwner) {
                // Lifecycle observers must be added on the main thread, so registration runs on
                // Dispatchers.Main in the owner's scope.
                context.lifecycleScope.launch(Dispatchers.Main) {
                    val lifecycle = context.lifecycle
                    Logger.log("LocationUtils", "page=${lifecycle} addObserver")
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                Logger.log("LocationUtils", "page=${lifecycle} OnDestroy")
                                // The client is released and dropped, and the observer removes
                                // itself so that it runs only once.
                                destroy()
                                client = null
                                lifecycle.removeObserver(this)
                            }
                        }
                    })
                }
            }
        } catch (e : Exception) {
            if (FeatureFlags.enabled) {
                e.printStackTrace()
            }
        }

        client?.setLocationListener(locationListener)
        clientOption.apply {
            //设置地位模式，建议都采用高精度模式
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置一次性定位
            setOnceLocation(true)
            //返回gps传感器信息
            setSensorEnable(true)
            //可选，设置是否返回逆地理地址信息
            isNeedAddress = true
            setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
            // Both the latest-fix wait and the SDK location cache follow isGetCache.
            isOnceLocationLatest = isGetCache
            isLocationCacheEnable = isGetCache
            //可选，设置网络请求超时时间
            httpTimeOut = 3000
        }
        client?.setLocationOption(clientOption)
    }

    /**
     * Switches to continuous updates, for example 5000 for a fix every 5 s; it only reapplies the
     * option and does not start the client.
     */
    fun startIntervalLocation(interval: Long) {
        this.interval = interval
        clientOption.isOnceLocation = false
        clientOption.interval = this.interval
        clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport)
        client?.setLocationOption(clientOption)
    }

    /**
     * With isGetCache and a cached fix, the listener is called at once and no request is made;
     * every other case goes through the throttle.
     */
    fun startLocation() {
        Logger.log("LocationUtils", "start isGetCache: ${isGetCache}")
        // 如果缓存中有数据，直接返回
        val cached = lastLocation
        if (cached != null) {
            if (isGetCache) {
                locListener?.invoke(cached)
            } else {
                requestLocationThrottled()
            }
        } else {
            requestLocationThrottled()
        }
        if (FeatureFlags.enabled) {
            Log.e("****","version: ${client?.version}")
        }
    }

    /**
     * A call within 10 s of the last start, such as one at 8000 ms after a start at 1000 ms (a gap
     * of 7000), waits instead of starting.
     */
    @Synchronized
    private fun requestLocationThrottled() {
        val currentTime = System.currentTimeMillis()
        val lastRequest = lastRequestTime.get()
        // 如果在缓存时间内频繁调用，则等待定位结果
        if (currentTime - lastRequest < waitTimeoutMillis) {
            waitForResult()
            return
        }
        // The time is recorded before the client starts, so overlapping calls from any instance
        // wait on this request.
        lastRequestTime.set(currentTime)
        performLocation()
    }

    /**
     * Unregisters the listener before stopping and destroying the client, then cancels any pending
     * wait; client is set to null only by the lifecycle observer.
     */
    fun destroy() {
        Log.d("LocationUtils", "stop")
        client?.unRegisterLocationListener(locationListener)
        client?.stopLocation()
        //关闭后台定位时传入参数
        clientOption.setNoLocReqCgiEnable(false)
        client?.onDestroy()
        waitJob?.let {
            if (it.isCancelled == false) {
                it
            } else {
                null
            }
        }?.cancel()
    }

    /**
     * 开始定位
     */
    private fun performLocation() {
        Logger.log("LocationUtils", "performLocation start")
        // Stopping first restarts the client even if a request is already running.
        client?.stopLocation()
        client?.startLocation()
    }


    /**
     * 等待正在进行的定位结果
     */
    private fun waitForResult() {
        Logger.log("LocationUtils", "waitLocationResult start")
        // Each instance keeps one wait at a time, so an earlier waiting job is cancelled first.
        waitJob?.let {
            if (it.isCancelled == false) {
                it
            } else {
                null
            }
        }?.cancel()
        val lifecycleOwner = (context as? LifecycleOwner)
        // Uses the owner's lifecycleScope when there is one, so the wait ends with the page;
        // otherwise it uses GlobalScope.
        waitJob = (lifecycleOwner?.lifecycleScope ?: GlobalScope).launch {
            // Polls every 300 ms for up to 10000 ms, about 34 checks; any non-null lastLocation
            // ends the wait, including one stored before this call.
            val result = withTimeoutOrNull(waitTimeoutMillis) {
                while (isActive) {
                    if (lastLocation != null) {
                        return@withTimeoutOrNull lastLocation
                    }
                    delay(300)
                }
                null
            }

            Logger.log("LocationUtils", "waitLocationResult result: ${result != null}")

            // On timeout a new request starts without updating lastRequestTime; on success the
            // listener receives the polled fix here.
            if (result == null) {
                // Not wait for location result, start new location request.
                performLocation()
            } else {
                locListener?.invoke(result)
            }
        }
    }
}
