package com.daltato.model.resume

import androidx.annotation.Keep

/**
 * 检查工种的实体
 * */
@Keep
data class CheckCareerTypeEntity(

    /**
     * bool类型： 用户是否有简历
     */
    val isResume: Boolean?,

    /**
     * 是否是从主页面过来
     */
    val isMain: Boolean?,

    /**
     * 当前调用的页面
     * */
    val currentCallPage: String?,

    /**
     * 上一个页面
     * */
    val detailSourcePage: String?,

    /**
     * 主页面来源字段
     */
    val sourceMain: String? = null,

    /**
     * 搜索来源字段
     */
    val sourceSearch: String? = null,

    )
