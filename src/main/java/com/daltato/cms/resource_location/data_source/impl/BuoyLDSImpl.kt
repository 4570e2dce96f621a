/*
 * Records which buoy items were clicked as a set of id strings in a DataStore preference and
 * exposes each item's clicked state as a flow. Saving reads the stored set, adds the id and writes
 * it back, and reading maps that same set to a Boolean.
 */
package com.daltato.cms.resource_location.data_source.impl

import android.content.Context
import app.ktx.ioSafeRun
import app.resourcelocation.BuoySRStore
import com.daltato.model.cms.resource_location.entity.BuoySREntity
import com.daltato.storage.datastore.DataStorePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BuoyLDSImpl(private val context: Context) : BuoySRStore {
    private val clickedKey = "clickedKey"

    override suspend fun saveClicked(item: BuoySREntity?) {
        item ?: return
        val id = item.id ?: return
        ioSafeRun {
            mutex.withLock {
                // A missing set starts empty, and the companion mutex, shared by all instances,
                // stops two saves from overwriting each other's additions.
                val oldIds = clickedIds.first()?.toMutableSet() ?: mutableSetOf()
                oldIds.add(id.toString())
                preferences.saveDataForStringSet(context, clickedKey, oldIds)
            }
        }
    }

    override fun getIsClicked(item: BuoySREntity?): Flow<Boolean> {
        val id = item?.id ?: return flowOf(false)
        // Ids are stored as strings, so stored "42" matches id 42; a null set yields false.
        return clickedIds.map { it?.any { storedId -> storedId.toIntOrNull() == id } == true }
    }

    private val clickedIds: Flow<Set<String>?>
        get() = preferences.getDataForStringSet(context, clickedKey, null)

    companion object {
        private val mutex = Mutex()
        private val preferences = DataStorePreference(BuoyLDSImpl::class.java.name)
    }
}
