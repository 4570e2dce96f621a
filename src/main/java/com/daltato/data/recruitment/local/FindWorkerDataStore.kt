/*
 * Stores each user's filter and sort choices for the worker and job lists in a preferences
 * DataStore and exposes each one as a Flow. Every key goes through getCombineKey, which puts the
 * current account's userId in front, so a value saved under one account is read back only under
 * that account. Save methods turn objects into JSON with JsonUtils and write on Dispatchers.IO.
 * Readers take the stored string, drop repeats, parse it, and turn a parse error into null. A save
 * and its matching get must build the same key, so any source or role argument has to be the same
 * in both calls.
 */
package com.daltato.data.recruitment.local

import app.session.UserSession as AccountManager
import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.daltato.common.data.occ.entity.MergeOccEntity
import com.daltato.model.recruitment.NearByAddressEntity
import com.daltato.model.tmp.NetWorkSortEntity
import com.daltato.storage.datastore.DataStorePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.json.JsonUtils

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
class FindWorkerDataStore(private val context: Context) {

    companion object {
        private const val localName = "com.daltato.work.ui.main.datastore.FindWorkerDataStore"
        /**
         * All instances share this one named store, so only the userId prefix keeps different
         * users' values apart.
         */
        private val dataStore = DataStorePreference(localName)
    }

    private val filterAreaKey = "filterArea"
    private val filterAddressDetailKey = "filterAddressDetail"
    private val newFileterListSortKeyForFindWorker = "newFileterListSortKeyForFindWorker"
    private val listSortKeyForFindWorker = "listSortKeyForFindWorker"
    private val listSortKeyForFindJob = "listSortKeyForFindJob"
    private val resumeKeyForFindJob = "resumeKeyForFindJob"
    private val workTypeKey = "workTypeKey"


    /**
     * Builds "<userId>_<funKey>": userId 42 with "filterArea" gives "42_filterArea". With no
     * account the template prints null, giving "null_filterArea", so the result is never blank and
     * every isNotBlank check below passes.
     */
    private fun getCombineKey(funKey: String): String{
        val userId = AccountManager.getAccountBasic()?.userId
        return "${userId}"+"_"+funKey
    }

    //=========================   新版本存储筛选条件，同一个用户，同一个筛选条件，只存一份数据的 ===============================//


    suspend fun saveNewFilterListSortForFindWorker(listSort: NetWorkSortEntity?) {
        // A null argument leaves the stored value as it is, so this method can't clear a saved
        // sort.
        if (listSort == null) return
        val key = getCombineKey(newFileterListSortKeyForFindWorker)
        listSort.let { sort ->
            val json = JsonUtils.toJson(sort)
            // When toJson returns null, nothing is written.
            if (key.isNotBlank() && json != null) {
                // 在IO线程执行
                withContext(Dispatchers.IO) {
                    // edit is a suspending, atomic transaction that changes only this key.
                    dataStore.getDataStore(context).edit { it[stringPreferencesKey(key)] = json }
                }
            }
        }
    }


    /*** 新版 筛选工人列表主列表 排序 */
    val newFilterListSortForFindWorker: Flow<NetWorkSortEntity?>
        get() {
            // The key is worked out each time the property is read. A Flow taken before an account
            // switch keeps following the old user's key.
            val combineKey = getCombineKey(newFileterListSortKeyForFindWorker)
            // 没有可用的 key 时只发出 null
            val valueFlow: Flow<String?> = if (combineKey.isBlank()) {
                flow { emit(null) }
            } else {
                val key = stringPreferencesKey(combineKey)
                // data emits the whole preferences snapshot on any change to any key, and the map
                // picks out this key's string.
                dataStore.getDataStore(context).data.map { it[key] }
            }
            // distinctUntilChanged skips snapshots where this key's string is unchanged, so a
            // write to another key doesn't parse again. catch sends null and then ends the flow,
            // so after a failure no later values arrive.
            return valueFlow.distinctUntilChanged().map { stringValue ->
                JsonUtils.fromJson(stringValue, NetWorkSortEntity::class)
            }.catch { emit(null) }
        }




    //=========================   兼容老版本的 筛选工人列表 排序条件 ===============================//



