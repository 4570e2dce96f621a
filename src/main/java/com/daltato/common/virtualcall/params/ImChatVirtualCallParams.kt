/*
 * Holds Gson request fields for a call started from an IM chat. It sends the expense id as id and
 * a sort order that depends on who started the chat. fromUid is @Transient and is used only to
 * pick that order.
 */
package com.daltato.common.virtualcall.params

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.session.UserSession as UserHelper

@Keep
class ImChatVirtualCallParams(
    type: Int,
    @SerializedName("id") val expenseId: String,
    @Transient val fromUid: String,
    val isCallBoss: Boolean
) : VirtualCallParams(type) {

    @SerializedName("sort")
    internal var sort: String

    init {

        vid = expenseId

        copyTelTitle = "拨打电话"

        // For example, when the current user's id equals fromUid the sort is "asc", and for any
        // other sender it is "desc".
        sort = resolveSort(fromUid)
    }

    private companion object {
        fun resolveSort(fromUid: String): String =
            if (UserHelper.getInstance().userId == fromUid) "asc" else "desc"
    }
}
