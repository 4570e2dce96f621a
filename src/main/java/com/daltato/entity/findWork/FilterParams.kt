/*
 * Groups the chosen work type ids, area id and network sort option for a list query; any may be
 * null.
 */
package com.daltato.entity.findWork

import androidx.annotation.Keep
import com.daltato.common.data.occ.entity.net.NetWorkSortEntity

@Keep
data class FilterParams(
    val workTypeIds: List<String>?,
    val areaId: String?,
    val sortTypeNet: NetWorkSortEntity?,
)
