/*
 * Fetches account data from remote APIs and exposes it as Flows of Resource, each moved onto the
 * injected dispatcher with flowOn. observeAccountInit sends one init request and maps its payload
 * to AccountBasicEntity. observeAccount builds three single-request flows (account info, recruit
 * member, VIP status) and merges their results into one AccountEntity through combineResource. The
 * account API client is built lazily and shared by both methods, while the VIP API client is built
 * inside the flow each time it is collected.
 */
package app.account.datasource

import app.account.api.AccountApiFactory
import app.account.api.VipStatusApiFactory
import app.account.mapper.toAccountAuthEntity
import app.account.mapper.toAccountBasicEntity
import app.account.mapper.toAccountBasicExtEntity
import app.account.mapper.toAccountIntegralEntity
import app.account.mapper.toAccountVipEntity
import app.account2.AccountInitSource
import app.ktx.asNetResource
import app.ktx.asResource
import app.ktx.combineResource
import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Account模块远程数据源实现
 */
class AccountRdsImpl(
    private val dispatcher: CoroutineDispatcher
) : AccountInitSource {

    /**
     * Built on first use and then reused by observeAccountInit and observeAccount.
     */
    private val api by lazy { AccountApiFactory.create() }

    override fun observeAccountInit(
        params: AccountInitParamsModel
    ): Flow<Resource<AccountBasicEntity?>> =
        flow {
            // The flow is cold, so one init request is sent each time the returned flow is
            // collected, not when this method is called.
            emit(
                api.accountInit(
                    token = params.token,
                    newmember = params.newMember,
                    origin = params.origin,
                    refid = params.refid,
                    shareSource = params.shareSource
                )
            )
        }.asNetResource(
            transform = { it.toAccountBasicEntity() }
        ).flowOn(dispatcher)

    /**
     * The three source flows below each send their request only when collected, which happens when
     * the combined flow is collected.
     */
    override fun observeAccount(): Flow<Resource<AccountEntity?>> {

        val accountFlow = flow {
            emit(api.accountInfo())
        }.asResource()
        val recruitFlow = flow {
            emit(api.recruitMember())
        }.asResource()
        val vipFlow = flow {
            emit(VipStatusApiFactory.create().fetchVipStatus())
        }.asResource()

        // The recruit and VIP values are read with safe calls, so a null from either one is
        // tolerated in the mapping below.
        return accountFlow.combineResource(recruitFlow, vipFlow) { account, recruitEntity, vipStatusEntity ->
            val basicEntity = account.toAccountBasicExtEntity(recruitEntity?.browseNum)
            val authEntity = account.toAccountAuthEntity()
            val integralEntity = account.toAccountIntegralEntity()
            // Comparing with true turns a null VIP status into false, so a missing VIP response
            // maps to not showing VIP.
            val vipEntity = account.toAccountVipEntity(vipStatusEntity?.isShowVip() == true)
            AccountEntity(
                basicExt = basicEntity,
                auth = authEntity,
                internal = integralEntity,
                vip = vipEntity
            )
        }.flowOn(dispatcher)
    }
}
