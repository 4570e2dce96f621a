/*
 * Gson-mapped popup settings whose flags are checked by helpers; only the exact string "1" or the
 * int 1 counts as set.
 */
package com.daltato.model.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FastIssuePopupNetModel(
    @SerializedName("is_show") val isShow: String?,//是否展示发布招工按钮
    @SerializedName("published_count") val publishedCount: String?, //发布标题个数
    @SerializedName("issue_type") val issueType: Int?//发布类型  1单文案
) {
    /**
     * A null issueType counts as not type one.
     */
    fun isIssueTypeOne(): Boolean {
        return issueType != null && issueType == 1
    }

    fun isShowReleaseWork() = isShow == "1"
}
