/*
 * Carries one recording's task id, video file, watermark image file, upload URL and resource id
 * across Android parcels. The two files and the UUID are written with Java serialization, and the
 * two strings are written as plain strings. The Parcelable methods are written by hand, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.daltato.camera.ui.n9

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File
import java.util.UUID

@Keep
data class VideoStorage(
    var taskId: UUID? = null,
    var videoFile: File? = null,
    var watermarkImageFile: File? = null,
    var videoUrl: String? = null,
    var resourceId: String?= null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reads in createFromParcel follow this exact order; adding or moving a field here needs
        // the same change there.
        dest.writeSerializable(taskId)
        dest.writeSerializable(videoFile)
        dest.writeSerializable(watermarkImageFile)
        dest.writeString(videoUrl)
        dest.writeString(resourceId)
    }

    class ParcelCreator : Parcelable.Creator<VideoStorage> {
        override fun createFromParcel(source: Parcel): VideoStorage {
            return VideoStorage(
                source.readSerializable() as UUID?,
                source.readSerializable() as File?,
                source.readSerializable() as File?,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoStorage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * rebuilds the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoStorage> = ParcelCreator()
    }

}
