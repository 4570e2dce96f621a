/*
 * Keeps account data in two places, a key-value store reached through IAccountKV and an
 * AccountDataStore, and writes each record to both, key-value first. Reads come only from the data
 * store, as flows moved onto the injected dispatcher. Basic records are saved and cleared without
 * a user id and also reset or clear the IUserData service. Extension, integral, auth and VIP
 * records are keyed by the user id of the stored basic record, so saving them does nothing until a
 * basic record with a user id exists.
 */
package app.account.datasource

import app.account2.AccountStore
import app.ktx.ioSafeRun
import app.log.AccountLog
import appcore.ArouterHelper
import com.daltato.common.api.IUserData
import com.daltato.data.account.datasource.datastore.AccountDataStore
import com.daltato.data.account.datasource.kv.IAccountKV
import com.daltato.model.account.AccountAuthEntity
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountBasicExtEntity
import com.daltato.model.account.AccountEntity
import com.daltato.model.account.AccountIntegralEntity
import com.daltato.model.account.AccountVipEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class AccountLdsImpl(
    private val accountDataStore: AccountDataStore,
    private val dispatcher: CoroutineDispatcher,
) : AccountStore {
    override fun observeBasic(): Flow<AccountBasicEntity?> {
        return accountDataStore.getAccountBasic().flowOn(dispatcher)
    }

    override fun observeBasicExt(): Flow<AccountBasicExtEntity?> {
        // flatMapLatest drops the previous ext flow whenever basic emits again, so switching from
        // user "a" to "b" stops ext data for "a". A null basic passes a null id on to
        // getAccountBasicExt.
        return observeBasic().flatMapLatest { accountDataStore.getAccountBasicExt(it?.userId) }.flowOn(dispatcher)
    }

    override suspend fun saveBasic(accountBasicEntity: AccountBasicEntity?) {
        ioSafeRun {
            IAccountKV.saveBasic(accountBasicEntity)
            accountDataStore.saveAccountBasic(accountBasicEntity)
            // Replaces the service's account with a freshly built AccountEntity rather than one
            // built from the saved basic record.
            getUserData()?.saveAccount(AccountEntity())
            AccountLog.log("saveAccountBasic success")
        }
    }

    override suspend fun saveBasicExt(accountBasicExtEntity: AccountBasicExtEntity?) {
        baseUserIdExecute {
            IAccountKV.saveBasicExt(it, accountBasicExtEntity)
            accountDataStore.saveAccountBasicExt(it, accountBasicExtEntity)
        }
    }

    override suspend fun saveIntegral(accountIntegralEntity: AccountIntegralEntity?) {
        baseUserIdExecute {
            IAccountKV.saveIntegral(it, accountIntegralEntity)
            accountDataStore.saveAccountIntegral(it, accountIntegralEntity)
            AccountLog.log("saveAccountIntegral success --->$it---->${accountIntegralEntity?.toString()}")
        }
    }

    override suspend fun saveAuth(accountAuthEntity: AccountAuthEntity?) {
        baseUserIdExecute {
            IAccountKV.saveAuth(it, accountAuthEntity)
            accountDataStore.saveAccountAuth(it, accountAuthEntity)

        }
    }

    override suspend fun clearAccount() {
        ioSafeRun {
            IAccountKV.clearBasic()
            accountDataStore.clearAccountBasic()
            getUserData()?.clear()
            AccountLog.log("clearAccountBasic success")
        }
    }


    override suspend fun saveVip(accountVipEntity: AccountVipEntity?) {
        baseUserIdExecute {
            IAccountKV.saveVip(it, accountVipEntity)
            accountDataStore.saveAccountVip(it, accountVipEntity)
        }
    }

    /**
     * The service is looked up only on first use and then cached; callers use a safe call, so a
     * null result skips the user-data step.
     */
    private val userDataLazy = lazy { ArouterHelper.navigateToService(IUserData::class.java) }

    private fun getUserData() = userDataLazy.value

    /**
     * Runs [block] with the id of the stored user; does nothing when no user id is stored.
     */
    private suspend fun baseUserIdExecute(block: suspend (userId: String) -> Unit) {
        ioSafeRun {
            // first() takes the basic record stored at call time. A null record or null userId
            // ends the run before the write.
            val userId = observeBasic().first()?.userId ?: return@ioSafeRun
            block(userId)
        }
    }
}
