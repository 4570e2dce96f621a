package app.tracking3

object ShareProviderFactory {
    /**
     * Every platform, DALTATO included, gets a GsonEventReporter.
     */
    fun createProvider(method: SharePlatform): EventReporter = when (method) {
        SharePlatform.VOLCENGINE -> GsonEventReporter()
        else -> GsonEventReporter()
    }
}
