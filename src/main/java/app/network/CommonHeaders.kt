package app.network

object CommonHeaders {

    /** The object itself, for callers that reach it as CommonHeaders.instance. */
    val instance: CommonHeaders get() = this

    /**
     * Built on every call, so it reflects the current base URL and may trigger a URL refresh.
     */
    fun commonHeaders(): Map<String, String> = mapOf(
        "new_base_url" to AppConfig.getBaseUrl(),
        "KEY_HEADER_VERSION" to "ACME-v2"
    )
}
