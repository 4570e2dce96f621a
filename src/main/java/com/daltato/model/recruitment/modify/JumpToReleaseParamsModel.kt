/*
 * Holds the title, detail, area, occupation list and media list that are handed to the release
 * page, and makes them Parcelable by hand. equals, hashCode and toString are written out
 * explicitly, and each covers all five constructor fields. The parcel layout is title, detail,
 * address, then the occ list and then the media list, with each list stored as a null flag, a
 * count and its items. The creator reads in exactly this order, so both methods must change
 * together.
 */
package com.daltato.model.recruitment.modify

import android.os.Parcel
import android.os.Parcelable
import com.daltato.map.model.SelectAreaEntity
import com.daltato.model.recruitment.complete.CompleteMediaParamModel
import com.daltato.model.recruitment.release.OccParamsModel
import java.util.ArrayList

/**
 * 跳转发布页参数
 *
 */
data class JumpToReleaseParamsModel(
    val title: String?,
    val detail: String?,
    val address: SelectAreaEntity?,
    val occ: List<OccParamsModel>?,
    val projectMediaFromModify: List<CompleteMediaParamModel>?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares by reference first, then field by field. Lists compare by their elements, so two
     * models with equal lists are equal even when the list instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JumpToReleaseParamsModel) return false

        if (title != other.title) return false
        if (detail != other.detail) return false
        if (address != other.address) return false
        if (occ != other.occ) return false
        if (projectMediaFromModify != other.projectMediaFromModify) return false

        return true
    }

    /**
     * Combines the field hashes in declaration order with the factor 31, and a null field counts
     * as 0. Equal objects therefore get equal hashes, which matches equals.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (occ?.hashCode() ?: 0)
        result = 31 * result + (projectMediaFromModify?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name, with nested objects shown through their own toString.
     */
    override fun toString(): String {
        return "JumpToReleaseParamsModel(title=$title, detail=$detail, address=$address, occ=$occ," +
                " projectMediaFromModify=$projectMediaFromModify)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(detail)
            // writeParcelable records the object's class name, or a null marker, before its data.
            // The reader therefore needs a class loader that can find SelectAreaEntity.
            writeParcelable(address, flags)
            // The 0/1 flag keeps a null list apart from an empty one. An empty occ list writes 1
            // then 0 and is read back as an empty list, not as null.
            if (occ == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(occ.size)
                // Items are written with their own writeToParcel and read back through
                // OccParamsModel.CREATOR, so those two must match.
                occ.forEach {
                    it.writeToParcel(dest, flags)
                }
            }

            // The media list follows the same flag, count and items layout as occ.
            if (projectMediaFromModify == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(projectMediaFromModify.size)
                projectMediaFromModify.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    class JumpToReleaseParamsModelParcelCreator : Parcelable.Creator<JumpToReleaseParamsModel> {
        override fun createFromParcel(parcel: Parcel): JumpToReleaseParamsModel {
            with(parcel) {
                val string = readString()
                val string1 = readString()
                // Uses this class's loader to resolve the class name stored by writeParcelable.
                val address = readParcelable<SelectAreaEntity>(JumpToReleaseParamsModel::class.java.classLoader)

                // Reads the occ flag, and when it is set reads the count and then that many items,
                // mirroring the write side.
                val occParams = if (readInt() == 0) {
                    null
                } else {
                    val anyListSize20 = readInt()
                    val anyList20: ArrayList<OccParamsModel> = ArrayList(anyListSize20)
                    for (i in 0 until anyListSize20) {
                        anyList20.add(
                            OccParamsModel.CREATOR.createFromParcel(parcel)
                        )
                    }
                    anyList20
                }

                // Must come after the occ list is fully read, because the parcel is sequential.
                val medias = if (readInt() == 0) {
                    null
                } else {
                    val anyListSize21 = readInt()
                    val anyList21: ArrayList<CompleteMediaParamModel> = ArrayList(anyListSize21)
                    for (i in 0 until anyListSize21) {
                        anyList21.add(
                            CompleteMediaParamModel.CREATOR.createFromParcel(parcel)
                        )
                    }
                    anyList21
                }

                return JumpToReleaseParamsModel(
                    string,
                    string1,
                    address,
                    occParams,
                    medias
                )
            }
        }

        /**
         * Required by Parcelable.Creator so the framework can build typed arrays; the slots start
         * as null.
         */
        override fun newArray(size: Int): Array<JumpToReleaseParamsModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JumpToReleaseParamsModel> = JumpToReleaseParamsModelParcelCreator()
    }

}