    val filterListSortForFindWorker: Flow<NetWorkSortEntity?>
        get() {
            // Reads the older key, which is separate from newFileterListSortKeyForFindWorker.
            // Nothing here copies values between the two keys.
            val combineKey = getCombineKey(listSortKeyForFindWorker)
            val valueFlow: Flow<String?> = if (combineKey.isBlank()) {
                flow { emit(null) }
            } else {
                val key = stringPreferencesKey(combineKey)
                dataStore.getDataStore(context).data.map { it[key] }
            }
            return valueFlow.distinctUntilChanged().map { stringValue ->
                JsonUtils.fromJson(stringValue, NetWorkSortEntity::class)
            }.catch { emit(null) }
        }

    /**
     * Writes only the older key. Readers of newFilterListSortForFindWorker don't see these saves.
     */
    suspend fun saveFilterListSortForFindWorker(listSort: NetWorkSortEntity?) {
        if (listSort == null) return
        val key = getCombineKey(listSortKeyForFindWorker)
        listSort.let { sort ->
            val json = JsonUtils.toJson(sort)
            if (key.isNotBlank() && json != null) {
                // 在IO线程执行
                withContext(Dispatchers.IO) {
                    dataStore.getDataStore(context).edit { it[stringPreferencesKey(key)] = json }
                }
            }
        }
    }

    /** 兼容老版本 筛选职位列表 （工人端查看）排序 id 前缀需要拼接  userId
        保存 筛选职位列表 （工人端查看）的排序值
    */
    val filterListSortForFindJob: Flow<NetWorkSortEntity?>
        get() {
            // Follows the same read steps as the worker sort, using the job-list key.
            val combineKey = getCombineKey(listSortKeyForFindJob)
            val valueFlow: Flow<String?> = if (combineKey.isBlank()) {
                flow { emit(null) }
            } else {
                val key = stringPreferencesKey(combineKey)
                dataStore.getDataStore(context).data.map { it[key] }
            }
            return valueFlow.distinctUntilChanged().map { stringValue ->
                JsonUtils.fromJson(stringValue, NetWorkSortEntity::class)
            }.catch { emit(null) }
        }
    suspend fun saveFilterListSortForFindJob(listSort: NetWorkSortEntity?) {
        // A null sort is ignored here as well, through ?.let instead of an early return.
        listSort?.let { sort ->
            val key = getCombineKey(listSortKeyForFindJob)
            val json = JsonUtils.toJson(sort)
            if (key.isNotBlank() && json != null) {
                withContext(Dispatchers.IO) {
                    dataStore.getDataStore(context).edit { it[stringPreferencesKey(key)] = json }
                }
            }
        }
    }



    /**
     *   兼容老版本 筛选简历列表 （工人端查看），职位排序 存储 排序id 前缀需要拼接  userId
     */
    //  筛选简历列表 （工人端查看），职位排序排序值
    val filterResumeForFindJob: Flow<NetWorkSortEntity?>
        get() {
            // Follows the same read steps, using the resume-list key.
            val combineKey = getCombineKey(resumeKeyForFindJob)
            val valueFlow: Flow<String?> = if (combineKey.isBlank()) {
                flow { emit(null) }
            } else {
                val key = stringPreferencesKey(combineKey)
                dataStore.getDataStore(context).data.map { it[key] }
            }
            return valueFlow.distinctUntilChanged().map { stringValue ->
                JsonUtils.fromJson(stringValue, NetWorkSortEntity::class)
            }.catch { emit(null) }
        }
    //  保存 筛选简历列表 （工人端查看），职位排序值
    suspend fun saveFilteResumeForFindJob(listSort: NetWorkSortEntity?) {
        listSort?.let { sort ->
            val key = getCombineKey(resumeKeyForFindJob)
            val json = JsonUtils.toJson(sort)
            if (key.isNotBlank() && json != null) {
                withContext(Dispatchers.IO) {
                    dataStore.getDataStore(context).edit { it[stringPreferencesKey(key)] = json }
                }
            }
        }
    }


    /**
     *   工人端 附近地区 筛选列表存储 areaId 的  前缀 userId
     *
     */

