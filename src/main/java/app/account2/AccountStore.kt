/*
 * Declares storage for the parts of an account: suspend saves for basic, extended basic, integral,
 * auth and VIP entities, each accepting null. Basic and extended basic can be observed as flows,
 * and clearAccount empties the store.
 */
package app.account2

import com.daltato.model.account.AccountAuthEntity
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AccountBasicExtEntity
import com.daltato.model.account.AccountIntegralEntity
import com.daltato.model.account.AccountVipEntity
import kotlinx.coroutines.flow.Flow

interface AccountStore {
    suspend fun saveBasic(entity: AccountBasicEntity?)

    fun observeBasic(): Flow<AccountBasicEntity?>

    fun observeBasicExt(): Flow<AccountBasicExtEntity?>

    suspend fun saveBasicExt(entity: AccountBasicExtEntity?)

    suspend fun saveIntegral(entity: AccountIntegralEntity?)

    suspend fun saveAuth(entity: AccountAuthEntity?)

    suspend fun clearAccount()

    suspend fun saveVip(entity: AccountVipEntity?)
}
