/*
 * Wraps an API response whose code, message, error flag and payload are mapped from JSON, adapting
 * them to ApiResponse2.
 */
package com.daltato.data.net.media

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import sb.ApiResponse2

@Keep
class MediaEntity<T>(//msg、message 哪个有就取哪个

    @SerializedName("code") private val codeValue: Int,
    @SerializedName("msg") private val msgValue: String?,
    private val message: String?,
    private val error: Boolean,

    @SerializedName("data") private val dataValue: T
    ) : ApiResponse2<T> {

    override val code: String
        get() = codeValue.toString()

    override val data: T
        get() = dataValue

    /**
     * Prefers a non-empty "msg", then a non-empty message, else "". For example, msg "" with
     * message "fail" gives "fail".
     */
    override val msg: String
        get() = if (!msgValue.isNullOrEmpty()) msgValue else if (message != null && message.isNotEmpty()) message else ""

    /**
     * Success depends only on the error flag; code is ignored, so code 500 with error false still
     * reports OK.
     */
    override fun isOK(): Boolean {
        return !error
    }

    }
