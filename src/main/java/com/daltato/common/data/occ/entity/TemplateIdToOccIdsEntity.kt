/*
 * Wraps a nullable map of string keys to nullable string lists.
 */
package com.daltato.common.data.occ.entity

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class TemplateIdToOccIdsEntity(
    val list: Map<String, List<String>?>?
) : BaseData()
