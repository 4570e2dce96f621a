package com.daltato.upload.entity

import androidx.annotation.Keep

/**
 * @description 云相册
 */
@Keep
data class UploadCouldAlbumEntity(
    val uploadUrl: String?,
    val accessUrl: String?,
    val headers: Map<String, String>?,
    val uploadExpiredTime: String,
)
