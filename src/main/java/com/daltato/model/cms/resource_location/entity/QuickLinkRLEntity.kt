package com.daltato.model.cms.resource_location.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import resource.RLResourceSource

/**
 * Quick-link resource location (icons); list holds its entries.
 */
@Keep
@Parcelize
data class QuickLinkRLEntity(
    val locationCode: String?,
    val type: Int?,
    val allowAngle: String?,
    val list: List<QuickLinkSREntity>?,
    val refresh: Int?,

) : Parcelable, RLResourceSource {

    override fun getRLCode(): String? = locationCode

    override fun getRLType(): String? = type?.toString()

    /**
     * Resources without a route or resourceCode are skipped.
     */
    override fun getRLResourceCodeList(): List<String>? {
        return list?.mapNotNull { it.baseRouteEntity?.resourceCode }
    }

    /**
     * Codes of the resources in [mFirst, mLast) that have not been exposed yet; canExposure records
     * the exposure. null when the range is outside the list.
     */
    override fun getRLResourceCodeList(mFirst: Int, mLast: Int): List<String>? {
        val size = list?.size ?: 0
        val last = if (mLast > size) size else mLast
        if (mFirst < 0 || mFirst > last) return null
        return list?.subList(mFirst, last)?.filter {
            it.baseRouteEntity?.canExposure() == true
        }?.mapNotNull { it.baseRouteEntity?.resourceCode }
    }
}
