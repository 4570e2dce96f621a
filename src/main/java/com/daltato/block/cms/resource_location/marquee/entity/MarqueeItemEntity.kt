package com.daltato.block.cms.resource_location.marquee.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.daltato.model.cms.resource_location.entity.MarqueeSREntity

/**
 * One line of the marquee as the view shows it. scrollTime (seconds) is how long the line stays,
 * close "1" shows the close button; baseEntity is the resource it came from.
 */
@Keep
data class MarqueeItemEntity(
    val baseEntity: MarqueeSREntity?,
    val scrollTime: String?,
    val text: String?,
    val close: String?,
    val id: String?,
    val linkUrl: String?,
    val linkType: String?,
    val appletId: String?,
    val originalId: String?,
) : Parcelable {

    val auto_hide_time: String?
        get() = scrollTime

    val horse_race_lamp_describe: String?
        get() = text

    val isShowCloseBtn: Boolean
        get() = close == "1"

    val netData: MarqueeSREntity?
        get() = baseEntity

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(baseEntity, flags)
        parcel.writeString(scrollTime)
        parcel.writeString(text)
        parcel.writeString(close)
        parcel.writeString(id)
        parcel.writeString(linkUrl)
        parcel.writeString(linkType)
        parcel.writeString(appletId)
        parcel.writeString(originalId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarqueeItemEntity> {
        override fun createFromParcel(parcel: Parcel): MarqueeItemEntity {
            return MarqueeItemEntity(
                parcel.readParcelable(MarqueeSREntity::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MarqueeItemEntity?> = arrayOfNulls(size)
    }
}
