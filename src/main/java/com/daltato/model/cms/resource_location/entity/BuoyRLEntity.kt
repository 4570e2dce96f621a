package com.daltato.model.cms.resource_location.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import resource.RLResourceSource

/**
 * Buoy (floating image) resource location.
 */
@Keep
@Parcelize
data class BuoyRLEntity(
    val locationCode: String?,
    val type: Int?,

    val list: List<BuoySREntity>?,
    val refresh: Int?,
    val closeButton: Int?,
    val allowMove: Int?,
) : Parcelable, RLResourceSource {

    /** closeButton 0 = the close button is hidden, 1 = it shows. */
    val isHiddenCloseBtn: Boolean
        get() = closeButton == 0

    /** allowMove 1 = the image stays where it is (moving disabled). */
    val isDisableMove: Boolean
        get() = allowMove == 1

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
