/*
 * Holds a guide response: per-screen switch strings, an optional cover and video URL, and a
 * whitelist flag string.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class VirtualGuideNetModel(
    val `switch`: SwitchNetModel?,
    val video: VideoNetModel?,
    val in_white_list: String?
) : BaseData() {

    @Keep
    data class SwitchNetModel(
        val app_job_detail: String?,
        val app_job_list: String?,
        val m: String?,
        val mini_job_detail: String?,
        val mini_job_list: String?
    )

    @Keep
    data class VideoNetModel(
        val cover_url: String?,
        val video_url: String?
    )
}
