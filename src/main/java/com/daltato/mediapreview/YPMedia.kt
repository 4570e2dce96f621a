/*
 * Describes one previewable item by path, type and optional cover, made Parcelable by hand so it
 * can travel in fragment arguments. Equality uses path and type, hashCode only path, so coverImg
 * and duration play no part in either. duration is set from within the module once the player
 * reports it and is not parcelled, so an unparcelled copy starts at 0.
 */
package com.daltato.mediapreview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File
import media.preview.MediaType
import media.preview.MediaUtils

/**
 * 媒体数据类
 * @property path 媒体路径（本地路径或网络URI）
 * @property mediaType 媒体类型
 * @property coverImg 封面图URL，可选
 */
@Keep
data class YPMedia(
    /**
     * 媒体路径（本地路径或网络URI）
     */
    val path: String,

    /**
     * 媒体类型
     */
    val mediaType: MediaType,

    /**
     * 封面图URL，可选
     */
    val coverImg: String? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YPMedia> = ParcelCreator()
    }

    /**
     * 媒体时长
     */
    var duration: Int = 0
        /**
         * The internal setter limits writes to this module.
         */
        internal set

    val fileName: String?
        get() {
            val uri = path
            return fileName(uri)
        }

    /**
     * Returns null for HTTP and content URIs, otherwise the last path segment, e.g.
     * "/sdcard/a/b.mp4" gives "b.mp4".
     */
    private fun fileName(uri: String): String? {
        return when {
            MediaUtils.isHttpUrl(uri) -> {
                // 网络URI
                null
            }

            MediaUtils.isContentUri(uri) -> {
                // ContentUri
                null
            }

            else -> {
                File(uri).name
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as YPMedia

        if (path != other.path) return false
        if (mediaType != other.mediaType) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing path alone stays consistent with equals, since equal items share a path.
        return path.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; the type is written by
        // its enum name.
        dest.writeString(path)
        dest.writeString(mediaType.name)
        dest.writeString(coverImg)
    }

    class ParcelCreator : Parcelable.Creator<YPMedia> {
        override fun createFromParcel(source: Parcel): YPMedia {
            val uri = source.readString()
            // valueOf throws on an unknown name, and the non-null assertions throw if path or type
            // was written as null.
            val type = MediaType.valueOf(source.readString()!!)
            val coverUrl = source.readString()
            return YPMedia(uri!!, type, coverUrl)
        }

        override fun newArray(size: Int): Array<YPMedia?> {
            return arrayOfNulls(size)
        }
    }

}
