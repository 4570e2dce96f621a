package app.resourcelocation

import com.daltato.model.cms.resource_location.entity.BuoySREntity
import kotlinx.coroutines.flow.Flow

interface BuoySRStore {

    suspend fun saveItem(item: BuoySREntity)

    /**
     * Emits whether this particular item has been saved.
     */
    fun observeSaved(item: BuoySREntity): Flow<Boolean>

}
