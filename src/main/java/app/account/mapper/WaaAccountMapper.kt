/*
 * Maps the Waa init response to an AccountBasicEntity, taking newMember and origin from the caller
 * instead of the response; a null receiver gives null.
 */
package app.account.mapper

import com.daltato.data.account.entity.response.WaaAccountInitNeModel
import com.daltato.model.account.AccountBasicEntity

fun WaaAccountInitNeModel?.toAccountBasicEntity(newMember: String?, origin: String?): AccountBasicEntity? {
    this ?: return null

    return AccountBasicEntity(
        this.uid,
        this.uuid,
        this.token,
        this.singletoken,
        newMember,
        origin,
    )
}
