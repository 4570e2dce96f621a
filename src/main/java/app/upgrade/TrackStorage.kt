/*
 * Declares a key/value store for tracking values, whose implementation is obtained from
 * KvStoreProvider. The companion helpers read the refid and share_source entries and can blank
 * them after reading.
 */
package app.upgrade

import annotation.ParameterFlag
import annotation.ParameterMarker
import annotation.ParameterTag
import annotation.MethodGet as TrackMethod
import annotation.CellItem as TrackSetter
import app.storage.KvStoreProvider

interface TrackStorage {

    @TrackSetter
    fun putTrackValue(@ParameterMarker key: String, @ParameterTag value: String)

    @TrackMethod
    fun getTrack(@ParameterMarker key: String, @ParameterFlag value: String? = ""): String

    companion object {
        /**
         * Called again for every read and write in the helpers below.
         */
        fun getTrackStorage() = KvStoreProvider.instance.get(TrackStorage::class.java)

        /**
         * 获取refid
         */
        fun getRefId(isClear: Boolean? = false): String {
            // The value is read before any clearing, so isClear true returns the old value and
            // leaves an empty string stored; null counts as false.
            val refid = getTrackStorage().getTrack("refid")
            if (isClear == true) getTrackStorage().putTrackValue("refid", "")
            return refid
        }

        /**
         * 获取分享来源
         */
        fun getShareSource(isClear: Boolean? = false): String {
            val source = getTrackStorage().getTrack("share_source")
            if (isClear == true) {
                getTrackStorage().putTrackValue("share_source", "")
            }
            return source
        }
    }
}
