/*
 * Describes one material inside a resource location and writes it to a Parcel in declaration
 * order. Strings are written directly, while the two nullable Ints, id and linkType, each get a
 * 0/1 presence flag before the value. createFromParcel reads the same sequence back, so adding or
 * reordering a field means changing both methods together.
 */
package com.daltato.model.cms.resource_location

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 类描述：资源位素材结构
 */
@Keep
data class ResourceEntity(
    /**
     * 资源位id
     */
    val id: Int?,

    /**
     * 素材标识（同一素材标识，变更id，表示发生更新）
     */
    val resourceCode: String?,

    /**
     * 标题
     */
    val title: String?,

    /**
     * 副标题
     */
    val subTitle: String?,

    /**
     * 文案
     */
    val text: String?,

    /**
     * 素材url
     */
    val resourceUrl: String?,

    /**
     * 需要跳转的url
     */
    val linkUrl: String?,

    /**
     * 泡泡文字
     */
    val bubbleText: String?,

    /**
     * 功能入口code
     */
    val linkType: Int?,

    /**
     * appletId
     */
    val appletId: String?,

    /**
     * originalId
     */
    val originalId: String?,

    /**
     * trace param funcCode
     */
    val funcCode: String?,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        // A null id writes only 0; a non-null id writes 1 and then the value, so an id of 7
        // becomes the pair 1, 7.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // Parcel's writeString accepts null and readString returns it, so the String fields need
        // no separate flag.
        out.writeString(resourceCode)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(text)
        out.writeString(resourceUrl)
        out.writeString(linkUrl)
        out.writeString(bubbleText)
        // linkType uses the same flag pattern as id, and it sits between bubbleText and appletId
        // in the stream.
        if (linkType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(linkType)
        }
        out.writeString(appletId)
        out.writeString(originalId)
        out.writeString(funcCode)
    }

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<ResourceEntity> = ResourceEntityCreator()
    }

    class ResourceEntityCreator() : Parcelable.Creator<ResourceEntity> {


        override fun createFromParcel(parcel: Parcel): ResourceEntity {
            // The arguments evaluate left to right, consuming the id flag and value, seven
            // strings, the linkType flag and value, and then three strings, matching
            // writeToParcel.
            return ResourceEntity(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResourceEntity?> {
            return arrayOfNulls<ResourceEntity?>(size)
        }
    }
}
