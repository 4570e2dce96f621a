/*
 * Converts a nullable init response into an AccountBasicEntity, returning null for a null receiver
 * and turning is_new_member into text.
 */
package app.account.mapper

import com.daltato.data.account.entity.response.AccountInitNeModel
import com.daltato.model.account.AccountBasicEntity

fun AccountInitNeModel?.toAccountBasicEntity(): AccountBasicEntity? {
    this ?: return null

    return AccountBasicEntity(
        this.uid,
        this.uuid,
        this.token,
        this.single_sign_token,
        this.is_new_member?.toString(),
        this.origin,
    )
}
