/*
 * Key-value storage interface for WeChat token strings. The annotations mark the key, value and
 * default parameters, and KvStoreProvider builds the implementation from the interface class. The
 * companion object holds the keys and adds helpers to save each token.
 */
package com.daltato.share.key

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue
import app.storage.KvStoreProvider

@Keep
interface WXTokenType {

    /**
     * 通过 key 查询 str 变量
     */
    @KvGet
    fun get(@KvKey key: String, @KvDefault defaultValue: String): String

    /**
     * 通过 key 存储 str 变量
     */
    @KvSave
    fun save(@KvKey key: String, @KvValue value: String)

    /**
     * The three keys are fixed strings, so values saved with them can be read back later with get.
     */
    companion object {
        const val KEY_WX_ACCESS_TOKEN = "KEY_WX_ACCESS_TOKEN"
        const val KEY_WX_REFRESH_TOKEN = "KEY_WX_REFRESH_TOKEN"
        const val KEY_WX_OPEN_ID = "KEY_WX_OPEN_ID"
        // Each helper calls this again, so every save asks KvStoreProvider for an instance.
        fun getTokenType(): WXTokenType = KvStoreProvider.create(WXTokenType::class.java)

        // Overwrites any earlier value stored under the same key.
        fun saveAccessToken(access_token: String) {
            getTokenType().save(KEY_WX_ACCESS_TOKEN, access_token)
        }

        fun saveRefreshToken(refresh_token: String) {
            getTokenType().save(KEY_WX_REFRESH_TOKEN, refresh_token)
        }

        fun saveOpenId(open_id: String) {
            getTokenType().save(KEY_WX_OPEN_ID, open_id)
        }
    }

}
