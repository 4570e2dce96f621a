/*
 * Defines the reply body serialized to JSON for the page: a success or failure status with
 * optional data and message.
 */
package com.daltato.bridge_webview.jsbridge.entity

import androidx.annotation.Keep

/**
 * 发送到JavaScript的消息类型
 */
@Keep
sealed class MessageResponse private constructor(
    private val status: String?,
    val data: String? = null,
    val message: String? = null,
) {

    @Keep
    class Success(data: String? = null) : MessageResponse("success", data)

    @Keep
    class Failure(data: String? = null) : MessageResponse("failure", data)

}
