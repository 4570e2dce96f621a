/*
 * Holds a virtual guide response with per-screen switches, a video and a whitelist flag, and
 * derives whether the guide shows on job detail or job list screens.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class VirtualGuideEntity(
    val switch: Switch?,
    val video: Video?,
    val in_white_list: String?
) {
    @Keep
    data class Switch(
        val app_job_detail: String?,
        val app_job_list: String?,
        val m: String?,
        val mini_job_detail: String?,
        val mini_job_list: String?
    )
    @Keep
    data class Video(
        val cover_url: String?,
        val video_url: String?
    )

    private val isWhiteList
        get() = in_white_list == "1"

    /**
     * True only when app_job_detail is exactly "on" and in_white_list is exactly "1"; a null
     * switch gives false.
     */
    val isShowGuideOnDetails: Boolean
        get() = switch?.app_job_detail == "on" && isWhiteList

    val isShowGuideOnList: Boolean
        get() = switch?.app_job_list == "on" && isWhiteList
}
