/*
 * Holds an item's index at each level, root first, built from a Path plus the item's own index;
 * two instances are equal when their lists match.
 */
package com.daltato.widget.pick.multiple.control

class ItemPosition {

    val position = mutableListOf<Int>()

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is ItemPosition)
            return false
        return other.position == this.position
    }

    override fun toString(): String {
        return "ItemPosition(position=$position)"
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    fun isBelongLevel(path: Path?, level: Int): Boolean {
        if (path == null)
            return false

        // True when the first level entries of path and of position match; for example path [1,
        // 3], position [1, 3, 4] and level 2 give true.
        if (path.getPath().size >= level)
            return path.getPath(level)?.getPath() == position.subList(0, level)

        return false
    }

    fun setPosition(vararg position: Int) {
        val pos = position.toList()
        this.position.addAll(pos)
    }

    /**
     * Appends to any existing entries, so call it on a fresh instance; it returns this for
     * chaining.
     */
    fun setPosition(path: Path?, itemPosition: Int): ItemPosition {
        path?.let {
            position.addAll(it.getPath())
            position.add(itemPosition)

        } ?: throw Throwable("path为空，检查一下，设置的什么呢")

        return this
    }

}
