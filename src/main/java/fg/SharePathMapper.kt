package fg

/**
 * The table CommonShareActivity uses to turn a caller's share path into the path the share server
 * knows. This program's callers already pass the server's paths, so the table holds no renames and
 * every path passes through unchanged.
 */
object SharePathMapper {

    private val pathNames: Map<String, String> = emptyMap()

    fun getPathName(): Map<String, String> = pathNames
}
