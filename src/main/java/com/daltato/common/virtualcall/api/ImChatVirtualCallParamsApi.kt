/*
 * Request body for a virtual call from IM chat: expenseId is sent as id, fromUid stays transient,
 * and isCallBoss keeps its name.
 */
package com.daltato.common.virtualcall.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ImChatVirtualCallParamsApi(
    callPoint: Int,
    /** 支出id */
    @SerializedName("id")
    val expenseId: String,
    /** 发送消息人的uid */
    @Transient
    val fromUid: String,
    /** 是否联系老板 */
    val isCallBoss: Boolean
) : VirtualCallParamsApi(callPoint)
