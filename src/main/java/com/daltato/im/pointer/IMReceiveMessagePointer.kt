/*
 * Holds one received chat message with its sender id, index, type, role and timestamps.
 */
package com.daltato.im.pointer

import androidx.annotation.Keep

@Keep
data class IMReceiveMessagePointer(
    var receive_message: String,
    var receive_user_id: String,
    var receive_message_index: Int,
    var message_type: String,
    var send_time: Long,
    var read_time: Long,
    var user_role: String
)
