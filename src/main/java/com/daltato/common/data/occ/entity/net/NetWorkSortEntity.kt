/*
 * A sort option for a list picker: its type string serves as its id and its name as its display
 * label.
 */
package com.daltato.common.data.occ.entity.net

import androidx.annotation.Keep
import com.daltato.widget.pick.levelpick.base.ListPickData

@Keep
data class NetWorkSortEntity(
        val name: String,
        val type: String
) : ListPickData {
    override fun entityId(): String {
        return type
    }

    override fun entityName(): String {
        return name
    }

    /**
     * Sort options form a flat list, so the parent id is always empty.
     */
    override fun entityPid(): String {
        return ""
    }

    companion object{
        /**
         * DEFAULT_SHORT is a display label, while the other constants are type ids matched against
         * type.
         */
        const val DEFAULT_SHORT = "智能推荐" //默认的
        const val NEARBYID = "nearby"//附近
        const val RECOMMENDID = "recommend"//智能推荐
        const val PERSONALID = "personal"//人脉
        const val COMPANYID = "company"//公司
        const val NEWESTID = "newest" //最新
    }
}
