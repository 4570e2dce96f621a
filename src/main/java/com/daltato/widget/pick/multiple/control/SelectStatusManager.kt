/*
 * Keeps a list of selected items, each an ItemPosition holding its full index path, so items can
 * be selected across nested levels. select toggles an entry and logs the whole list, isSelect
 * matches entries of the same depth, and getSelectCountByLevel counts selections nested under an
 * item.
 */
package com.daltato.widget.pick.multiple.control

import android.util.Log

class SelectStatusManager {

    private val selectPosition = mutableListOf<ItemPosition>()

    /**
     * An entry's depth is its list size minus one, so level 0 holds top-level items.
     */
    private fun getPositionByLevel(level: Int): List<ItemPosition> {
        val result = mutableListOf<ItemPosition>()

        for (item in selectPosition) {
            if (level == item.position.size - 1)
                result.add(item)
        }

        return result
    }

    fun clean() {
        this.selectPosition.clear()
    }

    fun cleanAll() {
        this.selectPosition.clear()
    }

    operator fun get(index: Int): ItemPosition {
        return selectPosition[index]
    }

    fun getSelectCount(): Int {
        return selectPosition.size
    }

    /**
     * Counts selections strictly inside the item: with path [0, 2], level 1 and position 4 the
     * target is [0, 4], so [0, 4, 1] counts but [0, 4] itself does not.
     */
    fun getSelectCountByLevel(path: Path?, level: Int, position: Int): Int {
        val levelPath = path?.getPath(level)
        val tar = ItemPosition()
        tar.setPosition(levelPath, position)

        var count = 0
        for (item in selectPosition) {

            if (tar.position.size < item.position.size)
                if (tar.position == item.position.subList(0, tar.position.size))
                    count++

        }
        return count
    }

    fun getSelectPosition(): List<ItemPosition> {
        val positions = mutableListOf<ItemPosition>()
        positions.addAll(selectPosition)

        return positions
    }

    /**
     * Whether the item at [position] under the first [level] entries of [path] is selected.
     */
    fun isSelect(path: Path?, level: Int, position: Int): Boolean {
        path ?: return false

        val tar = ItemPosition()
        tar.setPosition(path.getPath(level), position)
        // Only entries of the same depth are compared, and contains relies on ItemPosition.equals
        // comparing the lists.
        val levelPosition = getPositionByLevel(level)

        return levelPosition.contains(tar)
    }

    fun removeSelect(index: Int) {
        selectPosition.removeAt(index)
    }

    fun select(path: Path?, level: Int, position: Int) {
        path ?: return
        val tar = ItemPosition()
        tar.setPosition(path.getPath(level), position)

        // Toggles the selection: an equal entry is removed, otherwise the new one is added.
        val index = selectPosition.indexOf(tar)
        if (index >= 0) selectPosition.removeAt(index)
        else selectPosition.add(tar)

        // Logs the full selection at error level after every toggle.
        val buffer = StringBuffer()
        for (position in selectPosition) {
            buffer.append(position.toString())
            buffer.append("         ")
        }
        Log.e("SelectStatusManager", buffer.toString())
    }

    fun removeSelect(item: ItemPosition) {
        selectPosition.remove(item)
    }

    /**
     * Same toggle as above, but it uses the whole path instead of a prefix of it.
     */
    fun select(path: Path?, position: Int) {
        path ?: return
        val tar = ItemPosition()
        tar.setPosition(path, position)

        val index = selectPosition.indexOf(tar)
        if (index >= 0) selectPosition.removeAt(index)
        else selectPosition.add(tar)

        val buffer = StringBuffer()

        for (item in selectPosition) {
            buffer.append(item.toString())
            buffer.append("         ")
        }
        Log.e("SelectStatusManager", buffer.toString())
    }

}
