/*
 * Describes one sort option as a display name plus a type string, and exposes them through
 * ListPickData with the type as id and the name as label; the companion builds the preset options.
 */
package com.daltato.model.tmp

import androidx.annotation.Keep
import com.daltato.widget.pick.levelpick.base.ListPickData

@Keep
data class NetWorkSortEntity(
    val name: String, // 排序名称
    val type: String// 排序类型
) : ListPickData {

    override fun entityId() = "${type.orEmpty()}"

    /**
     * Every entry returns the same empty parent id.
     */
    override fun entityPid() = ""

    override fun entityName() = name.orEmpty()

    companion object {

        // Matches the name that recommended() uses.
        const val DEFAULT_SHORT = "智能推荐"

        const val RECOMMENDID = "recommend"

        const val NEWESTID = "newest"

        const val COMPANYID = "company"

        const val PERSONALID = "personal"

        const val NEARBYID = "nearby"

        fun recommended() = NetWorkSortEntity("智能推荐", RECOMMENDID)

        // Its type is "0" rather than one of the named constants.
        fun all() = NetWorkSortEntity("全部", "0")

        fun newest() = NetWorkSortEntity("最新排序", NEWESTID)

        /** No sort chosen: empty name and type. */
        fun empty() = NetWorkSortEntity("", "")

        /** The default sort, recommended(). */
        fun createDefault() = recommended()
    }
}
