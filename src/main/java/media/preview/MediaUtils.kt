/*
 * Checks what kind of URL a string is by its prefix, and grabs a frame from a video source on a
 * best-effort basis, returning null instead of throwing.
 */
package media.preview

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/**
 * 媒体工具类
 * 提供媒体相关的实用功能
 */
object MediaUtils {


    /**
     * 检查URL是否是内容URI
     */
    fun isContentUri(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.startsWith("content://")
    }

    /**
     * 检查URL是否是网络URL
     */
    fun isHttpUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.startsWith("http") || url.startsWith("https")
    }


    /**
     * 从视频URL提取帧图像
     * @param url 视频文件的URL地址
     * @return 视频帧图像，失败时返回null
     */
    fun extractVideoFrame(url: String?): Bitmap? {
        // runCatching turns a bad or null source into null, and the finally block releases the
        // retriever even when setDataSource throws.
        return runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(url)
                retriever.frameAtTime
            } finally {
                runCatching { retriever.release() }
            }
        }.getOrNull()
    }



}
