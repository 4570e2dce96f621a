/*
 * Tracks a single chosen path across levels and adds the current entries to old before each
 * change. getPath returns the live Path, so edits by callers change this state.
 */
package com.daltato.widget.pick.multiple.control

class SelectPathManger {

    private val pathData = Path()
    private val old = Path()

    /**
     * A level deeper than the current path throws on indexing and is reported as not selected.
     */
    fun isSelect(level: Int, pos: Int): Boolean {
        return try {
            val tar = pathData.getPath()
            tar[level] == pos
        } catch (e: Exception) {
            false
        }
    }

    fun setPath(i: Int, position: Int) {
        old.setPath(pathData)
        this.pathData.setPath(i, position)
    }

    fun getPath(): Path {
        return pathData
    }

    fun getOldPath(): Path {
        return old
    }

}
