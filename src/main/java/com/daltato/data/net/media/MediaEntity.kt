package com.daltato.data.net.media

import androidx.annotation.Keep
import sb.ApiResponse2

@Keep
class MediaEntity<T>(//msg、message 哪个有就取哪个

    private val code: Int,
    private val msg: String?,
    private val message: String?,
    private val error: Boolean,

    private val data: T
    ) : ApiResponse2<T> {

    override fun getCode(): String {
        return code.toString()
    }

    override fun getData(): T {
        return data
    }

    override fun getMsg(): String{
        // msg is preferred, then message. The result is never null, with an empty string when both
        // are missing or empty.
        return if (!msg.isNullOrEmpty()) msg else if (message != null && message.isNotEmpty()) message else ""
    }

    /**
     * Success depends only on error, and code is not consulted.
     */
    override fun isOK(): Boolean {
        return !error
    }

    }
