package app.session

import android.content.Context
import app.watermark7.WaterMemberState
import appcore.ArouterHelper
import com.daltato.common.api.IUserData
import com.daltato.data.account.datasource.datastore.AccountDataStore
import com.daltato.data.account.datasource.kv.IAccountKV
import com.daltato.data.account.datasource.kv.WaterMemberKV
import com.daltato.model.account.AccountBasicEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The signed-in user, read from the account record that the account store keeps in the KV store
 * (IAccountKV). Nobody is signed in while that record is missing or has no user id.
 */
object UserSession {

    private var initialized = false

    val instance: UserSession
        @JvmName("instanceRef") get() = this

    fun getInstance(): UserSession = this

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    /** Opens the KV store the session is read from (once). */
    @JvmStatic
    fun initialize(context: Context) {
        if (!initialized) {
            MMKV.initialize(context.applicationContext)
            initialized = true
        }
    }

    @JvmStatic
    fun ensureLogin(context: Context) = initialize(context)

    @JvmStatic
    fun requireLogin(context: Context) = initialize(context)

    @JvmStatic
    fun currentAccount(): AccountBasicEntity? = IAccountKV.getBasic()

    @JvmStatic
    fun accountBasic(): AccountBasicEntity? = currentAccount()

    @JvmStatic
    fun getAccountBasic(): AccountBasicEntity? = currentAccount()

    @JvmStatic
    fun isLoggedIn(): Boolean = currentAccount()?.loginIn() == true

    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn()

    @JvmStatic
    fun getUserId(): String? = currentAccount()?.userId?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun userId(): String? = getUserId()

    @JvmStatic
    fun currentId(): String? = getUserId()

    @JvmStatic
    fun currentUserId(): String? = getUserId()

    /** The user id, or "" when nobody is signed in. */
    @get:JvmName("userIdOrEmpty")
    val userId: String
        get() = getUserId() ?: ""

    @get:JvmName("userTokenOrEmpty")
    val userToken: String
        get() = currentAccount()?.token ?: ""

    @JvmStatic
    fun getUserKey(): String = userId

    /** Prefix of per-user keys ("<userId>_"), null when nobody is signed in. */
    @JvmStatic
    fun getPrefix(): String? = getUserId()?.let { "${it}_" }

    /**
     * Forgets the signed-in user: the sign-in record, the common module's user record, the
     * watermark member and the account store's copy of the record.
     */
    @JvmStatic
    fun clear(context: Context?) {
        IAccountKV.clearBasic()
        ArouterHelper.navigateToService(IUserData::class.java)?.clear()
        WaterMemberState.clearMember()
        WaterMemberKV.clear2()
        val app = context?.applicationContext ?: return
        GlobalScope.launch(Dispatchers.IO) { AccountDataStore(app).clearAccountBasic() }
    }

    @JvmStatic
    fun clearSession(context: Context?) = clear(context)

    @JvmStatic
    fun logout(context: Context?) = clear(context)
}
