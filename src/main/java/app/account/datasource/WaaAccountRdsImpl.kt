/*
 * Initializes the basic account through the Waa account API and maps the response to
 * AccountBasicEntity. Inside the mapping it also saves the returned token and phone number, and
 * the request's new-member flag, to UserDataPrefs. Those writes happen while the flow is
 * collected, on the injected dispatcher.
 */
package app.account.datasource

import app.account.api.WaaAccountApiFactory
import app.account.mapper.toAccountBasicEntity
import app.account2.AccountBasicSource
import app.ktx.asNetResource
import app.client.UserDataPrefs
import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.model.account.AccountBasicEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * WaaAccount模块远程数据源实现
 */
class WaaAccountRdsImpl(
    private val dispatcher: CoroutineDispatcher
) : AccountBasicSource {

    /**
     * Created lazily on the first request and reused afterwards.
     */
    private val api by lazy { WaaAccountApiFactory.create() }

    override fun initBasicAccount(
        params: AccountInitParamsModel
    ): Flow<Resource<AccountBasicEntity?>> =
        flow {
            // Only token, newMember, origin and refid are sent. The params model's shareSource is
            // not used by this call.
            emit(
                api.initAccount(
                    token = params.token,
                    newMember = params.newMember,
                    origin = params.origin,
                    refid = params.refid
                )
            )
        }.asNetResource(
            transform = { data ->
                //保存用户token
                val token = data?.jgjztoken
                if (token != null) {
                    // Only a non-null token is saved, so a response without one leaves the stored
                    // token unchanged.
                    UserDataPrefs.setJgjzToken(token)
                }

                //保存用户电话
                val tel: String? = data?.tel
                if (tel != null) {
                    // Like the token, a missing phone number keeps the previously stored value.
                    UserDataPrefs.jgjzTel = tel
                }
                //new member
                val newMember = params.newMember
                if (newMember != null) {
                    // The flag comes from the request params, not the response, and is saved only
                    // when it is set.
                    UserDataPrefs.newMember = newMember
                }
                data.toAccountBasicEntity(newMember = params.newMember, params.origin)
            }
        ).flowOn(dispatcher)
}
