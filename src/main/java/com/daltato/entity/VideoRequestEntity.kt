/*
 * Parcelable video description. watermark_url defaults to null, and upload_source and
 * upload_terminal default to "1".
 */
package com.daltato.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VideoRequestEntity(
    val uuid: String?,
    val video_id: String?,
    val watermark_url: String? = null,
    val upload_source: String = "1",
    val upload_terminal: String = "1",
    val video_url: String?
) : Parcelable
