/*
 * Gson response carrying a nullable list of occupation labels.
 */
package com.daltato.common.data.occ.entity.net

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData

@Keep
data class NetLabelResp(
    val occupation_label: List<OccupationLabelEntity>?
) : BaseData()
