/*
 * Holds a nullable report outcome flag on top of BaseData fields.
 */
package com.daltato.cms.resourceeventtracing

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class ReportResult(
    val result: Boolean?
): BaseData()
