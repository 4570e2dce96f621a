package com.daltato.model.cms.resource_location.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One quick-link entry (icon, title, bubble) and its route.
 */
@Keep
@Parcelize
data class QuickLinkSREntity(
    val id: Int?,
    val title: String?,
    val subTitle: String?,
    val resourceUrl: String?,
    val bubbleText: String?,
    val funcCode: String?,
    val baseRouteEntity: BaseSRRouteEntity?
) : Parcelable
