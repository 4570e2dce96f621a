/*
 * Loads account init data from the Wt waterMember endpoint, sending the token in a body map with
 * an empty query map. The response is saved through WaterMemberKV and then mapped to
 * AccountBasicEntity using the token, newMember and origin from the request params. The work runs
 * on the injected dispatcher.
 */
package app.account.datasource

import app.account.api.WtAccountApiFactory
import app.account.mapper.toAccountBasicEntity
import app.account2.AccountInitLoader
import app.ktx.asNetResource
import com.daltato.data.account.datasource.kv.WaterMemberKV
import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * WtAccount模块远程数据源实现
 */
class WtAccountRdsImpl(
    private val dispatcher: CoroutineDispatcher
) : AccountInitLoader {

    /**
     * Created lazily on the first request and reused afterwards.
     */
    private val api by lazy { WtAccountApiFactory.create() }

    override fun loadAccountInit(
        params: AccountInitParamsModel
    ): Flow<Resource<AccountBasicEntity?>> =
        // WaterMember接口需要Map参数
        flow {
            // One request is sent each time the flow is collected, and its result is saved to
            // storage before it is mapped.
            emit(
                api.waterMember(
                    query = mutableMapOf(),
                    body = mapOf("token" to params.token)
                )
            )
        }.asNetResource(
            transform = {
                WaterMemberKV.saveUserData(it)
                it.toAccountBasicEntity(params.token, params.newMember, params.origin)
            }
        ).flowOn(dispatcher)
}
