/*
 * Stores a boolean flag per user through an annotated key/value interface served by
 * KvStoreProvider. Both the key and the user id are marked as key parts, so each user has a
 * separate entry. isJumpDial reads is_jump_dial for the current session user and returns false by
 * default.
 */
package com.daltato.common.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue
import app.storage.KvStoreProvider
import app.session.UserSession as UserManager

@Keep
interface IJumpDial {

    @KvSave
    fun save(@KvKey key: String, @KvKey userId: String, @KvValue value: Boolean)

    /**
     * Kotlin evaluates the default arguments on each call, so userId is read from the session when
     * get is called.
     */
    @KvGet
    fun get(
        @KvKey key: String = IS_JUMP_DIAL,
        @KvKey userId: String = UserManager.getInstance().userId,
        @KvDefault defaultValue: Boolean = false
    ): Boolean

    companion object {
        const val IS_JUMP_DIAL = "is_jump_dial"

        val service: IJumpDial
            get() = KvStoreProvider.getService(IJumpDial::class.java)

        fun isJumpDial(): Boolean {
            return service.get()
        }
    }
}
