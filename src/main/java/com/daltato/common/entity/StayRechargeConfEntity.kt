/*
 * Holds a tip text with an X marker, a plan that picks the pop or back tip, and a number that
 * replaces the marker.
 */
package com.daltato.common.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class StayRechargeConfEntity(
    var text: String?,
    val plan: String?,
    val number: String?,
    val color: String?
) : BaseData() {
    val isPopTip: Boolean
        get() = plan == "pop_tip"
    val isBackTip: Boolean
        get() = plan == "back_tip"

    /**
     * 替换标记，返回整句
     */
    fun getCompleteText(): String {
        // Overwrites text, so the X marker is gone afterwards and getChangeColorIndex must be
        // called first to find it.
        text = text?.replace("X", number ?: "")
        return text ?: ""
    }

    /**
     * 变色的文字索引
     */
    fun getChangeColorIndex(): Int {
        return text?.indexOf("X") ?: 0
    }
}
