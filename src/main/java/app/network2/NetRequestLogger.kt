/*
 * Sends network-request messages to Logger under the "NetRequest" tag, and pointer messages under
 * "Pointer".
 */
package app.network2

import app.log.Logger

object NetRequestLogger {

    @JvmStatic
    fun debug(content: String) = Logger.debug("NetRequest", content)

    @JvmStatic
    fun info(content: String) = Logger.info("NetRequest", content)

    fun formatMap(mapContent: Map<String, String>): String {
        // For example, mapOf("a" to "1") becomes "[\ta:1\t]", and an empty map gives "[\t]".
        return mapContent.entries.fold(StringBuilder("[\t"), { sb, item ->
            sb.append(item.key).append(":").append(item.value).append("\t")
        }).append("]").toString()
    }

    fun logPointer(content: String) {
        Logger.info("Pointer", content)
    }

}
