/*
 * Holds a process-wide singleton, created once under synchronized lazy initialisation, with three
 * Mutex fields and two services fetched from their providers only on first access.
 */
package app.holder

import kotlinx.coroutines.sync.Mutex
import provider.ClientProvider
import provider.ClientService
import provider.PageTrackerProvider
import provider.TraceModule

class AppDependencies : DependencyContract {

    companion object {
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppDependencies() }
        fun getInstance() = instanceHolder.value
    }

    private val primaryMutex = Mutex()
    private val secondaryMutex = Mutex()
    private val ternaryMutex = Mutex()

    private val primaryService: TraceModule by lazy { PageTrackerProvider.getPageTracker() }

    private val secondaryService: ClientService by lazy { ClientProvider.getClient() }
}
