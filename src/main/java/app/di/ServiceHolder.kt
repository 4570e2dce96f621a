/*
 * Holds a lazily resolved service plus one process-wide initialized flag.
 */
package app.di

class ServiceHolder {

    val locator by lazy { resolve() }

    fun markInitialized() {
        initialized = true
    }

    companion object {
        var initialized = false
    }
}
