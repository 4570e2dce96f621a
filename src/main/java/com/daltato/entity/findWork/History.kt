/*
 * Viewing history for a find-work details entry, with complaint and phone-view flags stored as
 * "1"/"0" strings. Every check tests for exactly "1", so null or any other value reads as false.
 * The setters write the strings in place, which makes the object mutable. notComplain has no
 * setter and is read only through isTimeOver.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 找活详情使用查看的历史记录
 *
 * @param isCanComplain       -是否可以投诉，1 是 0、否
 * @param isComplained          -是否已投诉 1 是 0  否
 * @param tel               - 这里的tel是手机号
 * @param useHistory        -是否查看，1，已查看，0 未查看
 */

@Keep
data class History constructor(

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
     * 是否已经投诉了
     */
    fun isComplainedFlag(): Boolean = isComplained == "1"

    /**
     * 是否可以投诉
     */
    fun isCanComplainFlag(): Boolean = isCanComplain == "1"

    /**
     * Recomputed on each read, so it reflects setComplained straight away.
     */
    val complainedText: String
        get() = if (isComplainedFlag()) "已投诉" else "投诉"

    /**
     * @return false 未查看，true 已查看
     */
    fun isSeePhone(): Boolean = useHistory == "1"

    /**
     * Same test as isSeePhone; both read useHistory.
     */
    fun isUseHistory(): Boolean = useHistory == "1"

    /**
     * 标记为已投诉
     */
    fun setComplained() {
        isComplained = "1"
    }

    fun isTimeOver(): Boolean {
        return notComplain == "1"

    }

    /**
     * Only sets the flag. Nothing here writes isCanComplain back to "0".
     */
    fun setCanComplained() {
        isCanComplain = "1"
    }

    /**
     * setIsNotRead and setIsRead change useHistory, which flips isSeePhone and isUseHistory
     * together.
     */
    fun setIsNotRead() {
        useHistory = "0"
    }

    fun setIsRead() {
        useHistory = "1"
    }
}
