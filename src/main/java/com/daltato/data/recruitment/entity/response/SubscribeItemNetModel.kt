/*
 * Flat record of one job entry, every field nullable, that joins ids, text, dates and boolean
 * flags with nested end-status, location, tag-list and SEO address models.
 */
package com.daltato.data.recruitment.entity.response

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData
import com.daltato.model.recruitment.Location
import com.daltato.model.recruitment.RecruitmentTagNetModel

/**
 * Only buriedData has a default, so callers may leave it out; the BaseData superclass is built
 * with no arguments.
 */
@Keep
data class SubscribeItemNetModel(
    val jobId: String?,
    val title: String?,
    val detail: String?,
    val userId: String?,
    val address: String?,
    val showDate: String?,
    val sortTime: String?,
    val isTop: Boolean?,
    val isEnd: EndStatusNetModel?,
    val checkDegreeStatus: String?,
    val contactStatus: String?,
    val exclusiveForRealNameWorkers: Boolean?,
    val location: Location?,
    val showTags: List<RecruitmentTagNetModel>?,
    val buriedData: Map<String, Any>? = null,
    val seo: SEONetModel?,
    val isLook: Boolean?
) : BaseData()
