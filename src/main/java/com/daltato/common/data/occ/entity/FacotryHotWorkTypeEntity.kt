/*
 * Gson model that reads the JSON field occupations_hot into a nullable list of work types, on top
 * of BaseData.
 */
package com.daltato.common.data.occ.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.common.data.occ.entity.net.NetWorkTypeEntity
import com.daltato.data.net.daltato.BaseData

@Keep
data class FacotryHotWorkTypeEntity(
    @SerializedName("occupations_hot")
    val hot: List<NetWorkTypeEntity>? = null
) : BaseData()
