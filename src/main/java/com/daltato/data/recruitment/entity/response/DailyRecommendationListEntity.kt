/*
 * Wraps a list response of daily recommendation records and adds three string flags that the
 * server sends as text.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseListData

@Keep
class DailyRecommendationListEntity(
    val is_in_white_list: String? = "",// 1 是， 其他 否
    val is_direct_to_list: String? = null,
    val is_direct_to_list_for_new_user: String? = null,
) : BaseListData<DailyRecommendationEntity>() {
    /**
     * The result is true only for the exact string "1". Null or any other value gives false.
     */
    fun isAppStart(): Boolean {
        return is_direct_to_list_for_new_user == "1"
    }
}
