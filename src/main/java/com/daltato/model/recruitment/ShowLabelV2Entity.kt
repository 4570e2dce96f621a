package com.daltato.model.recruitment

import androidx.annotation.Keep

/** 展示标签对象 */
@Keep
data class ShowLabelV2Entity(
    val name: String?, val type: String?)
