/*
 * Holds a nullable integer type plus path, appId and originalId strings.
 */
package com.daltato.model.cms.notice

import androidx.annotation.Keep

@Keep
data class LinkEntity(


        val type: Int?,
        val path: String?,
        val appId: String?,
        val originalId: String?
)
