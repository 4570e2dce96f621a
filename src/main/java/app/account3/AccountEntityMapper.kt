/*
 * Builds a UserEntity by combining the current session's basic account data with this account's
 * extension, auth and integral parts. Fields with no source are left null. Several source values
 * fill two targets each. Numbers become strings for the target fields.
 */
package app.account3

import app.session.UserSession
import com.daltato.common.entity.UserEntity
import com.daltato.model.account.AccountAuthEntity
import com.daltato.model.account.AccountBasicExtEntity
import com.daltato.model.account.AccountEntity
import com.daltato.model.account.AccountIntegralEntity

fun AccountEntity.toUserEntity(): UserEntity {
    // Identity and token fields come from the session, not from the receiver, so they all become
    // null when the session has no basic account.
    val basic = UserSession.accountBasic()

    val basicExt: AccountBasicExtEntity? = this.basicExt
    val auth: AccountAuthEntity? = this.auth
    val internal: AccountIntegralEntity? = this.internal

    // userId fills both userId and uniqueId, and tel fills both tel and phone. realNameStatus is
    // parsed with toIntOrNull, so a non-numeric status gives null instead of throwing.
    return UserEntity(
        userId = basic?.userId,
        token = basic?.token,
        origin = basic?.origin,
        tel = basicExt?.tel,
        uniqueId = basic?.userId,
        avatar = basicExt?.avatar,
        loginName = basicExt?.username,
        username = basicExt?.nickname,
        accountIntegral = internal?.integral?.toString(),
        temporaryIntegral = internal?.temporaryIntegral?.toString(),
        phone = basicExt?.tel,
        uuid = basic?.uuid,
        singleSignToken = basic?.singleSignToken,
        isNew = basic?.isNewMember,
        createTime = basicExt?.createTime?.toString(),
        realNameStatus = auth?.realNameStatus?.toIntOrNull(),
        isModifyLoginName = basicExt?.usernameCheck,
        isModifyAvatar = basicExt?.avatarCheck,
        expendIntegral = internal?.expendIntegral?.toString(),
        website = null,
        profile = null,
        isCertification = null,
        workStatus = null,
        null,
        browsingCount = basicExt?.browsingCount?.toString(),
        protectionTime = basicExt?.protectionTime,
        mainLoginName = basicExt?.maskUsername,
        daysOfFirstLoginIn = basicExt?.registerDate,
    )
}
