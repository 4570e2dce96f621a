package app.filter

/**
 * One entry of the filter list: its label, its icon and the filter it applies; isSelected marks
 * the one in use.
 */
data class FilterItem(
    val name: String,
    val icon: Int,
    val filterType: FilterType?,
    var isSelected: Boolean = false
)
