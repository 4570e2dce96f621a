/*
 * Depth-first search over the node tree that returns the path from a top-level node down to the
 * node with the given id, or null when the list is empty, the id is blank or nothing matches.
 */
@file:JvmName("ListPickDataKt")

package com.daltato.widget.pick.levelpick.base

/**
 * @explain 查找一条链路到某个目标节点
 * */
fun <T : ListPickData> List<T>?.findPickNodes(id: String?): List<T>? {
    if (this.isNullOrEmpty()) {
        return null
    }
    if (id.isNullOrBlank()) {
        return null
    }
    this.forEach {
        if (it.entityId() == id) {
            return mutableListOf(it)
        }
        val find = it.childList<T>().findPickNodes(id)
        if (!find.isNullOrEmpty()) {
            // The current node is put first, so a match two levels down gives [top, middle,
            // target].
            val result = mutableListOf(it)
            result.addAll(find)
            return result
        }
    }
    return null
}
