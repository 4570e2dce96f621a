/*
 * Describes one stage of a video processing job, which is not started, running, finished or
 * failed, and judges the stage only by which fields are set. The predicates build on each other.
 * Failure overrides everything else, finish needs full output, primary is the all-default value,
 * and progress is whatever remains. toString checks these states in that fixed order.
 */
package com.daltato.camera.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VideoProgressEntity(
    val src: String? = null,
    val resourceId: String? = null,
    val url: String? = null,
    val progress: Int? = 0,
    val exception: Throwable? = null
) : Parcelable {

    /**
     * Any non-null exception marks failure. For example, progress 100 with a resourceId, a url and
     * an exception counts as failed, not finished.
     */
    fun isFail() = exception != null

    /**
     * Needs a non-blank resourceId and url plus progress of at least 100. Progress 99 with both
     * set still counts as in progress.
     */
    fun isFinish() = !resourceId.isNullOrBlank() &&
            !url.isNullOrBlank() &&
            (progress == 100 || (progress ?: 0) > 100) &&
            !isFail()

    /**
     * Only the default construction matches, because progress defaults to 0. With progress = null
     * and every other field null, the result is false, so that value counts as in progress.
     */
    fun isPrimary() = resourceId == null &&
            src == null &&
            url == null &&
            progress == 0 &&
            exception == null

    fun isProgress() = !isPrimary() && !isFinish() && !isFail()

    override fun toString(): String {
        return when {
            isFinish() -> {
                "处理完成,生成${resourceId}文件在$url"
            }

            isPrimary() -> {
                "未开始"
            }

            isProgress() -> {
                "处理中,进度$progress"
            }

            isFail() -> {
                "处理失败${exception?.message}"
            }

            else -> {
                "{src:$src,progress:$progress,exception:$exception,output:$url}"
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(src)
        out.writeString(resourceId)
        out.writeString(url)
        // 进度非空时先写标记 1，再写进度值；为空时只写 0
        out.writeInt(progress?.let {
            out.writeInt(1)
            it
        } ?: 0)
        // The exception is written last as a Java-serialized object and read back with
        // readSerializable, then cast to Throwable?.
        out.writeSerializable(exception)
    }

    companion object CREATOR : Parcelable.Creator<VideoProgressEntity> {
        override fun createFromParcel(parcel: Parcel): VideoProgressEntity {
            // The reads mirror the write order. For progress, the first int is the presence flag:
            // 42 travels as 1 then 42, 0 as 1 then 0, and null as a single 0.
            return VideoProgressEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Throwable?
            )
        }

        override fun newArray(size: Int): Array<VideoProgressEntity?> {
            return arrayOfNulls(size)
        }
    }

}
