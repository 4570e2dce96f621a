/*
 * Chat message that holds a mini program ID and an optional page path.
 */
package com.daltato.share.data

import androidx.annotation.Keep
import app.message.ChatMessage

@Keep
data class WxMiniProgramLaunchData(
    val wxMiniId: String,
    val path: String?
) : ChatMessage {

    /**
     * Fixed message type 4.
     */
    override val type: Int
        get() = 4
}
