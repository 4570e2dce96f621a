/*
 * Gson model holding two nullable role strings under the JSON names firstRole and nowRole, and
 * extending BaseData.
 */
package com.daltato.data.role.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

@Keep
data class RoleNetModel(
    @SerializedName("firstRole")
    val firstRole: String?,
    @SerializedName("nowRole")
    val nowRole: String?
):BaseData()
