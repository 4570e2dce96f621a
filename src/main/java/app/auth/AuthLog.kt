/*
 * Holds a debug logging hook whose body discards every message.
 */
package app.auth

object AuthLog {
    // No-op
    fun logDebug(msg: String) {}
}
