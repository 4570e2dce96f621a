/*
 * Maps a single fetched ad configuration to one AdConfigEntity. Unlike the list model, getConfig
 * takes the position from adConfig itself. A null adConfig therefore gives an entity whose
 * position and other adConfig-derived fields are null.
 */
package com.daltato.ypAd.rds

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.ypAd.entity.AdConfigEntity
import ds.StringParser

@Keep
data class AdConfigNetModel constructor(
        @SerializedName("adConfig")
        val adConfig: AdConfig?,

        @SerializedName("isShow")
        val isShow: Boolean?,

        @SerializedName("thirdAdInfo")
        val thirdAdInfo: ThirdAdInfo?
) {

    fun getConfig(): AdConfigEntity {
        // String settings go through StringParser.parseLong only when present, and null strings
        // stay null.
        return AdConfigEntity(adConfig?.position,
                adConfig?.value,
                adConfig?.displayInterval?.let { StringParser.parseLong(it) },
                adConfig?.splashSkip?.let { StringParser.parseLong(it) },
                adConfig?.timeout?.let { StringParser.parseLong(it) },
                thirdAdInfo?.platform,
                thirdAdInfo?.placementId,
                adConfig?.backgroundTime?.let { StringParser.parseLong(it) },
                adConfig?.isShow ?: true
        )
    }
}
