/*
 * Mutable feedback request body holding tel, camera type, note and an image string.
 */
package com.daltato.gcdkxj_lib.entity

import androidx.annotation.Keep

@Keep
data class FeedBackRequestBody(
    var tel: String,
    var cameraType: Int,
    var note: String,
    var img: String,
)
