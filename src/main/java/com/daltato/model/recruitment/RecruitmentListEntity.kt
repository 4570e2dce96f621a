/*
 * Holds one page of recruitment list data: a nullable item list, paging and count strings, an
 * optional business status, and a cache lifetime in seconds.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep
import com.daltato.model.net_business.BusinessStatusEntity

@Keep
data class RecruitmentListEntity(
    val backParams: Map<String, Any>?,
    val isFull: String?,
    val isNull: String?,
    val listInfo: List<RecruitmentListItemEntity>?,
    val matchAreaId: Int?,
    val newInfoCount: String?,
    val newPage: String?,
    val time: String?,
    val resultCode: BusinessStatusEntity? = null,
    /**
     * 缓存的失效时间 单位秒
     */
    val cacheExpiredSecond: Long?,
)
