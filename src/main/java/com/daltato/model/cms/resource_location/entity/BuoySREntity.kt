package com.daltato.model.cms.resource_location.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One buoy (floating image): image, bubble text and its route. clicked is filled from the local
 * store of clicked buoys.
 */
@Keep
@Parcelize
data class BuoySREntity(
    val id: Int?,
    val resourceUrl: String?,
    val title: String?,
    val bubbleText: String?,
    val funcCode: String?,
    val baseRouteEntity: BaseSRRouteEntity?
) : Parcelable {
    @IgnoredOnParcel
    var clicked: Boolean = false
}
