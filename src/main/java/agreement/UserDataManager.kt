package agreement

import app.json.JsonUtils
import app.storage.KvStoreProvider
import com.daltato.common.entity.UserEntity

/**
 * Keeps the signed-in user's record (UserEntity) for the common module, as JSON in the KV store.
 */
class UserDataManager private constructor() {

    private val store by lazy { KvStoreProvider.getStore("user_data_manager") }

    @Volatile
    private var cached: UserEntity? = null

    fun saveUser(user: UserEntity) {
        cached = user
        JsonUtils.toJson(user)?.let { store.putString(KEY_USER, it) }
    }

    fun getUser(): UserEntity? {
        cached?.let { return it }
        val json = store.getString(KEY_USER, null)
        if (json.isNullOrEmpty()) return null
        return JsonUtils.fromJson(json, UserEntity::class.java).also { cached = it }
    }

    /** The user id, or "" when nobody is signed in. */
    fun getUserId(): String = getUser()?.userId ?: ""

    fun clear() {
        cached = null
        store.remove(KEY_USER)
    }

    companion object {
        private const val KEY_USER = "user_entity"

        private val shared by lazy { UserDataManager() }

        @JvmStatic
        fun getInstance(): UserDataManager = shared
    }
}
