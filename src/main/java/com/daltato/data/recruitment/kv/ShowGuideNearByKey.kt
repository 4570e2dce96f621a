package com.daltato.data.recruitment.kv

import androidx.annotation.Keep
import kv.KvDefault
import kv.KvGet
import kv.KvKey
import kv.KvSave
import kv.KvValue

@Keep
interface ShowGuideNearByKey {

    /**
     * The default is a non-null Long, but the result is typed Long?.
     */
    @KvGet
    fun getLastTime(@KvKey key: String, @KvDefault time: Long): Long?

    @KvSave
    fun saveLastTime(
        @KvKey key: String,
        @KvValue value: Long
    )

    companion object
}
