/*
 * Holds the third-party ad platform name and placement id that both network models copy into
 * AdConfigEntity.
 */
package com.daltato.ypAd.rds

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThirdAdInfo constructor(

        /**
         *代码位编码
         */
        @SerializedName("placementId")
        val placementId: String?,

        /**
         *平台
         */
        @SerializedName("platform")
        val platform: String?
)
