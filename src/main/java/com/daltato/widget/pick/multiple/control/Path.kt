/*
 * Keeps a mutable list of indices, one per level, for a selection path through nested lists.
 * setPath(i, position) replaces a level and drops the deeper ones, and getPath(level) copies a
 * prefix.
 */
package com.daltato.widget.pick.multiple.control

class Path {

    private val pathData = mutableListOf<Int>()

    /**
     * Keeps only indices 0 through i, so deeper levels chosen under an old parent are dropped.
     */
    private fun cleanNext(i: Int) {
        while (pathData.size > i + 1) {
            pathData.removeAt(pathData.size - 1)
        }
    }

    fun addPath(position: Int) {
        pathData.add(position)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Path) {
            return false
        }

        return other.pathData == this.pathData
    }

    fun getPath(): List<Int> {
        val list = mutableListOf<Int>()
        list.addAll(pathData)
        return list
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    fun setPath(vararg positions: Int) {
        pathData.addAll(positions.toList())
    }

    fun setPath(path: Path) {
        this.pathData.addAll(path.getPath())
    }

    fun getPath(level: Int): Path? {
        if (pathData.isEmpty() && level > pathData.size)
            return null

        // Builds the prefix by appending one entry per step, since each i equals the new path's
        // size.
        val path = Path()
        for (i in 0 until level) {
            path.setPath(i, pathData[i])
        }

        return path
    }

    fun setPath(path: Path, i: Int) {
        this.pathData.addAll(path.pathData)
        this.pathData.add(i)
    }

    /**
     * For example, on [2, 5, 1], setPath(1, 7) gives [2, 7], setPath(3, 4) gives [2, 5, 1, 4], and
     * setPath(5, 0) throws.
     */
    fun setPath(i: Int, position: Int) {
        if (i < pathData.size) {
            this.pathData[i] = position
            cleanNext(i)
        } else if (i == pathData.size) {
            this.pathData.add(position)
        } else {
            throw Throwable("您tm的溢出了，检查一下，哥")
        }
    }

}