    //  保存 附近地区  areaId
    suspend fun saveFilterAreaId(id: String?, source: String? = null) {
        // A null or blank id is ignored, so a saved area can't be cleared through this method.
        if (id.isNullOrBlank()) return

        // source is joined with no separator: source "home" gives "filterAreahome", which becomes
        // "42_filterAreahome". A null or blank source uses the plain key, so each source keeps its
        // own area.
        val key = if (source.isNullOrBlank()) filterAreaKey else "$filterAreaKey$source"
        val combineKey = getCombineKey(key)
        if (combineKey.isNotBlank()) {
            withContext(Dispatchers.IO) {
                dataStore.getDataStore(context).edit { it[stringPreferencesKey(combineKey)] = id }
            }
        }
    }

    // 工人端 附近地区 筛选列表存储的 areaId
    fun getFilterAreaId(source: String? = null): Flow<String?> {
        // Must build the key exactly as saveFilterAreaId does, or the reader follows a different
        // entry.
        val key = if (source.isNullOrBlank()) filterAreaKey else "$filterAreaKey$source"
        val combineKey = getCombineKey(key)
        val valueFlow: Flow<String?> = if (combineKey.isBlank()) {
            flow { emit(null) }
        } else {
            val preferencesKey = stringPreferencesKey(combineKey)
            dataStore.getDataStore(context).data.map { it[preferencesKey] }
        }
        // Returns the raw id string with no parsing, so no catch is needed here.
        return valueFlow.distinctUntilChanged()
    }


    /**
     *              工人端 附近地区 筛选列表存储 detailLocation 的
     */

    //  保存 附近地区   详细地理位置 detailLocation
    suspend fun saveFilterAddressDetail(address: NearByAddressEntity?) {
        // Uses one key with no source suffix, so each user keeps a single address detail, and a
        // new save overwrites the old one.
        address?.let {
            val key = getCombineKey(filterAddressDetailKey)
            val json = JsonUtils.toJson(it)
            if (key.isNotBlank() && json != null) {
                withContext(Dispatchers.IO) {
                    dataStore.getDataStore(context).edit { preferences -> preferences[stringPreferencesKey(key)] = json }
                }
            }
        }
    }

    // 工人端 附近地区 筛选列表存储的 详细地理位置 detailLocation
    fun getFilterAddressDetail(): Flow<NearByAddressEntity?> {
        val combineKey = getCombineKey(filterAddressDetailKey)
        val valueFlow: Flow<String?> = if (combineKey.isBlank()) {
            flow { emit(null) }
        } else {
            val key = stringPreferencesKey(combineKey)
            dataStore.getDataStore(context).data.map { it[key] }
        }
        // A missing key gives a null string, which is passed to fromJson. Any error it throws
        // becomes a single null, and the flow then ends.
        return valueFlow.distinctUntilChanged().map { addressStr ->
            JsonUtils.fromJson(addressStr, NearByAddressEntity::class)
        }.catch { emit(null) }
    }





    /**
     *                              保存 和获取  所选的工人类型
     */

    suspend fun saveFileterWorkType(role: String?, pickedItem: List<MergeOccEntity>?) {
        // A null list is ignored. An empty list is saved as its JSON form, so an empty selection
        // is different from never having saved.
        if (pickedItem == null) return
        // Errors from serializing or writing are printed and not passed on, so the caller can't
        // tell whether the save happened.
        try {
            // role goes in front of the key through a template: role "boss" gives
            // "42_bossworkTypeKey", and a null role gives "42_nullworkTypeKey".
            val key = getCombineKey("$role$workTypeKey")
            val json = JsonUtils.toJson(pickedItem)
            if (key.isNotBlank() && json != null) {
                withContext(Dispatchers.IO) {
                    dataStore.getDataStore(context).edit { it[stringPreferencesKey(key)] = json }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getFileterWorkType(role: String?) : Flow<List<MergeOccEntity>?>{
        // Must use the same role as the save. A different role, or null against a value, reads a
        // separate entry.
        val combineKey = getCombineKey("$role$workTypeKey")
        val valueFlow: Flow<String?> = if (combineKey.isBlank()) {
            flow { emit(null) }
        } else {
            val key = stringPreferencesKey(combineKey)
            dataStore.getDataStore(context).data.map { it[key] }
        }

        // Parses the JSON array back into a list of MergeOccEntity. A parse error emits null and
        // ends the flow.
        return  valueFlow.distinctUntilChanged().map { workType ->
            JsonUtils.fromJsonList<List<MergeOccEntity>?, MergeOccEntity>(workType)
        }.catch { emit(null) }
    }




}
