package com.daltato.data.net.daltato

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import sb.ApiResponse2

/**
 * Response wrapper whose status sits in a "head" object: {"head": {"code", "msg"}, "data"}.
 */
@Keep
class NetRequestInfo<T>(
    private val head: Head?,
    @SerializedName("data") private val dataValue: T?
) : ApiResponse2<T> {

    @Keep
    class Head(val code: String?, val msg: String?)

    override val code: String
        get() = head?.code ?: ""

    override val msg: String
        get() = head?.msg ?: ""

    override val data: T?
        get() = dataValue

    /**
     * Success is head code "0" (the account server's refusals carry string codes such as
     * "freeze"); a missing head is never OK.
     */
    override fun isOK(): Boolean = head?.code == "0"
}
