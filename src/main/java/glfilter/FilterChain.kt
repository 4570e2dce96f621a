package glfilter

/**
 * An ordered list of filters run one after another on a frame: each filter draws the texture the
 * previous one produced. [index] is the position of the next filter to run.
 */
class FilterChain(
    val filters: MutableList<Filter>,
    val filterContext: FilterContext,
    private val index: Int
) {

    /** Runs the filters from [index] on and returns the texture the last one produced. */
    fun proceed(textureId: Int): Int {
        if (index >= filters.size) return textureId
        val next = FilterChain(filters, filterContext, index + 1)
        return next.proceed(filters[index].draw(textureId, next))
    }

    /** Runs the whole chain on a frame. */
    fun draw(textureId: Int): Int = FilterChain(filters, filterContext, 0).proceed(textureId)

    fun setSize(width: Int, height: Int) {
        filterContext.width = width
        filterContext.height = height
        filters.forEach { it.setSize(width, height) }
    }

    fun release() {
        filters.forEach { it.release() }
        filters.clear()
    }
}
