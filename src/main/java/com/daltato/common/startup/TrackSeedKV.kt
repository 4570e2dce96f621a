/*
 * Keeps tracking strings and timestamps under caller-given keys, via an object created by
 * KVFactory.create. The companion names three keys and adds read-then-optionally-clear helpers for
 * refid and share source, creating a fresh object for each call.
 */
package com.daltato.common.startup

import androidx.annotation.Keep

import annotation.ParameterFlag as KVDefault
import annotation.MethodGet as KVGet
import annotation.ParameterMarker as KVKey
import annotation.CellItem as KVSave
import annotation.ParameterTag as KVValue

import app.storage.KvStoreProvider as KVFactory

@Keep
interface TrackSeedKV {
    companion object {
        const val KEY_TRACK_SEED = "track_seed"
        const val KEY_REFID = "refid"
        const val KEY_SHARE_SOURCE = "share_source"

        fun getTrackSeedKV(): TrackSeedKV = KVFactory.create(TrackSeedKV::class.java)

        /**
         * 获取 refid，isClear 为 true 时读取后清空
         */
        fun getRefId(isClear: Boolean? = false): String? {
            val refId = getTrackSeedKV().getTrack(KEY_REFID)
            // Only an explicit true clears; null and false both leave the value. The value is read
            // before the clearing write, so the caller still receives it. For example, with "abc"
            // stored, getRefId(true) returns "abc" and leaves an empty string stored.
            if (isClear == true) {
                getTrackSeedKV().saveTrack(KEY_REFID, "")
            }
            return refId
        }

        /**
         * 获取分享来源，isClear 为 true 时读取后清空
         */
        fun getShareSource(isClear: Boolean? = false): String? {
            val shareSource = getTrackSeedKV().getTrack(KEY_SHARE_SOURCE)
            if (isClear == true) {
                getTrackSeedKV().saveTrack(KEY_SHARE_SOURCE, "")
            }
            return shareSource
        }
    }

    /**
     * The fallback defaults to an empty string, but the return type stays nullable, so callers
     * still handle null.
     */
    @KVGet
    fun getTrack(
        @KVKey
        key: String,
        @KVDefault
        value: String = ""
    ): String?

    @KVGet
    fun getTime(
        @KVKey
        key: String,
        @KVDefault
        value: Long?
    ): Long?

    @KVSave
    fun saveTime(
        @KVKey
        key: String,
        @KVValue
        value: Long
    )

    @KVSave
    fun saveTrack(
        @KVKey
        key: String,
        @KVValue
        value: String
    )

}
