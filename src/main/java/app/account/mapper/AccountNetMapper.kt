/*
 * Splits one nullable account response into separate entities for authentication, basic identity,
 * extended profile, points and membership. Each function returns null when the receiver is null,
 * so callers map only the parts they need.
 */
package app.account.mapper

import app.text2.toIntOrZero
import com.daltato.data.account.entity.response.AccountNetModel
import com.daltato.model.account.AccountAuthEntity
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountBasicExtEntity
import com.daltato.model.account.AccountIntegralEntity
import com.daltato.model.account.AccountVipEntity

/**
 * 对用户信息进行权限相关数据到认证数据模型的映射
 */
fun AccountNetModel?.toAccountAuthEntity(): AccountAuthEntity? {
    this ?: return null

    // is_self_employed becomes true only when it equals the string "2"; any other value, null
    // included, gives false.
    return AccountAuthEntity(
        this.real_name_status,
        this.id_card_status,
        this.company_status,
        this.is_self_employed == "2",
        this.company_name,
        this.auth_fail_reason,
        this.company_fail_reason,
    )
}

/**
 * 对用户信息进行基本信息数据到实体模型的映射
 */
fun AccountNetModel?.toAccountBasicEntity(): AccountBasicEntity? {
    this ?: return null

    return AccountBasicEntity(
        userId,
        uuid,
        token,
        single_sign_token,
        is_new_member,
        origin,
    )
}

/**
 * browseNum arrives as text and becomes an Int, or null when missing or not numeric, so "12" gives
 * 12 and "12a" gives null; the last two counts come from contactCount and noComentCount on the
 * receiver.
 */
fun AccountNetModel?.toAccountBasicExtEntity(browseNum: String?): AccountBasicExtEntity? {
    this ?: return null

    return AccountBasicExtEntity(
        tel,
        username,
        nickname,
        headimgurl,
        avatar_check,
        username_check,
        maskUsername,
        register_date,
        protection_time,
        registerTimeStamp,
        job_collect_count,
        browseNum?.toIntOrNull(),
        this.contactCount(),
        this.noComentCount(),
    )
}

/**
 * 对用户信息中的积分数据到实体模型的映射
 */
fun AccountNetModel?.toAccountIntegralEntity(): AccountIntegralEntity? {
    this ?: return null

    // Each points field is parsed with toIntOrZero, and a missing field also falls back to 0, so
    // none of these three counts is ever null.
    return AccountIntegralEntity(
        this.integral?.toIntOrZero() ?: 0,
        this.expend_integral?.toIntOrZero() ?: 0,
        this.temporary_integral?.toIntOrZero() ?: 0
    )
}

/**
 * 对用户信息中的会员数据到实体模型的映射
 */
fun AccountNetModel?.toAccountVipEntity(showVip: Boolean): AccountVipEntity? {
    this ?: return null

    // A response without member_vip gives null even though the receiver exists; showVip is passed
    // through unchanged, and status text becomes an Int, or null if it is not numeric.
    val memberInfo = this.member_vip ?: return null

    return AccountVipEntity(
        showVip,
        memberInfo.expireTime,
        memberInfo.vipSpu,
        memberInfo.level,
        memberInfo.name,
        memberInfo.status?.toIntOrNull(),
        memberInfo.vipType,
        memberInfo.remainDays,
        memberInfo.todayRemainTimes
    )
}
