/*
 * Reads a video's rotation, size, bitrate and duration into a MediaInfo and renders a full-frame
 * watermark PNG of that size into the external cache directory. infoFromPath stores the metadata
 * width and height swapped, and getWidth/getHeight pick between them by rotation, falling back to
 * 1080x1920. createWatermarkForVideo chains the two. It chooses a higher alpha for files over 30
 * MiB and always redraws, while createWatermarkFile otherwise reuses a cached file of the same
 * dimensions.
 */
package com.daltato.camera.entity

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.graphics.drawable.toBitmap
import app.session.UserSession as UserManager
import kotlinx.parcelize.Parcelize
import app.log.writeLog
import app.watermark6.WatermarkDrawable
import java.io.File
import java.io.FileOutputStream

@Parcelize
@Keep
data class MediaInfo(
    var videoBitRate: String? = null,
    var videoDuration: String? = null,
    var videoWidth: String? = null,
    var videoHeight: String? = null,
    var rotation: String? = null
) : Parcelable {
    fun isLandscape(): Boolean {
        // Only the exact strings "0" and "180" count as landscape; null, "90", "270" or anything
        // else counts as rotated.
        return rotation == "0" || rotation == "180"
    }

    fun getHeight(): Int {
        val w = videoWidth?.toIntOrNull() ?: 1080
        val h = videoHeight?.toIntOrNull() ?: 1920
        // Example: a 1920x1080 clip with rotation "90" is stored as videoWidth "1080", videoHeight
        // "1920", so getWidth gives 1080 and getHeight 1920.
        return if (isLandscape()) w else h
    }

    fun getWidth(): Int {
        val w = videoWidth?.toIntOrNull() ?: 1080
        val h = videoHeight?.toIntOrNull() ?: 1920
        return if (isLandscape()) h else w
    }

    /**
     * The name depends only on the dimensions, so every video of the same size maps to one cached
     * file whatever the user, text or alpha.
     */
    fun watermarkFileName(): String {
        return "watermark_height_${getHeight()}_width_${getWidth()}.png"
    }

    companion object {
        fun createWatermarkFile(
            context: Context,
            mediaInfo: MediaInfo,
            userId: String,
            isCompression: Boolean,
            isInterview: Boolean,
            isForceCreate: Boolean,
        ): File? {
            val file = File(context.externalCacheDir, mediaInfo.watermarkFileName())
            // A cached file is returned as is unless the caller forces regeneration.
            if (file.exists() && !isForceCreate) {
                return file
            }
            val text = if (isInterview) "该视频仅用于示例平台找活" else "该视频仅用于示例平台找人找活"
            runCatching {
                FileOutputStream(file).use { fileOutputStream ->
                    WatermarkDrawable(
                        context = context,
                        uid = userId,
                        limitText = text,
                        width = mediaInfo.getWidth(),
                        height = mediaInfo.getHeight(),
                    ).apply {
                        // Alpha on the 0–255 scale: 0.5 gives 127 and 0.4 gives 102 after
                        // truncation.
                        alpha = ((if (isCompression) 0.5f else 0.4f) * 0xff).toInt()
                    }
                        .run { toBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888) }
                        .compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            fileOutputStream,
                        )
                }
            }.onFailure {
                // Any exception while opening the stream, drawing or compressing makes the whole
                // call return null.
                return null
            }
            return file
        }

        fun createWatermarkForVideo(
            context: Context,
            video: File,
            isInterview: Boolean,
        ): File? {
            val mediaInfo = infoFromFile(video) ?: return null
            // The threshold is 31,457,280 bytes; larger files get the stronger watermark.
            val isCompression = video.length() > 30L * 1024 * 1024
            return createWatermarkFile(
                context = context,
                mediaInfo = mediaInfo,
                userId = UserManager.getInstance().getUserId().orEmpty(),
                isCompression = isCompression,
                isInterview = isInterview,
                isForceCreate = true,
            )
        }

        fun infoFromFile(file: File): MediaInfo? {
            return infoFromPath(file.absolutePath)
        }

        fun infoFromPath(path: String): MediaInfo? {
            val mInfo = MediaInfo()
            runCatching {
                MediaMetadataRetriever().apply {
                    try {
                        // extractMetadata returns null for absent keys, so fields may stay null;
                        // the size getters cover that with their defaults.
                        setDataSource(path)
                        mInfo.rotation = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                        // Width and height are stored swapped; getWidth()/getHeight() swap them back by rotation
                        mInfo.videoWidth = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        mInfo.videoHeight = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        mInfo.videoBitRate = extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                        mInfo.videoDuration = extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    } finally {
                        // release is wrapped so a failure while releasing cannot replace an
                        // earlier exception or fail a successful read.
                        runCatching { release() }
                    }
                }
            }.onFailure {
                // An unreadable path or unsupported file surfaces here as a null result.
                return null
            }
            writeLog("file:${path},mediaInfo:${mInfo}")
            return mInfo
        }
    }
}
