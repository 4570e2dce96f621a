/*
 * Implements AccountRepo by handing each call to one of four account sources, with the local store
 * serving all reads as flows. The init, refresh and fetch flows pass through requireAccount, so
 * callers get a non-null account inside the Resource. syncAccount runs syncAccountResult in the
 * shared scope, and that flow writes the fetched entity's parts to the store and to the IUserData
 * service. cacheAccount and clearAccount notify the native observer of a token change before they
 * touch the store.
 */
package account2

import account.repo.AccountRepo
import app.account2.AccountBasicSource
import app.account2.AccountInitLoader
import app.account2.AccountInitSource
import app.account2.AccountStore
import app.ktx.awaitResource
import app.ktx.mapResource
import app.log.Logger as LogUtil
import sb.dataOrNull
import appcore.ArouterHelper
import com.daltato.common.api.IUserData
import com.daltato.data.account.entity.request.AccountInitParamsModel
import com.daltato.data.protocol.Resource
import com.daltato.feature.account.event.INativeInfoObserver
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountBasicExtEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

/**
 * 接口实现
 *
 */
class AccountRepoImpl(
    private val accountLds: AccountStore,
    private val accountRds: AccountInitSource,
    private val accountWaaLds: AccountBasicSource,
    private val accountWtLds: AccountInitLoader,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : AccountRepo {

    override fun getAccountBasicExt(): Flow<AccountBasicExtEntity?> {
        return accountLds.observeBasicExt()
    }

    override fun initAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity>> {
        return accountRds.observeAccountInit(params).requireAccount()
    }

    override fun refreshAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity>> {
        return accountWtLds.loadAccountInit(params).requireAccount()
    }

    override suspend fun cacheAccount(entity: AccountBasicEntity) {
        // The observer hears of the token change before the save, so it is notified even if
        // saveBasic then throws.
        notifyNativeToken()
        accountLds.saveBasic(entity)
    }

    override fun observeAccount(): Flow<AccountBasicEntity?> {
        return accountLds.observeBasic()
    }

    override fun fetchAccount(params: AccountInitParamsModel): Flow<Resource<AccountBasicEntity>> {
        return accountWaaLds.initBasicAccount(params).requireAccount()
    }

    /**
     * A successful answer without an account fails the sign-in (as an error resource).
     */
    private fun Flow<Resource<AccountBasicEntity?>>.requireAccount(): Flow<Resource<AccountBasicEntity>> =
        mapResource(ioDispatcher) { it ?: throw IllegalStateException("账号信息为空") }

    override fun clearAccount() {
        notifyNativeToken()
        // clearAccount is not suspending, so it returns before the store is cleared; readers may
        // briefly still see the old account.
        scope.launch {
            accountLds.clearAccount()
        }

    }

    override fun syncAccount(retryCount: Long) {
        scope.launch {
            // syncAccountResult catches its own failures, so this flow yields exactly one Boolean
            // per collection.
            val flow = syncAccountResult()
            // A zero or negative retryCount collects once with no retry.
            if (retryCount > 0) {
                // A false result becomes an exception so that retry can resubscribe and rerun the
                // whole fetch-and-save flow.
                flow.onEach { item ->
                    if (!item) {
                        throw IllegalStateException()
                    }
                }.retry(retryCount) { throwable ->
                    if (throwable is IllegalStateException) {
                        // Each retry waits 1000 ms, so retryCount 3 allows up to 3 retries over
                        // about 3 seconds.
                        delay(1000)
                        LogUtil.log("syncAccount 重试")
                        true
                    } else {
                        // Any other exception stops retrying and falls through to the catch below.
                        false
                    }
                }.catch {
                    // Once the retries are used up, a final false is emitted, and collect()
                    // discards it.
                    emit(false)
                }.flowOn(ioDispatcher)
            } else {
                // Without retries, a false result is simply dropped.
                flow
            }.collect()

        }
    }

    /**
     * Emits a single value: true if the account answer carried data and its parts were saved,
     * false otherwise.
     */
    fun syncAccountResult(): Flow<Boolean> {
        return flow {
            val res = accountRds.observeAccount().awaitResource()
            val data = res?.dataOrNull()
            // The parts are stored one after another, so a failure partway leaves the earlier
            // saves in place and the flow emits false.
            data?.let { entity ->
                accountLds.saveBasicExt(entity.basicExt)
                accountLds.saveAuth(entity.auth)
                accountLds.saveIntegral(entity.internal)
                accountLds.saveVip(entity.vip)
                // If no IUserData service is found, this step is skipped without error.
                ArouterHelper.navigateToService(IUserData::class.java)?.saveAccount(entity)
                LogUtil.log("syncAccountResult success")
            }
            emit(data != null)
        }.catch {
            // A failure while fetching or saving becomes false rather than reaching the collector.
            emit(false)
        }.flowOn(ioDispatcher)

    }

    /**
     * 实现发出通知
     */
    fun notifyNativeToken() {
        // If the service lookup returns null, no notification is sent.
        ArouterHelper.navigateToService(INativeInfoObserver::class.java)?.onNativeInfoChanged("token")
    }
}
