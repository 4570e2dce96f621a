/*
 * A tree node of work types parsed from JSON, where each node may carry its own children and feeds
 * the level picker through ListPickData. Every renamed field accepts both camelCase and snake_case
 * keys. ext_type drives three derived flags. It is mutable so markAsHotType can relabel a node
 * after parsing. Null id, name and pid are exposed to the picker as empty strings.
 */
package com.daltato.common.data.occ.entity.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.daltato.data.net.daltato.BaseData
import com.daltato.widget.pick.levelpick.base.ListPickData

@Keep
data class NetWorkTypeEntity(
        val id: String? = null,
        val name: String? = null,
        val pid: String? = null,
        val level: String? = null,
        val letter: String? = null,

        @SerializedName(value = "specialType", alternate = ["special_type"])
        var special_type: String? = null,

        @SerializedName(value = "extType", alternate = ["ext_type"])
        var ext_type: String? = null,

        @SerializedName(value = "showOrder", alternate = ["show_order"])
        val show_order: String? = null,

        @SerializedName(value = "hotOrder", alternate = ["hot_order"])
        val hot_order: String? = null,

        @SerializedName(value = "hasChildren", alternate = ["has_children"])
        val has_children: String? = null,

        val children: List<NetWorkTypeEntity>? = null
) : BaseData(), ListPickData {

    /**
     * The three flags test ext_type against the distinct values "1", "2" and "3", so at most one
     * is true, and a null ext_type makes all of them false.
     */
    val normalType: Boolean
        get() = "1" == ext_type //一般行业

    val hotOccType: Boolean
        get() = HOT_TYPE == ext_type //常用行业

    val virtualType: Boolean
        get() = VIRTUAL_INDUSTRY == ext_type

    override fun entityId(): String = id ?: ""

    override fun entityName(): String = name ?: ""

    override fun entityPid(): String = pid ?: ""

    @Suppress("UNCHECKED_CAST")
    override fun <T : ListPickData> childList(): MutableList<T> {
        // Null children give a fresh empty list. Otherwise the result is a new list copied from
        // children. The cast is unchecked, so the elements are not verified to be T.
        val result = children?.toMutableList()
        return result as? MutableList<T> ?: mutableListOf()
    }

    /**
     * After this call hotOccType is true and normalType and virtualType are false. Because
     * ext_type is a constructor property, equals and hashCode also change.
     */
    fun markAsHotType() {
        this.ext_type = HOT_TYPE
    }

    companion object {
        /**
         * The special_type codes reuse "2" and "3" from the ext_type codes below, but they belong
         * to a different field.
         */
        const val SPECIAL_TYPE_MAIN = "1"
        const val SPECIAL_TYPE_FACTORY = "2"
        const val SPECIAL_TYPE_LOGISTICS = "3"

        //常用行业类型
        const val HOT_TYPE = "2"
        //虚拟行业类型
        const val VIRTUAL_INDUSTRY = "3"
    }
}
