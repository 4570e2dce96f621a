/*
 * Hands out session listeners from one lazily created shared instance. Each listener wraps a
 * single UserIdentityReporter that is built on first use and then reused.
 */
package app.provider2

import analytics.SessionListener
import analytics2.ForwardingSessionListener
import app.tracking.UserIdentityReporter
import cache.ClientCache

class ClientHub private constructor() {

    private val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserIdentityReporter() }
    private val cacheLazy = lazy { ClientCache() }

    fun createDefaultClient(): SessionListener {
        return createClient(true)
    }

    fun createClient(volcengineEnable: Boolean?): SessionListener {
        // Only an explicit true attaches the reporter; false or null gives a listener built with
        // null.
        val config = if (volcengineEnable == true) config else null
        return ForwardingSessionListener(config)
    }

    val config: UserIdentityReporter
        get() = configLazy.value

    companion object {
        val instance: ClientHub by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ClientHub() }
    }
}
