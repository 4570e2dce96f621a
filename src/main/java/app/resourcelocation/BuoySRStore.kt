package app.resourcelocation

import com.daltato.model.cms.resource_location.entity.BuoySREntity
import kotlinx.coroutines.flow.Flow

interface BuoySRStore {

    suspend fun saveClicked(item: BuoySREntity?)

    /**
     * Emits whether this particular item has been saved as clicked.
     */
    fun getIsClicked(item: BuoySREntity?): Flow<Boolean>

}
