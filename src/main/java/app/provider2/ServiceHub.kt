/*
 * Builds event trackers that forward to a PropertiesReporter created lazily, once per ServiceHub.
 * instance gives the shared hub.
 */
package app.provider2

import analytics.EventTracker
import analytics2.ForwardingEventTracker
import app.tracking.PropertiesReporter
import app.tracking.ServiceData

class ServiceHub {

    private val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PropertiesReporter() }
    private val dataLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceData() }

    val config: PropertiesReporter get() = configLazy.value

    fun createDefaultEngine(): EventTracker {
        return createEngine(true)
    }

    /**
     * With the default false, or with null, the tracker gets no reporter. createDefaultEngine
     * passes true to attach it.
     */
    fun createEngine(volcengineEnable: Boolean? = false): EventTracker {
        val config = if (volcengineEnable == true) config else null
        return ForwardingEventTracker(config)
    }

    companion object {
        val instance: ServiceHub by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceHub() }
    }
}
