/*
 * Declares a Boolean flag store whose implementation comes from the key-value store provider. The
 * read and save methods take the same default type and user id, so calls that rely on the defaults
 * pass matching arguments.
 */
package com.daltato.cms.dialog.notice.store

import androidx.annotation.Keep
import annotation.CellItem
import annotation.MethodGet as KvGet
import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import app.storage.KvStoreProvider as KvStoreProviderHolder
import app.session.UserSession

@Keep
interface HomeFindWorkerJoinGroupKey {
    companion object {
        /**
         * Fetched from the provider on every access and not cached in the companion.
         */
        val groupKeyStore: HomeFindWorkerJoinGroupKey
            get() = KvStoreProviderHolder.get(HomeFindWorkerJoinGroupKey::class.java)

        /**
         * Falls back to an empty string when the session reports no user, so every signed-out call
         * shares that id.
         */
        fun currentUserId(): String {
            return UserSession.instance.currentUserId() ?: ""
        }
    }

    /**
     * May return null; the flag-annotated value defaults to false, unlike the tag-annotated
     * clicked argument of the save method.
     */
    @KvGet
    fun getHasClickToWechat(
        @ParameterMarker
        type: String = "HasClickToWechat",
        @ParameterMarker
        userId: String = HomeFindWorkerJoinGroupKey.currentUserId(),
        @ParameterFlag
        value: Boolean = false,
    ): Boolean?


    @CellItem
    fun saveHasClickToWechat(
        @ParameterMarker
        type: String = "HasClickToWechat",
        @ParameterMarker
        userId: String = HomeFindWorkerJoinGroupKey.currentUserId(),
        @ParameterTag
        clicked: Boolean = true,
    )
}
