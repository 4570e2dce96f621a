/*
 * Declares a loader that maps account init parameters to a flow of resource-wrapped, nullable
 * basic account entities.
 */
package app.account2

import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import kotlinx.coroutines.flow.Flow

interface AccountInitLoader {

    fun loadAccountInit(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity?>>

}
