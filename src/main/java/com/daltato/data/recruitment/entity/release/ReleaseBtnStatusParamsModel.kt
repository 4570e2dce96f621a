/*
 * Request parameters for a button-status query; sourcePage takes one of the entry codes below, and
 * cityId and occIds default to null when omitted.
 */
package com.daltato.data.recruitment.entity.release

import androidx.annotation.Keep

@Keep
data class ReleaseBtnStatusParamsModel(
    val sourcePage: Int?,
    val cityId: Int? = null,
    val occIds: List<Int>? = null
) {
    /**
     * Entry-page codes passed as sourcePage, numbered 1 through 4.
     */
    companion object {
        /**
         * 入口为招工列表
         */
        const val SOURCE_RECRUIT_LIST = 1

        /**
         * 入口为招工管理列表
         */
        const val SOURCE_MANAGE_RECRUIT = 2

        /**
         * 入口为发布
         */
        const val SOURCE_RELEASE = 3

        /**
         * 入口为简历列表
         */
        const val SOURCE_RESUME_LIST = 4
    }
}
