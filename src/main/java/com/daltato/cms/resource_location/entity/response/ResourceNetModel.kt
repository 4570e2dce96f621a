/*
 * One resource item with texts, URLs, a link type and codes, parcelled in constructor order and
 * nested inside ResourceLocationNetModel lists. The two nullable Ints, id and linkType, carry
 * presence flags, while the ten Strings go through writeString directly. ResourceNetModelCreator
 * mirrors this layout by position, so adding or reordering a field must be done in both classes.
 */
package com.daltato.cms.resource_location.entity.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ResourceNetModel(
    val id: Int?,
    val resourceCode: String?,
    val title: String?,
    val subTitle: String?,
    val text: String?,
    val resourceUrl: String?,
    val linkUrl: String?,
    val bubbleText: String?,
    val linkType: Int?,
    val appletId: String?,
    val originalId: String?,
    val funcCode: String?
) : Parcelable {
    /**
     * This static CREATOR is also called directly by ResourceLocationNetModelCreator when it
     * decodes list elements.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceNetModel> = ResourceNetModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the id flag and value, then seven strings, then the linkType flag and value,
     * then three strings. For example, id = null and linkType = 2 give 0, seven strings, 1, 2,
     * three strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(resourceCode)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(text)
        out.writeString(resourceUrl)
        out.writeString(linkUrl)
        out.writeString(bubbleText)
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

}
