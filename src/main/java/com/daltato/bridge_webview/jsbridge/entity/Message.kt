/*
 * Holds one bridge message and builds the JSON reply sent back to the page.
 */
package com.daltato.bridge_webview.jsbridge.entity

import androidx.annotation.Keep
import app.json.JsonUtils

@Keep
class Message(
    internal val messageId: String? = null,
    val messageData: String? = null,
    private val responseId: String? = null,
) {

    fun obtainResponseMessage(messageData: String? = null, responseId: String? = null): Message? {
        val response = messageData?.let { MessageResponse.Success(it) } ?: MessageResponse.Failure()
        return kotlin.runCatching { JsonUtils.toJson(response) }.getOrNull()?.let {
            // The reply targets responseId if set, else the id plus Callback, so login becomes
            // loginCallback.
            Message(this.responseId ?: "${messageId}Callback", it, responseId)
        }
    }

}
