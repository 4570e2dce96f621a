/*
 * Holds the user and channel data that HeaderInterceptor turns into request headers, backed by a
 * key-value store opened on first use. userInfoProvider supplies live user fields on each read,
 * while newMember, jgjzTel, keyJson and the token persist in the user store. userParams and
 * headerParams build a fresh map on every read, so headers follow the latest stored and provided
 * values.
 */
package app.client

import app.storage.KeyValueStore
import app.storage.KvStoreProvider as KvStoreProviderHolder
import appcore.ChannelChecker
import org.json.JSONObject

object UserDataPrefs {
    /**
     * When no provider is set or it returns null, every user-derived header is sent as an empty
     * string.
     */
    var userInfoProvider: (() -> UserInfo?)? = null

    private val defaultPrefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KvStoreProviderHolder.getDefaultStore()
    }

    private val userPrefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KvStoreProviderHolder.getStore("user_single")
    }

    /**邀请码、oaid、新会员标识等请求头*/
    val userParams
        get() = mutableMapOf<String, String>().apply {
            val userInfo = userInfoProvider?.invoke()
            this["invited-code"] = userInfo?.invitedCode.orEmpty()
            this["oaid"] = userInfo?.oaid.orEmpty()
            // is-new-member is only sent when the stored key JSON parses, so a missing or
            // malformed entry leaves the header out.
            if (keyJson != null)
                this["is-new-member"] = newMember
        }

    val headerParams: Map<String, String>
        get() {
            val userInfo = userInfoProvider?.invoke()
            return mutableMapOf<String, String>().apply {
                // When both channels match, the earlier check wins, because source tests the
                // channels in order with agd first.
                this["source"] = source
                this["jgjzversion"] = userInfo?.jgjzVersion.orEmpty()
                this["apiVersion"] = "3.0"
            }
        }

    val source
        get() = when {
            ChannelChecker.isGongdiChannel() -> "agd"
            ChannelChecker.isYpjgjzChannel() -> "aypjgjz"
            else -> "android"
        }

    var newMember: String
        get() = userPrefs().getString(USER_DATA_IS_NEW_MEMBER, "") ?: ""
        set(value) {
            userPrefs().putString(USER_DATA_IS_NEW_MEMBER, value)
        }
    var jgjzTel: String
        get() = userPrefs().getString(USER_DATA_JGJZ_TEL, "") ?: ""
        set(value) {
            userPrefs().putString(USER_DATA_JGJZ_TEL, value)
        }
    val keyJson: JSONObject?
        get() {
            // A missing entry reads as the empty default, which fails to parse just like malformed
            // JSON, so both cases return null.
            val keyJson = userPrefs().getString(USER_DATA_KEY_JSON, "") ?: return null
            return try {
                JSONObject(keyJson)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * All persisted user values, including the token, share the user_single store, which is opened
     * once and reused.
     */
    fun userPrefs(): KeyValueStore {
        return userPrefsLazy.value
    }

    fun setJgjzToken(jgjztoken: String) {
        userPrefs().putString("jgjztoken", jgjztoken)
    }

    /**
     * 接口用到的key
     */

    private const val USER_DATA_IS_NEW_MEMBER = "user_data_is_newMember"
    private const val USER_DATA_JGJZ_TEL = "user_data_jgjz_tel"
    private const val USER_DATA_KEY_JSON = "user_data_key_json"

}
