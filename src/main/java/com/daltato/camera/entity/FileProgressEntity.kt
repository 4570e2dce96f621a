/*
 * Holds the state of one file-processing job (type, source, output path, percent progress,
 * failure) as a parcelable value and derives its state from those fields. A failure overrides
 * everything else. "Primary" means only the type may be set. Progress covers whatever is neither
 * primary, finished nor failed.
 */
package com.daltato.camera.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class FileProgressEntity(
    val type: String? = null,
    val src: String? = null,
    val output: String? = null,
    val progress: Int = 0,
    val exception: Throwable? = null,
) : Parcelable {
    val isFail: Boolean
        get() = exception != null

    /**
     * Example: output "/a.mp4" with progress 100 and no exception is finished; progress 99, a
     * blank output or any exception is not.
     */
    val isFinish: Boolean
        get() = !output.isNullOrBlank() && (progress == 100 || progress > 100) && !isFail

    val isPrimary: Boolean
        get() {
            return src == null && output == null && progress == 0 && exception == null
        }

    val isProgress: Boolean
        get() {
            return !isPrimary && !isFinish && !isFail
        }

    override fun toString(): String {
        // Branch order matters: finish is checked before the others so a completed job never
        // reports as in progress.
        return when {
            isFinish -> "${type}处理完成,生成文件在$output"
            isPrimary -> "${type}未开始"
            isProgress -> "${type}处理中,进度${progress}"
            isFail -> "${type}处理失败" + exception?.message
            else -> "$type,{src:$src,progress:$progress,exception:$exception,output:$output}"
        }
    }

    companion object {
        const val TYPE_TRANSPOSE = "transpose"
        const val TYPE_COMPRESS_AND_WATERMARK = "compressAndWatermark"
    }
}
