/*
 * Holds two nullable lists of work-type entries parsed from JSON, with fleaCate read from the
 * "flea_cate" key, and treats two instances as equal only when both lists are equal.
 */
package com.daltato.common.data.worktype

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

/****
 *   类名：  OtherOccupationEntity
 *
 */
@Keep
data class OtherOccupationEntity(
    @SerializedName("flea_cate") val fleaCate: List<WorkTypeEntity>?, val bid: List<WorkTypeEntity>?
) : BaseData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherOccupationEntity) return false

        if (fleaCate != other.fleaCate) return false
        if (bid != other.bid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fleaCate?.hashCode() ?: 0
        // Combines the two list hashes with multiplier 31, counting a null list as 0, so instances
        // that are equal here also share a hash.
        result = 31 * result + (bid?.hashCode() ?: 0)
        return result
    }
}
