/*
 * Keeps the ad platform choice in the key-value store. saveAdPlatform records the network-sent
 * value under ad_platform_net, isInitSDKAdUseSigMob copies it into ad_platform_adCode, and
 * adCodeIsUseSigMob reads that copy.
 */
package com.daltato.data.config

import androidx.annotation.Keep
import app.storage.KvStoreProvider

@Keep
object AggregationAdKV {

    private val mmkv by lazy { KvStoreProvider.getKvInstance() }

    private const val AD_PLATFORM_SIGMOB = "1"
    private val adPlatformFromNet: String
        get() = mmkv.getString("ad_platform_net", "") ?: ""
    /**
     * Reads only what isInitSDKAdUseSigMob last wrote, so a newer network value shows here only
     * after that call.
     */
    val adCodeIsUseSigMob: Boolean
        get() {
            return mmkv.getString("ad_platform_adCode", "") == AD_PLATFORM_SIGMOB
        }

    /**
     * 根据网络下发的平台写入当前广告平台，未下发时默认使用 SigMob
     * @return true-使用SigMob
     */
    fun isInitSDKAdUseSigMob(): Boolean {
        var result = true
        val adCodeEditor = adPlatformFromNet
        if (adCodeEditor.isNullOrEmpty()) {
            mmkv.putString("ad_platform_adCode", AD_PLATFORM_SIGMOB)
        } else {
            // For example, a stored net value of "2" becomes the ad code and the method returns
            // false.
            mmkv.putString("ad_platform_adCode", adCodeEditor)
            result = adCodeEditor == AD_PLATFORM_SIGMOB
        }
        return result
    }

    fun saveAdPlatform(adPlatform: String?) {
        if (adPlatform.isNullOrEmpty()) {
            return
        }
        mmkv.putString("ad_platform_net", adPlatform)
    }

}
