/*
 * Gson response extending BaseData; serverTime stays null when server_time is absent.
 */
package com.daltato.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class ServerTimeEntity(
    @SerializedName("server_time")
    val serverTime: Long?
) : BaseData()
