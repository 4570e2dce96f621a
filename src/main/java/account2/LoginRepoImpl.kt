/*
 * Turns each login route (verification code, one-key, WeChat, account thaw) into a flow of
 * Resource<AccountBasicEntity>. Each public method wraps one LoginApi call in a cold flow,
 * converts it with asNetResource, and hands the result to transformFlowResource, which chains into
 * initAccount. initAccount picks the AccountRepo call by channel, and saveAccountEntity then
 * caches successful accounts. Nothing runs until the returned flow is collected.
 */
package account2

import account.repo.AccountRepo
import account.repo.LoginRepo
import app.account.mapper.toAccountInitParamsModel
import app.account2.LoginApi
import app.ktx.asNetResource
import app.ktx.transformFlowResource
import appcore.ChannelChecker
import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.account.entity.request.CodeLoginParamsModel
import com.daltato.data.account.entity.request.OneKeyLoginParamsModel
import com.daltato.data.account.entity.request.ThawAccountParamsModel
import com.daltato.data.account.entity.request.WeChatLoginParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class LoginRepoImpl(
    private val loginRds: LoginApi,
    private val accountRepo: AccountRepo,
) : LoginRepo {

    override fun loginByCode(params: CodeLoginParamsModel): Flow<Resource<AccountBasicEntity>> {
        // The API call runs inside the flow builder, so it is made again on every collection of
        // the returned flow.
        return flow { emit(loginRds.loginByCode(params)) }
            .asNetResource()
            .transformFlowResource {
                // The login result is combined with refid and shareSource from the request params
                // to build the account init params.
                initAccount(
                    it.toAccountInitParamsModel(
                        params.refid,
                        params.shareSource
                    )
                )
            }
            .saveAccountEntity()
    }


    override fun loginByOneKey(params: OneKeyLoginParamsModel): Flow<Resource<AccountBasicEntity>> {
        return flow { emit(loginRds.loginByOneKey(params)) }
            .asNetResource()
            .transformFlowResource {
                initAccount(
                    it.toAccountInitParamsModel(
                        params.refid,
                        params.shareSource
                    )
                )
            }
            .saveAccountEntity()
    }

    override fun thawAccount(params: ThawAccountParamsModel): Flow<Resource<AccountBasicEntity>> {
        return flow {
            emit(loginRds.thawAccount(params))
        }.asNetResource()
            .transformFlowResource {
                // The thaw response is not read here; the init params come entirely from the
                // request params.
                initAccount(
                    AccountInitParamsModel(
                        token = params.token,
                        newMember = params.newMember,
                        origin = params.origin,
                        refid = params.refid,
                        shareSource = params.shareSource,
                    )
                )
            }.saveAccountEntity()
    }

    override fun loginByWeChat(params: WeChatLoginParamsModel): Flow<Resource<AccountBasicEntity>> {
        return flow { emit(loginRds.loginByWeChat(params)) }
            .asNetResource()
            .transformFlowResource {
                initAccount(
                    it.toAccountInitParamsModel(
                        params.refid,
                        params.shareSource
                    )
                )
            }.saveAccountEntity()
    }

    private fun initAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity>> {
        // The first matching channel wins: Gongdi fetches, Gcdkxj refreshes, and any other channel
        // initializes the account.
        return when {
            ChannelChecker.isGongdiChannel() -> accountRepo.fetchAccount(params)
            ChannelChecker.isGcdkxjChannel() -> accountRepo.refreshAccount(params)
            else -> accountRepo.initAccount(params)
        }
    }

    // 缓存账号
    private fun Flow<Resource<AccountBasicEntity>>.saveAccountEntity() = onEach {
        // onEach only observes, so loading and error resources pass downstream unchanged and only
        // successes are cached.
        if (it is Resource.Success) {
            accountRepo.cacheAccount(it.data)

            // The channel condition matches the else branch of initAccount, so sync runs only
            // where initAccount was used, and only after caching.
            if (!ChannelChecker.isGongdiChannel() && !ChannelChecker.isGcdkxjChannel()) {
                accountRepo.syncAccount()
            }
        }
    }

}
