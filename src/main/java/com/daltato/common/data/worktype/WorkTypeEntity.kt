/*
 * Models one node of a work-type tree whose sub-nodes sit in children. It exposes the node to the
 * level picker through the pick-data methods, which turn a null id, name or pid into an empty
 * string.
 */
package com.daltato.common.data.worktype

import androidx.annotation.Keep
import com.daltato.data.net.daltato.BaseData
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.base.PickData
import java.util.ArrayList

/**
 *   类名： WorkTypeEntity
 *   职种实体类： 职种是树状结构的，子职种放在 children 中
 */
@Keep
data class WorkTypeEntity(
    var children: List<WorkTypeEntity>? = null,
    var has_children: String? = null,
    var id: String? = null,
    var letter: String? = null,
    var name: String? = null,
    var not_auth: Int? = null,
    var pid: String? = null
) : BaseData(), ListPickData {
    override fun entityId(): String {
        return id ?: ""
    }

    override fun entityName(): String {
        return name ?: ""
    }


    override fun entityPid(): String {
        return pid ?: ""
    }


    /**
     * Matches when either the id or the name agrees, so two entries with different ids but the
     * same name still match. Two entries whose ids are both null also match, since both become "".
     */
    override fun entityEquals(pickData: PickData): Boolean {
        return entityId() == pickData.entityId() || entityName() == pickData.entityName()
    }

    override fun <T : ListPickData> childList(): List<T> {
        // The cast is unchecked: a null children list, or one that is not mutable, yields a new
        // empty list.
        return (children as? MutableList<T>) ?: ArrayList()
    }


    /**
     * Equality and hashCode use only id, so entries that differ in name or children are equal, and
     * so are two entries with a null id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkTypeEntity) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
