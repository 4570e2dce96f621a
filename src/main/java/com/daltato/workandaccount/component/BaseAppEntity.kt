/*
 * Wraps an integer status, optional messages and a payload as an ApiResponse2, exposing the status
 * as a string code and treating status 0 as success.
 */
package com.daltato.workandaccount.component

import androidx.annotation.Keep
import sb.ApiResponse2

@Keep
class BaseAppEntity<T>(private val statusCode: Int,
                       private val message: String?,
                       private val rawData: T,
                       private val rawMsg:String?) : ApiResponse2<T> {
    override val code: String
        get() = statusCode.toString()
    override val data: T
        get() = rawData

    // Prefers msg, falls back to message, then to an empty string
    override val msg: String
        get() {
            // An empty rawMsg counts as missing, so it falls through to message.
            if (rawMsg != null && rawMsg.isNotEmpty()) {
                return rawMsg
            }
            if (message != null && message.isNotEmpty()) {
                return message
            }
            return ""
        }

    override fun isOK(): Boolean = statusCode == 0
}
