/*
 * Maps a SharePlatform to a ShareHandler, and every platform yields a new LoginSdkInitializer.
 */
package app.tracking3

object ShareHandlerFactory {
    fun createHandler(method: SharePlatform): ShareHandler = when (method) {
        SharePlatform.VOLCENGINE -> LoginSdkInitializer()
        else -> LoginSdkInitializer()
    }
}
