package com.daltato.data.permission_req.datasource.kv

import androidx.annotation.Keep
import annotation.ParameterFlag as KvDefault
import annotation.MethodGet as KvGet
import annotation.ParameterMarker as KvKey
import annotation.CellItem as KvSave
import annotation.ParameterTag as KvValue
import app.storage.KvStoreProvider

/**
 * Remembers which permissions the app has already asked for (the system dialog is shown once; after
 * that a refusal sends the user to the settings page).
 */
@Keep
interface IPermissionReqKV {

    @KvGet
    fun get(@KvKey key: String, @KvDefault defaultValue: Boolean): Boolean

    @KvSave
    fun save(@KvKey key: String, @KvValue value: Boolean)

    companion object {
        private const val KEY_PREFIX = "KEY_PERMISSION_REQUESTED_"

        private fun store(): IPermissionReqKV = KvStoreProvider.create(IPermissionReqKV::class.java)

        fun hasRequested(permission: String): Boolean = store().get(KEY_PREFIX + permission, false)

        fun markRequested(permission: String) {
            store().save(KEY_PREFIX + permission, true)
        }
    }
}
