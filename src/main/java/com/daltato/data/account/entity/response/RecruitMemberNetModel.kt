/*
 * Gson-mapped response that reads be_view_count into browseNum, which stays null when the field is
 * absent.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class RecruitMemberNetModel(
    /*
     * 被浏览人数
     */
    @SerializedName("be_view_count")
    val browseNum: String?,
) : BaseData()
