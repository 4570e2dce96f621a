/*
 * Carries two optional lists of page parameters across a Parcel with hand-written Parcelable code.
 * writeToParcel writes each list, cQuery first and then bQuery, as a flag, a size and the items;
 * the creator reads the same fields back in the same order, so the two methods must change
 * together. A null list comes back as null, and an empty list comes back as an empty list.
 */
package com.daltato.block.cms.resource_location.float_image.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel

@Keep
data class FloatQueryParamsModel(
    val cQuery: List<FixedPageRLParamsModel>?,
    val bQuery: List<FixedPageRLParamsModel>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatQueryParamsModel> = ParamsCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (cQuery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count goes before the items so the reader knows how many to read; a two-item
            // list is written as 1, 2, item, item.
            writeInt(cQuery.size)
            cQuery.forEach {
                writeParcelable(it, flags)
            }
        }
        if (bQuery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(bQuery.size)
            bQuery.forEach {
                writeParcelable(it, flags)
            }
        }
        // The explicit Unit makes the with block, and so the expression body, match the override's
        // Unit return type.
        Unit
    }

    class ParamsCreator : Parcelable.Creator<FloatQueryParamsModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FloatQueryParamsModel {
            // each list is written as a null flag, then its size and items
            val cQuery: ArrayList<FixedPageRLParamsModel?>?
            if (parcel.readInt() == 0) {
                cQuery = null
            } else {
                val size = parcel.readInt()
                cQuery = ArrayList(size)
                for (index in 0 until size) {
                    // Items are read with this class's class loader, in the order they were
                    // written.
                    cQuery.add(parcel.readParcelable(FloatQueryParamsModel::class.java.classLoader))
                }
            }
            var bQuery: ArrayList<FixedPageRLParamsModel?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                bQuery = ArrayList(size)
                for (index in 0 until size) {
                    bQuery.add(parcel.readParcelable(FloatQueryParamsModel::class.java.classLoader))
                }
            }
            // The lists are built with nullable items because readParcelable's result is nullable;
            // the cast, suppressed above, hands them over as the declared types.
            return FloatQueryParamsModel(
                cQuery as List<FixedPageRLParamsModel>?,
                bQuery as List<FixedPageRLParamsModel>?
            )
        }

        override fun newArray(size: Int): Array<FloatQueryParamsModel?> {
            return arrayOfNulls(size)
        }
    }

}
