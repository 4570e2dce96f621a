package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

/**
 * 实名认证状态
 */
@Keep
data class UserRealNameStatusNetModel(
    @SerializedName("check_state")
    val checkState: Int?,
) : BaseData()
