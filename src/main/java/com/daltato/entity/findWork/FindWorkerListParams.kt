/*
 * Base parameter object for worker list requests, which supports Java serialization and conversion
 * to JSON through Gson. Subclasses fix lateral_slide_list_source in the constructor, for example
 * to FACTORY. Callers then set page, area and intent types before calling toJson.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
open class FindWorkerListParams(
    val lateral_slide_list_source: String
) : Serializable {
    /**
     * Starts as NO_PAGE_TAG ("-1") rather than null, so page appears in the JSON even when it is
     * never set.
     */
    @SerializedName("page")
    var page: String? = NO_PAGE_TAG
    /**
     * This property has no SerializedName, so Gson writes it as appUseIntentType, and it is left
     * out while it is null.
     */
    var appUseIntentType: List<FindWorkerDetailIntentTypeEntity>? = null
    @SerializedName("area_id")
    var areaId: String? = null

    /**
     * A new Gson is built on each call, and subclass fields are included because Gson serializes
     * the runtime class.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        const val NO_PAGE_TAG: String = "-1"

        // 详情页相似招工数据标记
        const val JOB_DETAIL_RECOMMEND = "job_detail_recommend"

        // 详情页相似零工数据标记
        const val MY_POST_CARD_RECOMMEND = "resume_detail_recommend"
        // 货运
        const val LOGISTICS = "logistics"

        const val FACTORY = "factory"

        // 订阅
        const val SUBSCRIBE = "subscribe"

        // 收藏
        const val COLLECT = "collection"

        // 来源关注列表
        const val ATTENTION = "attention"

        // 来源首页
        const val MAIN = "main"

        // 联系我列表
        const val CONTACT_ME = "contact_me"

        const val ME_CONTACT = "me_contact"
    }
}
