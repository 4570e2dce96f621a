/*
 * Tells DiffUtil how to match area items across list updates, using the id and parent id pair.
 */
package com.daltato.widget.pick.levelpick.area

import androidx.recyclerview.widget.DiffUtil
import com.daltato.widget.pick.levelpick.base.ListPickData

internal class AreaItemDiffCompare : DiffUtil.ItemCallback<ListPickData>() {
    override fun areItemsTheSame(oldItem: ListPickData, newItem: ListPickData): Boolean {
        return oldItem.entityId() == newItem.entityId() && oldItem.entityPid() == newItem.entityPid()
    }

    /**
     * Contents use the same pair as identity, so a changed name alone does not mark a row as
     * changed.
     */
    override fun areContentsTheSame(oldItem: ListPickData, newItem: ListPickData): Boolean {
        return oldItem.entityId() == newItem.entityId() && oldItem.entityPid() == newItem.entityPid()
    }
}
