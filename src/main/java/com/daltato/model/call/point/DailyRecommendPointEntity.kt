/*
 * Holds optional tracking fields for a daily recommendation, all defaulting to null, on top of
 * BasePointEntity, and turns free_type into a viewing label.
 */
package com.daltato.model.call.point

import androidx.annotation.Keep
import buriedpoint.BasePointEntity

@Keep
data class DailyRecommendPointEntity(
    val content: String? = null,
    val position_ID: String? = null,
    val address: String? = null,
    val level_1_work: String? = null,
    val level_2_work: String? = null,
    val state: String? = null,
    val free_type: String? = null,
    val buriedPointData: Map<String, Any>? = null,
    val source_id: String? = null,
    val source: String? = null,
    val location_id: String? = null,
    val post_distance: String? = null,
    val job_location: String? = null,
    val province: String? = null,
    val city: String? = null,
    val area: String? = null
) : BasePointEntity() {

    /**
     * free_type 为 "1" 时免费查看，否则付费查看
     */
    fun getFreeOfLimitedStr(): String {
        // Only the exact string "1" matches, so null, "0" or any other value falls through to the
        // paid label.
        return if (free_type == "1") {
            "免费查看"
        } else {
            "付费查看"
        }
    }

}
