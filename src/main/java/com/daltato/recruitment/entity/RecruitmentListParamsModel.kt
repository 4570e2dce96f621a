/*
 * Holds the parameters for a paged recruitment list request, mostly as nullable strings that
 * default to null. The two @Transient maps are marked so field-based serializers skip them.
 * blackParamsMap only supplies the defaults of the paging fields declared after it, so those
 * values are read once, when the object is built.
 */
package com.daltato.recruitment.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.OccUpdateV2

/**
 * Each paging default casts its map entry with as String?, so a present non-String value throws
 * ClassCastException during construction. Passing the argument explicitly skips that lookup.
 */
@Keep
data class RecruitmentListParamsModel(
    val page: String? = null,
    val area_id: String? = null,
    val keywords: String? = null,
    val keywords_arr: List<String>? = null,
    val account: String? = null, // 账号ID
    val joblisttype: String? = null,
    val key_word_type: String? = null,
    val is_full: String? = null,//0表示对全
    val is_geo_auth: String? = null,// 首页能否定位 1表示能 0表示不能
    val return_count: String? = null,
    val down_flush: String? = null,//当前如果有多个标签页，用以区分 判断是上拉还是下拉刷新
    val user_choose_area: String? = null,// 1为有意向地区 ，空为定位
    val new_page: String? = null,//自己计算的页数
    val special_type: String? = null,//个性化
    val longitude: String? = null,
    val latitude: String? = null,
    val classify_id: String? = null,
    val time: String? = null,
    val occV2: List<OccUpdateV2>? = null,
    @Transient val headerParamsMap: Map<String, String>? = null,
    @Transient val blackParamsMap: Map<String, Any?>? = null,
    val offset: String? = blackParamsMap?.get("offset") as String?,
    val exclude_ids: String? = blackParamsMap?.get("exclude_ids") as String?,
    val es_sort_time: String? = blackParamsMap?.get("es_sort_time") as String?,
    val label_sort_time: String? = blackParamsMap?.get("label_sort_time") as String?,
    val last_info_type: String? = blackParamsMap?.get("last_info_type") as String?,
    val label_info_count: String? = blackParamsMap?.get("label_info_count") as String?,
    val es_info_count: String? = blackParamsMap?.get("es_info_count") as String?,
) {
    // True only when page is exactly "1". A null page, or a value such as "01", counts as not a
    // refresh.
    fun isRefresh(): Boolean = page == "1"
}
