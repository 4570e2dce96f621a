/*
 * Gson-mapped change record for one area zone, holding id, parent id, names and code, plus an
 * action value that defaults to -1.
 */
package com.daltato.common.data.areazone

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AreaZoneDiff (
    val id: String?,
    val pid: String? = null,
    val name: String? = null,
    @SerializedName("ad_name")
    val adName: String? = null,
    @SerializedName("ad_code")
    val adCode: String? =null,
    val action: Int? = -1
)
