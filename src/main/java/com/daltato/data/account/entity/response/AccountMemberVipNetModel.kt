/*
 * Holds a member's VIP record read from JSON, with each property bound to an explicit key so
 * renaming a property keeps the same key.
 */
package com.daltato.data.account.entity.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, even counts like remainDays, so callers must parse them and
 * handle null.
 */
@Keep
data class AccountMemberVipNetModel(
    /**
     * 过期时间
     */
    @SerializedName("expireTime")
    val expireTime: String?,
    /**
     * vip的spu
     */
    @SerializedName("vipSpu")
    val vipSpu: String?,
    /**
     * vip等级
     */
    @SerializedName("level")
    val level: String?,
    /**
     * vip描述
     */
    @SerializedName("name")
    val name: String?,
    /**
     * vip状态
     */
    @SerializedName("status")
    val status: String?,
    /**
     * vip类型
     */
    @SerializedName("vipType")
    val vipType: String?,
    /**
     * vip剩余天数
     */
    @SerializedName("remainDays")
    val remainDays: String?,

    @SerializedName("todayRemainTimes")
    val todayRemainTimes: String?,
)
