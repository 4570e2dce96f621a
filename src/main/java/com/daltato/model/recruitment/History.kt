package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class History(
    @SerializedName("isCanComplain")
    var isCanComplain: String? = null,
    @SerializedName("isComplained")
    var isComplained: String? = null,
    @SerializedName("notComplain")
    val notComplain: String? = null,
    @SerializedName("tel")
    var tel: String? = null,
    @SerializedName("useHistory")
    var useHistory: String? = null
) {

    /**
     * 把是否可以投诉设置为可以投诉
     */
    fun setCanComplained() {
        // Only makes canComplainFlag true. isComplained is left as it was.
        isCanComplain = "1"
    }

    /**
     * 设置标记为已读状态
     */
    fun setIsRead() {
        // isSeePhone and isUseHistory both read this flag, so both become true.
        useHistory = "1"
    }

    fun isSeePhone(): Boolean {
        return useHistory == "1"
    }

    /**
     * 检查使用历史标记。
     * 返回 true 如果 useHistory 等于 "1"，否则返回 false。
     * @return Boolean 使用历史标记
     */
    val isUseHistory: Boolean
        get() = "1".equals(this.useHistory, ignoreCase = true)

    /**
     * 检查投诉标志，以确定是否可以投诉。
     * 如果 isCanComplain 等于 "1"，则返回 true，表示可以投诉；
     * 否则返回 false，表示不允许投诉。
     * @return Boolean 投诉标志的布尔值，表示是否可以投诉。
     */
    private fun canComplainFlag(): Boolean {
        return "1" == this.isCanComplain//是否可以投诉
    }

    /**
     * 检查投诉标志来确定是否已经完成投诉。
     * 返回true如果投诉标志为"1"，表示投诉已完成；
     * 返回false如果投诉未完成。
     * @return 投诉是否已完成的布尔值。
     */
    fun complainedFlag(): Boolean {
        return "1" == isComplained//是否已经投诉
    }
}
