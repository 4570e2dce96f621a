/*
 * Holds one recruitment posting's details as an immutable record; every field is nullable, so
 * readers must handle null for each.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

/**
 * Only buriedData has a default (null), so constructor calls must supply every other field.
 */
@Keep
data class RecruitmentSubscribeDetailEntity(
    val jobId: String?,//招工编码
    val title: String?,//标题
    val detail: String?,//招工信息内容
    val userId: String?,//用户id
    val address: String?,//地址 雇主
    val showDate: String?, //刷新时间
    val sortTime: String?,
    val isTop: Boolean?, //是否置顶
    val isEnd: EndStatusEntity?,
    val checkDegreeStatus: String?,//审核状态
    val contactStatus: String?,//是否显示联系方式
    val exclusiveForRealNameWorkers: Boolean?,//是否实名劳工可见
    val location: Location?,
    val buriedData:Map<String, Any>? =null,
    val showTags: List<RecruitmentTagNetModel>?,
    val seo:SEOEntity?,
    val isLook: Boolean?, //是否查看过该招工信息
)
