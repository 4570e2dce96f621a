package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import kv.KvDefault
import kv.KvGet
import kv.KvKey
import kv.KvSave
import kv.KvValue

@Keep
interface IReturnBubbleKV {

    /**
     * The close entity is held as a nullable String under a single key.
     */
    @KvGet
    fun getCloseEntity(@KvKey key: String, @KvDefault value: String?): String?

    @KvSave
    fun saveCloseEntity(
        @KvKey key: String,
        @KvValue value: String?
    )

    companion object
}
