/*
 * Pairs an image URL with a uuid; both are nullable but must be passed.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep

@Keep
data class ImageParamsModel(
    val image_url: String?,
    val uuid: String?

)
