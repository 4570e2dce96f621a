/*
 * Pairs a nullable integer sectionId with a nullable city name.
 */
package com.daltato.model.cms.notice

import androidx.annotation.Keep

@Keep
data class AttentionInfoReqEntity(
        /*版块id*/
        val sectionId: Int?,
        /*城市名*/
        val city: String?
)
