/*
 * Extends BaseData with one nullable Long read from the server_time JSON key.
 */
package com.daltato.model.config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class ServerTimeEntity(
    @SerializedName("server_time")
    val serverTime: Long?//服务器时间戳
) : BaseData()
