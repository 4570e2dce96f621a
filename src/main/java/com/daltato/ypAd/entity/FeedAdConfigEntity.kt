/*
 * Holds a feed ad's location, placement id and step. equals and hashCode both use all three
 * fields, so equal objects always get the same hash.
 */
package com.daltato.ypAd.entity

import androidx.annotation.Keep

@Keep
data class FeedAdConfigEntity(
        val location: String,
        val placementId: String,
        val step: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedAdConfigEntity) return false

        if (location != other.location) return false
        if (placementId != other.placementId) return false
        return step == other.step
    }

    override fun hashCode(): Int {
        var result = location.hashCode()
        // Each field is folded in with the factor 31, in the same field order that equals compares
        // them.
        result = 31 * result + placementId.hashCode()
        result = 31 * result + step
        return result
    }
}
