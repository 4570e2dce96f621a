/*
 * Forwards login-data calls to the UserDataManager singleton, converting AccountEntity parcels to
 * user entities before saving.
 */
package com.daltato.common.api

import android.content.Context
import android.os.Parcelable
import app.account3.toUserEntity
import agreement.UserDataManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.model.account.AccountEntity

@Route(path = "/common/user_data_service")
class IUserDataImpl : IUserData {
    override fun clear() {
        UserDataManager.getInstance().clear()
    }

    override fun saveAccount(entity: Parcelable) {
        // Parcelables of any other type, or an AccountEntity whose conversion yields null, are
        // ignored without error.
        when (entity) {
            is AccountEntity -> {
                entity.toUserEntity()?.let {
                    UserDataManager.getInstance().saveUser(it)
                }
            }
        }
    }

    /**
     * Narrows the interface's nullable return to a non-null String.
     */
    override fun getUserId(): String {
        return UserDataManager.getInstance().getUserId()
    }

    override fun init(context: Context?) {

    }

}
