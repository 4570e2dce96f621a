/*
 * Holds the options for a media-selection screen (source, image and video limits, size, upload
 * ids, video toggle, direct-select flag) and lets them travel between Android components as a
 * Parcelable. Every field is nullable and has a default. writeToParcel writes them in a fixed
 * order, and each Int or Boolean is preceded by a presence flag. ParcelCreator.createFromParcel
 * reads the same sequence back, so the two methods must change together.
 */
package com.daltato.block.midea_select.n9

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the shrinker from removing or renaming the class, so the CREATOR field can still be found
 * at runtime.
 */
@Keep
data class NineConfigEntity(
    val source: String? = "default",
    val maxImageNum: Int? = 3,
    val maxVideoNum: Int? = 0,
    val width: Int? = 0,
    val height: Int? = 0,
    val uploadEntryId: Int? = 1003,
    val uploadAppId: String? = "102",
    val isShowVideo: Boolean? = true,
    val isDirectSelectPicture: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.source)
        // A null number takes one int (0). A present one takes two: maxImageNum = 3 writes 1, then
        // 3.
        if (this.maxImageNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.maxImageNum!!)
        }
        if (this.maxVideoNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.maxVideoNum!!)
        }
        if (this.width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.width!!)
        }
        if (this.height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.height!!)
        }
        if (this.uploadEntryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.uploadEntryId!!)
        }
        out.writeString(this.uploadAppId)
        // Booleans also use two ints: true writes 1,1, false writes 1,0, and null writes only 0.
        if (this.isShowVideo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.isShowVideo!!) 1 else 0)
        }
        if (this.isDirectSelectPicture == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.isDirectSelectPicture!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NineConfigEntity> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<NineConfigEntity> {
        override fun createFromParcel(parcel: Parcel): NineConfigEntity {
            // Reads must follow writeToParcel's order exactly, because one misplaced read shifts
            // every later field.
            val source = parcel.readString()
            val maxImageNumFlag = parcel.readInt()
            // Any nonzero flag counts as present, so a second int is read.
            val maxImageNum: Int? = if (maxImageNumFlag == 0) null else parcel.readInt()
            val maxVideoNumFlag = parcel.readInt()
            val maxVideoNum: Int? = if (maxVideoNumFlag == 0) null else parcel.readInt()
            val widthFlag = parcel.readInt()
            val width: Int? = if (widthFlag == 0) null else parcel.readInt()
            val heightFlag = parcel.readInt()
            val height: Int? = if (heightFlag == 0) null else parcel.readInt()
            val uploadEntryIdFlag = parcel.readInt()
            val uploadEntryId: Int? = if (uploadEntryIdFlag == 0) null else parcel.readInt()
            val uploadAppId = parcel.readString()
            val isShowVideoFlag = parcel.readInt()
            val isShowVideo: Boolean? = if (isShowVideoFlag == 0) null else parcel.readInt() != 0
            val isDirectSelectPictureFlag = parcel.readInt()
            val isDirectSelectPicture = if (isDirectSelectPictureFlag == 0) null else parcel.readInt() != 0
            // Nulls are passed explicitly, so a field written as null comes back null rather than
            // taking its constructor default.
            return NineConfigEntity(source, maxImageNum, maxVideoNum, width, height, uploadEntryId, uploadAppId, isShowVideo, isDirectSelectPicture)
        }

        override fun newArray(size: Int): Array<NineConfigEntity?> {
            return arrayOfNulls(size)
        }
    }
}
