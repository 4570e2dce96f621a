/*
 * Pairs a search keyword with a list of recommended tag strings.
 */
package com.daltato.model.recruitment

import androidx.annotation.Keep

@Keep
data class RecommendTagEntity(
    var keyword: String? = null,
    val list: List<String>? = null// 标记列表
)
