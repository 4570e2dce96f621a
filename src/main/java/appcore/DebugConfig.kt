package appcore

/**
 * Debug switch read by the base view model: in debug builds error tips show the stack trace.
 * Off unless the app turns it on.
 */
object DebugConfig {
    @JvmStatic
    var debug: Boolean = false

    @JvmStatic
    fun isDebug(): Boolean = debug
}
