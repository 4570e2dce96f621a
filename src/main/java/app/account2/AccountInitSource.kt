/*
 * Declares two flows for account data. One runs account initialisation from parameters and yields
 * the basic entity. The other takes no parameters and yields the whole account entity, each
 * wrapped in Resource and nullable.
 */
package app.account2

import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountEntity
import kotlinx.coroutines.flow.Flow

interface AccountInitSource {

    /**
     * 初始化账号信息
     */
    fun observeAccountInit(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity?>>

    /**
     * 拿到整个账号的数据
     */
    fun observeAccount(): Flow<Resource<AccountEntity?>>

}
