/*
 * Describes one member's media record for a date, with the member's area, avatar, remark and list
 * of resources. createSample builds a placeholder record, and isSample marks it apart from real
 * ones.
 */
package com.daltato.water_camera.business.team.entity

import androidx.annotation.Keep
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Keep
data class TeamMedia(
    val area: String,
    val avatar: String,
    val date: String,
    val name: String,
    val remark: String,
    val status: Boolean? = true,
    val uid: String,
    val memberId: String,
    val resources: List<Resource>
) {
    /**
     * Not a constructor parameter, so equals, hashCode and toString ignore it, and copy() returns
     * an object with it reset to false.
     */
    var isSample = false

    /**
     * The sample's date comes from the device's current day, so it changes daily, and status keeps
     * its default of true.
     */
    companion object {
        // Builds a placeholder entry dated today and flagged as a sample
        fun createSample() = TeamMedia(
            area = "示例市示例区.示例园区",
            avatar = "",
            date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")),
            name = "张三",
            remark = "张三",
            uid = "",
            memberId = "",
            resources = listOf(
                Resource(0L, "00:00", "https://static.example/r/sample/video.mp4", 1, "30.000000", "104.000000")
            )
        ).apply { isSample = true }
    }
}
