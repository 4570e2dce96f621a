/*
 * Declares a source that turns account init parameters into a flow of resource-wrapped basic
 * account entities, which may be null.
 */
package app.account2

import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import kotlinx.coroutines.flow.Flow

interface AccountBasicSource { // 基本账号资源

    /**
     * 初始化基本账号信息
     */
    fun initBasicAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity?>>

}
