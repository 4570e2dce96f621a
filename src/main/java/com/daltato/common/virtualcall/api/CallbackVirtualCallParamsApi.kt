/*
 * Request body for a callback-started virtual call; Gson writes expense_id, target_user_id,
 * isCallBoss and the inherited look_is_ended, but never callPoint.
 */
package com.daltato.common.virtualcall.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CallbackVirtualCallParamsApi(
    callPoint: Int,
    /** 支出id */
    @SerializedName("expense_id")
    val expenseId: String,
    /** 目标用户uid */
    @SerializedName("target_user_id")
    val targetUserId: String,
    /** 是否联系老板 */
    val isCallBoss: Boolean
) : VirtualCallParamsApi(callPoint)
