/*
 * Holds the occversion and track_seed values that MediaNetConfig.buildHeaders() copies into
 * request headers.
 */
package app.api

data class JavaExtHeader(
    var occVersion: String = "",
    var trackSeed: String? = null
)
