package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class RobLivePopupNetModel(
    val integral: String? = null, // 积分
    val msg: String? = null, // 弹窗信息
    val popup: String? = null, // 是否弹弹窗
    val is_first: String? = null, // 是否第一次展现 1 第一次，2 不是第一次
): BaseData() {
    fun isFirst() = is_first == "1" // 是否第一次展现 1 第一次，2 不是第一次
    /**
     * Only the exact string "2" shows the popup; null or any other value hides it.
     */
    fun showPopupEnable() = popup == "2" // 是否弹弹窗
}
