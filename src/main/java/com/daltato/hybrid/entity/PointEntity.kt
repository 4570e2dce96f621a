package com.daltato.hybrid.entity

import androidx.annotation.Keep

/**
 * 埋点实体类
 */
@Keep
data class PointEntity(
        /**
         * 事件名称
         */
        val eventName: String?,

        /**
         * 事件传递的参数
         */
        val data: Map<String, String>?)
