/*
 * Holds Gson request fields for a callback call. The constructor flag isPrivacy only drives the
 * two string flags. When it is true, both flags change from "1" to "0", and when it is false they
 * stay "1".
 */
package com.daltato.common.virtualcall.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal class CallbackVirtualCallParams(
    type: Int,
    @SerializedName("expense_id") val expenseId: String,
    @SerializedName("target_user_id") val targetUserId: String,
    val isCallBoss: Boolean,
    isPrivacy: Boolean = false,
) : VirtualCallParams(type) {

    @SerializedName("is_popup_window")
    internal var isPopupWindow: String? = "1"

    @SerializedName("is_private")
    internal var isPrivate: String = "1"

    init {
        if (isPrivacy) {
            isPopupWindow = "0"
            isPrivate = "0"
        }
    }
}
