/*
 * Holds one occupation search hit. The type strings "2" and "3" mark the factory and logistics
 * kinds.
 */
package com.daltato.common.data.occ.entity

import androidx.annotation.Keep

@Keep
data class SearchOccEntity(
    val id: String?,
    val pid: String?,
    val name: String?,
    val type: String?,
    val level: Int
) {
    /**
     * 是否是工厂类型
     */
    val isFactoryType: Boolean
        get() = type == "2"

    /**
     * 是否是物流类型
     */
    val isLogisticsType: Boolean
        get() = type == "3"
}
