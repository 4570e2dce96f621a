package ds

/**
 * Reads numbers that the server sends as strings (ad config intervals and timeouts).
 */
object StringParser {

    /**
     * Whole number in [value], surrounding blanks ignored; null when it is not a number.
     */
    @JvmStatic
    fun parseLong(value: String): Long? = value.trim().toLongOrNull()
}
