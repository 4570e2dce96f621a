/*
 * Builds an AccountBasicEntity from a member record, using the member's id and putting the given
 * token in both token positions; a null receiver gives null.
 */
package app.account.mapper

import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.WaterMemberEntity

fun WaterMemberEntity?.toAccountBasicEntity(
    token: String?,
    newMember: String?,
    origin: String?
): AccountBasicEntity? {
    this ?: return null

    return AccountBasicEntity(
        this.daltatoId,
        "",
        token,
        token,
        newMember,
        origin,
    )
}
