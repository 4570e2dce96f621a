/*
 * Holds an optional dialog identifier and an optional string map, parcelled as the identifier, a
 * presence flag, an entry count, then alternating key and value strings. createFromParcel reads
 * them back in that exact order, so both methods must change together.
 */
package com.daltato.model.net_business

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 对话数据实体
 *
 * @property dialogIdentify String?
 * @property template Map<String, String>?
 * @constructor
 */
@Keep
data class DialogDataEntity(val dialogIdentify: String? = null, val template: Map<String, String>? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogDataEntity> = object : Parcelable.Creator<DialogDataEntity> {
            // Entries are read back as written, null keys and values included
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) =
                DialogDataEntity(parcel.readString(), if (parcel.readInt() == 0) null else mutableMapOf<String?, String?>().run {
                    // The count drives the loop: a count of 2 reads key1, value1, key2, value2.
                    repeat(parcel.readInt()) { this[parcel.readString()] = parcel.readString() }
                    // The map is built with nullable types and then cast unchecked to the declared
                    // non-null type.
                    this as Map<String, String>
                })

            override fun newArray(size: Int) = arrayOfNulls<DialogDataEntity?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dialogIdentify)
        // A null template writes only flag 0 and returns, so no count or entries follow.
        template ?: run {
            out.writeInt(0)
            return
        }
        out.writeInt(1)
        // The size goes before the entries so the reader knows how many pairs to read.
        out.writeInt(template.size)
        template.forEach { (key, value) ->
            out.writeString(key)
            out.writeString(value)
        }
    }

}
