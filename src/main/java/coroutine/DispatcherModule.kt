package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hilt module (singleton component): the dispatcher the app's data sources and repositories run
 * their I/O on.
 */
class DispatcherModule {
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
