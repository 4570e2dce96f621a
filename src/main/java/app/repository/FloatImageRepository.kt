package app.repository

import app.resourcelocation.BuoySRStore
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.BuoyRLEntity
import com.daltato.model.cms.resource_location.entity.BuoySREntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.ResourceRepository

/**
 * Buoys (floating images) of a page and which of them the user has clicked. Only the first
 * entry of a buoy location is shown, so only its clicked state is kept on the entity.
 */
class FloatImageRepository(
    private val resourceRepository: ResourceRepository,
    private val store: BuoySRStore,
    private val scope: CoroutineScope
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchBuoy(params: FixedPageRLParamsModel?): Flow<BuoyRLEntity?> {
        return resourceRepository.fetchBuoy(params).flatMapLatest { buoy ->
            val first = buoy?.list?.firstOrNull() ?: return@flatMapLatest flowOf(buoy)
            store.getIsClicked(first).map { clicked ->
                first.clicked = clicked
                buoy
            }
        }
    }

    /**
     * Saves the first buoy of the page location as clicked; the save outlives the caller's scope.
     */
    suspend fun saveClickStatus(params: FixedPageRLParamsModel?) {
        val first = resourceRepository.fetchBuoy(params).first()?.list?.firstOrNull() ?: return
        scope.launch { store.saveClicked(first) }.join()
    }

    suspend fun save(body: BuoySREntity) {
        store.saveClicked(body)
    }
}
