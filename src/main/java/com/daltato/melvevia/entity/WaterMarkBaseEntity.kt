package com.daltato.melvevia.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import sb.ApiResponse2

/**
 * Response wrapper of the watermark app's own server (api/member/detail and update, api/code/send, api/photo/take,
 * api/guest/add, the quality-team and invite-link calls): {"code", "msg" or "message", "data"}.
 */
@Keep
class WaterMarkBaseEntity<T>(
    @SerializedName("code") private val codeValue: Int,
    @SerializedName("msg") private val msgValue: String?,
    private val message: String?,
    @SerializedName("data") private val dataValue: T?
) : ApiResponse2<T> {

    override val code: String
        get() = codeValue.toString()

    override val data: T?
        get() = dataValue

    // msg is preferred, then message, else "".
    override val msg: String
        get() = if (!msgValue.isNullOrEmpty()) msgValue else message ?: ""

    /**
     * Success is code 0.
     */
    override fun isOK(): Boolean = codeValue == 0
}
