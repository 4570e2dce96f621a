/*
 * Describes a floating image entry from a network payload and lets it pass between Android
 * components as a Parcelable. Derived properties turn the 0/1 drag and close flags into booleans
 * and parse a "width*height" size string into floats, falling back to 48 on each side.
 * writeToParcel and the CREATOR companion must stay mirror images: each nullable Int goes out as a
 * presence flag plus its value, each string as is, in constructor order.
 */
package com.daltato.model.cms

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.data.net.daltato.BaseData

@Keep
data class FloatImageNetModel(
        val id: Int?,
        val icon_url: String?,
        val type: Int?,
        val entrance_url: String?,
        val sort: Int?,
        val level: Int?,
        val title: String?,
        val landing_page_url: String?,
        val jump_type: Int?,
        val is_drag: Int?,
        val is_close: Int?,
        //宽*高  48*48
        val size: String?,
        val mini: String?,
        val app_id: String?,
        val action_id: String?
) : BaseData(), Parcelable {

    /**
     * True only when is_drag is exactly 1; null, 0 or any other value gives false.
     */
    val isCanDrag: Boolean
        get() = null != is_drag && is_drag == 1

    val isCanClose: Boolean
        get() = null != is_close && is_close == 1

    /**
     * Takes the part before the first "*", so "60*40" gives 60f; a null size, an empty string or a
     * non-numeric part throws or skips and leaves 48f.
     */
    val width: Float
        get() {
            var base = 48f
            try {
                size?.split("*")?.run {
                    if (isNotEmpty()) {
                        base = get(0).toFloat()
                    }
                }
            } catch (e: Exception) {
            }
            return base
        }

    /**
     * Takes the second "*" part, so "60*40" gives 40f; "60" has only one part and keeps 48f.
     */
    val height: Float
        get() {
            var base = 48f
            try {
                size?.split("*")?.run {
                    // Inside run, size is the split list's element count, not the size string
                    // property.
                    if (size > 1) {
                        base = get(1).toFloat()
                    }
                }
            } catch (e: Exception) {
            }
            return base
        }

    // Each nullable Int is written as a presence flag (0/1) followed by its value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of writes here must match the argument order read in createFromParcel; moving
        // a field on only one side shifts every later read.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(icon_url)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(entrance_url)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }
        parcel.writeString(title)
        parcel.writeString(landing_page_url)
        if (jump_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jump_type)
        }
        if (is_drag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_drag)
        }
        if (is_close == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_close)
        }
        // writeString accepts null and readString returns it, so strings need no presence flag.
        parcel.writeString(size)
        parcel.writeString(mini)
        parcel.writeString(app_id)
        parcel.writeString(action_id)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<FloatImageNetModel> {
        override fun createFromParcel(parcel: Parcel): FloatImageNetModel {
            // Arguments are evaluated left to right, so each flag read comes just before its value
            // read; a zero flag skips the value and yields null.
            return FloatImageNetModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FloatImageNetModel?> {
            return arrayOfNulls(size)
        }
    }
}
