/*
 * Request body sending typed text, an area id and a scene code, all as nullable strings.
 */
package com.daltato.data.recruitment.entity.request

import androidx.annotation.Keep

@Keep
data class RecruitmentInputWordsRequestModel(
    /**
     * 输入内容
     */
    val label: String?,
    /**
     * 区域
     */
    val areaId: String?,
    /**
     * 场景 1-搜索 2-订阅
     */
    val scene: String?,
) {
    /**
     * Allowed scene values, sent as strings rather than ints.
     */
    companion object {
        const val SCENE_SEARCH = "1"
        const val SCENE_SUBSCRIBE = "2"
    }
}
