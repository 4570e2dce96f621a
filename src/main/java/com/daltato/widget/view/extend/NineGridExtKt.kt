package com.daltato.widget.view.extend

/**
 * 将 map 的内容合并到当前 map；当前 map 为空时直接返回 map（两者都为空时返回新的空 map）
 */
fun MutableMap<String, Any>?.addCopy(map: Map<String, Any>?): Map<String, Any> {
    // Entries from map overwrite same-key entries in this map, which is changed in place.
    return if (this.isNullOrEmpty()) {
        if (map.isNullOrEmpty()) hashMapOf() else map
    } else {
        map?.let { m ->
            m.forEach {
                this[it.key] = it.value
            }
        }
        this
    }
}
