/*
 * Holds one sent chat message with its index, type, send timestamp and user role.
 */
package com.daltato.im.pointer

import androidx.annotation.Keep

@Keep
data class IMSendMessagePointer(
    var send_message: String,
    var send_message_index: Int,
    var send_message_type: String,
    var send_time: Long,
    var user_role: String
)
