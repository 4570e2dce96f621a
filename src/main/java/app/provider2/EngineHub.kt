/*
 * Builds point trackers from one lazily created shared instance. Each tracker forwards to a single
 * PointReporter created on first use.
 */
package app.provider2

import analytics.PointTracker
import analytics2.ForwardingPointerTracker
import app.tracking.PointReporter

class EngineHub private constructor() {

    private val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PointReporter() }

    fun createEnabledEngine(): PointTracker {
        return createEngine(true)
    }

    /**
     * Passes true like createEnabledEngine, so both attach the reporter.
     */
    fun createDefaultEngine(): PointTracker {
        return createEngine(true)
    }

    fun createEngine(volcengineEnable: Boolean?): PointTracker {
        // False or null gives a tracker built with null.
        val config = if (volcengineEnable == true) config else null
        return ForwardingPointerTracker(config)
    }

    val config: PointReporter
        get() = configLazy.value

    companion object {
        val instance: EngineHub by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EngineHub() }
    }
}
