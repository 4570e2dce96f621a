/*
 * Parcelable pair of an image uuid and image URL, both nullable.
 */
package com.daltato.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageRequestEntity(
    val uuid: String?,
    val image_url: String?
):Parcelable
