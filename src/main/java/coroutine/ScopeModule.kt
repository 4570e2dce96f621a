package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Hilt module (singleton component): the application-wide coroutine scope. A failing child does
 * not cancel its siblings, and work runs on the injected dispatcher.
 */
class ScopeModule {
    fun provideAppScope(dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)
}
