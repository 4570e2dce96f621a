/*
 * Caches page resource-location data in a Preferences DataStore, storing one JSON string per page
 * code. Writes go through save2DSAsync, which holds a lock shared by every instance while it reads
 * the stored page, merges the new items by role and writes the result back. Reads map the
 * DataStore data to that key's string and skip repeated identical strings. They then parse the
 * JSON into a page entity, or narrow it to one resource location via findSpecifyRL. The Flow
 * readers keep emitting as the stored value changes, while the Sync readers take only the current
 * value.
 */
package com.daltato.cms.resource_location.data_source.datastore

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.PageResourceLocationEntity
import com.daltato.model.cms.resource_location.ResourceLocationEntity
import com.daltato.storage.datastore.DataStorePreference
import app.json.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 资源位数据的本地缓存
 */
@Keep
class ResourceLocationDataStore constructor(private val context: Context, private val scope: CoroutineScope) {

    /**
     * Removes in place every item whose role string equals the new entity's roleCode.toString(),
     * so save2DSAsync can append the fresh items for that role without duplicates; a null entity
     * or an empty list is left untouched.
     */
    private fun deleteOldData(
        entity: PageResourceLocationEntity?,
        newEntity: PageResourceLocationEntity
    ) {
        entity?.let {
            val targetList = entity.resourceList as MutableList<ResourceLocationEntity>?
            if (!targetList.isNullOrEmpty()) {
                // An explicit iterator lets items be removed while the list is walked.
                val it = targetList.iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    if (item.role == newEntity.roleCode.toString()) {
                        it.remove()
                    }
                }
            }
        }
    }

    /**
     * Parses the stored page JSON and picks the entry matching the requested location codes; a
     * null result from fromJson gives null.
     */
    internal fun findRL(params: FixedPageRLParamsModel?, pageEntityStr: String?): ResourceLocationEntity? {
        return JsonUtils.fromJson(pageEntityStr, PageResourceLocationEntity::class.java)
            ?.findSpecifyRL(params?.locationCodes)
    }

    /**
     * Returns the page as stored right now. A blank page code gives an empty flow, so first()
     * throws NoSuchElementException instead of returning null.
     */
    private suspend fun queryPageRLSync(pageCode: String?): PageResourceLocationEntity? {
        return getCombineKey(pageCode).let {
            if (it.isNullOrBlank()) {
                flow<String> { }
            } else {
                val key = stringPreferencesKey(it)
                dataStore.getDataStore(context).data.map { pref ->
                    pref[key]
                }
            }
        }.distinctUntilChanged().map {
            // A missing key reads as null and maps to a null page rather than going to the parser.
            if (it.isNullOrBlank()) {
                null
            } else {
                JsonUtils.fromJson(
                    it,
                    PageResourceLocationEntity::class.java
                )
            }
        }.first()
    }

    /**
     * Emits the parsed page each time its stored JSON changes; with a blank page code the flow
     * completes without emitting.
     */
    fun queryPageRLAsync(params: FixedPageRLParamsModel?): Flow<PageResourceLocationEntity?> {
        return getCombineKey(params?.pageCode).let {
            if (it.isNullOrBlank()) {
                flow<String> { }
            } else {
                val key = stringPreferencesKey(it)
                dataStore.getDataStore(context).data.map { pref ->
                    pref[key]
                }
            }
        }.distinctUntilChanged().map {
            if (it.isNullOrBlank()) {
                null
            } else {
                JsonUtils.fromJson(
                    it,
                    PageResourceLocationEntity::class.java
                )
            }
        }
    }

    /**
     * Same stream as queryPageRLAsync, but narrowed to the resource location matching
     * params.locationCodes.
     */
    fun queryRLASync(params: FixedPageRLParamsModel?): Flow<ResourceLocationEntity?> {
        return getCombineKey(params?.pageCode).let {
            if (it.isNullOrBlank()) {
                flow<String> { }
            } else {
                val key = stringPreferencesKey(it)
                dataStore.getDataStore(context).data.map { pref ->
                    pref[key]
                }
            }
        }.distinctUntilChanged().map {
            if (it.isNullOrBlank()) {
                null
            } else {
                findRL(params, it)
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until DataStore delivers its current value; a blank
     * page code makes first() throw, as in queryPageRLSync.
     */
    fun queryRLSync(params: FixedPageRLParamsModel?): ResourceLocationEntity? = runBlocking {
        return@runBlocking getCombineKey(params?.pageCode).let {
            if (it.isNullOrBlank()) {
                flow<String?> { }
            } else {
                val key = stringPreferencesKey(it)
                dataStore.getDataStore(context).data.map { pref ->
                    pref[key]
                }
            }
        }.distinctUntilChanged().map {
            if (it.isNullOrBlank()) {
                null
            } else {
                JsonUtils.fromJson(
                    it,
                    PageResourceLocationEntity::class.java
                )?.findSpecifyRL(params?.locationCodes)
            }
        }.first()
    }

    /**
     * Example: stored items have roles "1", "1" and "2", and the new page has roleCode 2 with two
     * items; the role "2" item is dropped and the two new ones are appended, leaving four.
     */
    suspend fun save2DSAsync(pageCode: String, pageEntity: PageResourceLocationEntity) {
        // The lock spans the read, the merge and the write, so two concurrent saves cannot both
        // read the old page and overwrite each other's items.
        mutex.withLock {
            val findEntity = queryPageRLSync(pageCode)
            println("###before new ${pageEntity.resourceList?.size}  cur ${findEntity?.resourceList?.size}")
            // With nothing stored yet, the incoming page is written as is, with no role filtering.
            if (findEntity == null || findEntity.resourceList.isNullOrEmpty()) {
                getCombineKey(pageCode).let { key ->
                    val json = JsonUtils.toJson(pageEntity)
                    if (!key.isNullOrBlank() && json != null) {
                        dataStore.getDataStore(context).edit { pref ->
                            pref[stringPreferencesKey(key)] = json
                        }
                    }
                }
            } else {
                deleteOldData(findEntity, pageEntity)
                if (!pageEntity.resourceList.isNullOrEmpty()) {
                    (findEntity.resourceList as MutableList<ResourceLocationEntity>).addAll(pageEntity.resourceList!!)
                }
                println("###after new ${pageEntity.resourceList?.size}  cur ${findEntity.resourceList?.size}")
                getCombineKey(pageCode).let { key ->
                    val json = JsonUtils.toJson(findEntity)
                    if (!key.isNullOrBlank() && json != null) {
                        dataStore.getDataStore(context).edit { pref ->
                            pref[stringPreferencesKey(key)] = json
                        }
                    }
                }
            }
        }
    }

    /**
     * The storage key is the page code unchanged, so a null or blank code means there is no key.
     */
    private fun getCombineKey(pageCode: String?): String? {
        return pageCode
    }

    companion object {
        /**
         * Companion members are shared by every instance, so all instances use one DataStore named
         * after this class and one lock.
         */
        private val dataStore = DataStorePreference(ResourceLocationDataStore::class.java.name)
        private val mutex = Mutex()
    }
}
