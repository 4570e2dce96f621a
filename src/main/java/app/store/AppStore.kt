/*
 * Provides one app-wide store, created once through a synchronized lazy. It exposes the map
 * position as a read-only StateFlow and a request signal as a read-only SharedFlow.
 */
package app.store

import app.ktx.createReplayFlow
import com.daltato.map.MapEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import com.daltato.map.LocationUtils

class AppStore private constructor() {

    companion object {

        val lazyInstance: Lazy<AppStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppStore() }

        /**
         * Reads the last location afresh on each call, whereas mapEntity keeps the value taken
         * when the store was built.
         */
        fun getMapEntity(): MapEntity? = LocationUtils.lastLocation?.toMapEntity()

    }

    /** 地图实体 */
    private val mapEntityState = MutableStateFlow<MapEntity?>(LocationUtils.lastLocation?.toMapEntity())
    val mapEntity = mapEntityState.asStateFlow()

    private val requestLock: MutableSharedFlow<Unit> = createReplayFlow()
    val requestFlow = requestLock.asSharedFlow()

}
