package com.daltato.data.role.datasource.kv

import androidx.annotation.Keep
import kvstore.KVDefault
import kvstore.KVGet
import kvstore.KVKey
import kvstore.KVSave
import kvstore.KVValue

@Keep
interface IRoleShowLimitCountKV {

    @KVSave
    fun save(@KVKey key: String, @KVValue value: Int?)

    @KVGet
    fun get(@KVKey key: String, @KVDefault value: Int?): Int?

    companion object
}
