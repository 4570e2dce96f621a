/*
 * Details response on top of BaseData, with the JSON info object mapped to infoWork.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class FindWorkDetailsRepEntity(

    @SerializedName("info") val infoWork: FindWorkDetailsInfo?
) : BaseData() {
    /**
     * True only when infoWork exists and its specialType is exactly "3". A null infoWork gives
     * false.
     */
    fun isLogisticsInfo(): Boolean {
        return infoWork?.specialType == "3"
    }
}
