/*
 * Expands one fetched ad configuration shared by several positions into one AdConfigEntity per
 * position. getAdConfigList copies the same AdConfig and ThirdAdInfo values into every entity,
 * parsing the string settings to longs, so only the position differs between entries. A null or
 * empty position list gives null rather than an empty list, so callers must handle null.
 */
package com.daltato.ypAd.rds

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.ypAd.entity.AdConfigEntity
import ds.StringParser

@Keep
data class AdConfigListNetModel constructor(

        /**
         *广告信息
         */
        @SerializedName("adConfig")
        val adConfig: AdConfig?,

        /**
         *第三方广告信息
         */
        @SerializedName("thirdAdInfo")
        val thirdAdInfo: ThirdAdInfo?,

        /**
         * 可能使用相同rds 配置的位置
         */
        @SerializedName("position")
        val position: List<String>?
) {

    /** 根据 [position] 向外抛出多个 [AdConfigEntity]
     *
     */
    fun getAdConfigList(): List<AdConfigEntity>? {
        position?.let { it ->
            if (it.isEmpty()) {
                // An empty list is treated the same as a missing one, so any non-null result holds
                // at least one entity.
                return null
            } else {
                val list = mutableListOf<AdConfigEntity>()
                it.forEach {
                    // The arguments are positional and must follow AdConfigEntity's constructor
                    // order. If adConfig's isShow is absent, it counts as true; for example,
                    // positions ["a","b"] give two entities with equal settings.
                    list.add(AdConfigEntity(
                            it,
                            adConfig?.value,
                            adConfig?.displayInterval?.let { displayInterval -> StringParser.parseLong(displayInterval) },
                            adConfig?.splashSkip?.let { splashSkip -> StringParser.parseLong(splashSkip) },
                            adConfig?.timeout?.let { timeout -> StringParser.parseLong(timeout) },
                            thirdAdInfo?.platform,
                            thirdAdInfo?.placementId,
                            adConfig?.backgroundTime?.let { backgroundTime -> StringParser.parseLong(backgroundTime) },
                            adConfig?.isShow ?: true
                    ))
                }
                return list
            }
        } ?: kotlin.run {
            return null
        }
    }
}
