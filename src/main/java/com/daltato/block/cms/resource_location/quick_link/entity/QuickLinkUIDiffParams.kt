/*
 * Holds display settings for a shortcut list and moves them through an Android Parcel.
 * writeToParcel writes rvType directly, then each nullable field as a 0/1 presence flag plus its
 * value, and the title as a string. UIDiffParamsCreator reads them back in the identical order, so
 * adding or reordering a field means changing both methods together.
 */
package com.daltato.block.cms.resource_location.quick_link.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @description: 控件里的快捷方式的差异化UI数据
 */
@Keep
data class QuickLinkUIDiffParams(
    val rvType: Int = 2,
    val columnPerRow: Int? = 4,
    val scrollOrientation: Int? = 1,
    val needHorizontalSeekBar: Boolean? = false,
    val title: String? = "星帆福利"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only rvType 1 counts as linear; the default 2 and any other value return false.
     */
    fun isLinearLayout(): Boolean {
        return rvType == 1
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rvType)

        if (columnPerRow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(columnPerRow)
        }

        if (scrollOrientation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(scrollOrientation)
        }

        if (needHorizontalSeekBar == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean goes out as an int, 1 for true and 0 for false, after its own presence
            // flag.
            out.writeInt(if (needHorizontalSeekBar) 1 else 0)
        }

        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickLinkUIDiffParams> = UIDiffParamsCreator()
    }

    class UIDiffParamsCreator : Parcelable.Creator<QuickLinkUIDiffParams> {
        override fun createFromParcel(parcel: Parcel): QuickLinkUIDiffParams {
            return QuickLinkUIDiffParams(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // Any nonzero value reads as true, so a written 1 restores true.
                    parcel.readInt() != 0
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuickLinkUIDiffParams?> {
            return arrayOfNulls(size)
        }
    }
}
