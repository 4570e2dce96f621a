package com.daltato.model.recruitment

import androidx.annotation.Keep

/**
 * 招工信息 招工信息状态信息.
 */
@Keep
data class ListInfoStatusNetModel(
    val list: List<InfoStatusListNetModel>?
)
