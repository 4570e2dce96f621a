package com.daltato.ypAd.action

import androidx.annotation.Keep
import kvannotation.KvDefault
import kvannotation.KvGet
import kvannotation.KvKey
import kvannotation.KvSave
import kvannotation.KvValue

@Keep
interface SplashAdAction {

    /**
     * The key is any string. Returns asLong when nothing is stored under it.
     */
    @KvGet
    fun get(
        @KvKey isHot: String,
        @KvDefault asLong: Long
    ): Long

    /**
     * Reads only find this value when they use the identical key.
     */
    @KvSave
    fun save(@KvKey key: String, @KvValue hotBackTime: Long)

    companion object
}
