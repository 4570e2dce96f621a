/*
 * Holds one ad slot's configuration, where isShow is the only mutable field.
 */
package com.daltato.yp_ad.entity

import androidx.annotation.Keep
import com.daltato.data.config.AggregationAdKV
import launchad.LaunchAdConfigEntity
import app.pagecode.PageCodeMapper

@Keep
data class AdConfigEntity(
    val location: String,
    val adType: Int,
    /* 步长 */
    val step: Int,
    /* 是否展示 */
    var isShow: Boolean,
    val launchAdConfigEntity: LaunchAdConfigEntity?,
){
    /**
     * Recomputed on every read from location and the current sigMob setting, not from the adType
     * field.
     */
    val adCode: String get() = PageCodeMapper.getPageCode(location, sigMobAdType)
    companion object{
        // Read fresh each time, giving 2 when AggregationAdKV.adCodeIsUseSigMob is true and 0
        // otherwise.
        val sigMobAdType: Int get() = if (AggregationAdKV.adCodeIsUseSigMob) 2 else 0
    }
}
