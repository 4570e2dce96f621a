package app.watermark5

/**
 * Process-wide singleton state, where -1 means no watermark is selected.
 */
object WatermarkSelection {

    private var selectedWmId = -1
    private val selectedIds = ArrayList<String>()

    fun clear() {
        selectedIds.clear()
        selectedWmId = -1
    }

    fun containsId(id: String): Boolean {
        return selectedIds.contains(id)
    }

    fun getSelectedWmId(): Int {
        return selectedWmId
    }

    /**
     * Returns the live list, so changes made by callers alter the selection.
     */
    fun getSelectedIds(): ArrayList<String> {
        return selectedIds
    }

    fun hasSelection(): Boolean {
        return selectedIds.size > 0
    }

    fun setSelectedWmId(wmId: Int) {
        selectedWmId = wmId
    }

    /** With a selection set, only those templates are offered, so "no watermark" is not. */
    fun shouldHideNoMark(): Boolean = hasSelection()

}
