package com.daltato.model.recruitment

import androidx.annotation.Keep

/** 展示标签对象 */
@Keep
data class ShowTagEntity(
    val name: String?, val type: String?)
