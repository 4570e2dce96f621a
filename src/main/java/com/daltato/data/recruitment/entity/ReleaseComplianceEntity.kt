/*
 * Holds two nullable strings and an optional string map, template, that defaults to null.
 */
package com.daltato.data.recruitment.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ReleaseComplianceEntity(
    val compliancePop: String?,
    val dialogIdentify: String?,
    val template: Map<String, String>? = null
) : BaseData()
