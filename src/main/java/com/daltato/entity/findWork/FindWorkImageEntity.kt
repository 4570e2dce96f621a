/*
 * An image's uuid and URL. Gson fills image_url from either the httpurl or the image_url key, so
 * both response shapes land in one field.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FindWorkImageEntity(
    val uuid: String? = null,
    @SerializedName(value = "httpurl", alternate = ["image_url"])
    val image_url: String? = null
)
