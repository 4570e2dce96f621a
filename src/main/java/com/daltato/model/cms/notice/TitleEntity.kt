package com.daltato.model.cms.notice

import androidx.annotation.Keep

/**
 * 登录框--公告角标
 */

@Keep
data class TitleEntity(
    /**
     * 描述当前渲染的key
     */
    val key: String?,

    /**
     * 渲染的文案
     */
    val value: String?,

    /**
     * #FF0000    （渲染颜色）
     */
    val color: String?,

)
