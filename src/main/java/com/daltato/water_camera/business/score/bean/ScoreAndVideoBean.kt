/*
 * Holds a video's name, cover and URL with a tip flag and a taken flag.
 */
package com.daltato.water_camera.business.score.bean

import androidx.annotation.Keep

@Keep
data class ScoreAndVideoBean(
    var tip: Int,
    var isTake: Boolean = false,
    val video_info: VideoBean,
){
    @Keep
    data class VideoBean(
        val video_name: String,
        val cover: String,
        val video_url: String,
    )
    /**
     * True only while tip is exactly 1.
     */
    val isCanJoinActivity: Boolean
        get() = tip == 1
    fun setScoreClockShowFalse() {
        tip = 0
    }
}
