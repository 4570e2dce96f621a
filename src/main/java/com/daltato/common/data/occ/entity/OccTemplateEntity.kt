package com.daltato.common.data.occ.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData

/**
 * 模板实体
 */
@Keep
data class OccTemplateEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("description") val description: String?
) : BaseData()
