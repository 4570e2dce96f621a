/*
 * Pairs an alias name with a merged occ entity and picks one display name from them.
 */
package com.daltato.model.recruitment.release

import androidx.annotation.Keep
import com.daltato.common.data.occ.entity.MergeOccEntity

/**
 * 返回匹配招工信息的occ
 * @property aliasName 返回的别名名称，有可能传递一个空字符串
 */
@Keep
data class RecommendReleaseOccEntity(
    val aliasName: String?,
    val occ: MergeOccEntity?
) {
    /**
     * 优先使用[aliasName]、如果为空使用[this.occ]
     */
    fun occName(): String {
        // A null, empty or whitespace-only alias such as "  " falls back to occ.
        return if (aliasName.isNullOrBlank()) {
            // Gives an empty string when occ or its displayName is null, so the result is never
            // null.
            occ?.displayName.orEmpty()
        } else {
            aliasName
        }
    }
}
