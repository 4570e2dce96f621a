/*
 * Entry point that builds a new handler for each share call and passes reporter lookup to
 * ShareProviderFactory.
 */
package app.tracking3

import android.app.Activity

object ShareLauncher {
    fun share(method: SharePlatform, activity: Activity) {
        ShareHandlerFactory.createHandler(method).share(activity)
    }
    
    fun getProvider(method: SharePlatform): EventReporter {
        return ShareProviderFactory.createProvider(method)
    }
}
