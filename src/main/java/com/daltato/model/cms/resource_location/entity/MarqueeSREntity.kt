package com.daltato.model.cms.resource_location.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One marquee line: its text, the progress text (title) and its route.
 */
@Keep
@Parcelize
data class MarqueeSREntity(
    val id: Int?,
    val resourceUrl: String?,
    val text: String?,
    val processText: String?,
    val funcCode: String?,
    val baseRouteEntity: BaseSRRouteEntity?
) : Parcelable
