/*
 * Keeps per-user records in Jetpack DataStore of which recruitment jobs the user has browsed and
 * which ones they have called about. Each key gets the current AccountStore user id appended, so
 * different accounts on one device keep separate records. Browsed job ids are kept as a string set
 * through DataStorePreference. Call records are a JSON list of RecruitmentExpenseLocalModel under
 * a string key. Each save or remove reads the current value with first(), changes it in memory,
 * then writes the whole value back.
 */
package com.daltato.recruitment.local

import app.session.UserSession as AccountStore
import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.gson.reflect.TypeToken
import com.daltato.recruitment.entity.RecruitmentExpenseLocalModel
import com.daltato.storage.datastore.DataStorePreference
import app.json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@Keep
class RecruitmentInfoDataStore(private val context: Context) {

    /**
     * These are base names only; getAssembleKey appends the user id before either is used as a
     * key.
     */
    private val infoBrowseKey = "recruitment_browse_new"
    private val infoMakingCallKey = "recruitment_making_call"

    /**
     * Passes the generic List element type to JsonUtils, which a plain class literal would lose to
     * erasure.
     */
    class ExpenseListType : TypeToken<List<RecruitmentExpenseLocalModel>>()

    /**
     * For example, for user id 42, recruitment_browse_new becomes recruitment_browse_new_42.
     */
    private fun getAssembleKey(value: String): String {
        return "${value}_${AccountStore.currentUserId()}"
    }

    /**
     *  用户是否点击过此渠道招工信息
     */
    fun getRecruitmentInfoIsBrowse(): Flow<List<String>> {
        val list = dataStore
            .getDataForStringSet(context, getAssembleKey(infoBrowseKey), setOf())
            .flatMapLatest {
                // A null stored set becomes an empty list, so collectors always get a non-null
                // list.
                flowOf(it?.toList() ?: emptyList())
            }
        return list
    }

    /**
     * 用户是否打过此渠道招工信息的电话
     */
    fun getRecruitmentInfoIsMakingCall(): Flow<List<RecruitmentExpenseLocalModel>> {
        val assembleKey = getAssembleKey(infoMakingCallKey)
        // key为空时返回不发射任何数据的流
        val data: Flow<String?> = if (assembleKey.isBlank()) {
            flow { }
        } else {
            val key = stringPreferencesKey(assembleKey)
            // Emits the raw JSON on every change to the DataStore, or null while nothing has been
            // saved under this key.
            dataStore.getDataStore(context).data.map { it[key] }
        }
        // distinctUntilChanged skips re-parsing when an edit to another key leaves this key's JSON
        // the same.
        return data
            .distinctUntilChanged()
            .flatMapLatest {
                // If parsing gives null, the result falls back to an empty list.
                val value = JsonUtils.fromJson<List<RecruitmentExpenseLocalModel>?>(it, ExpenseListType().type)
                flowOf(value ?: emptyList())
            }
    }

    /**
     * 清理此jobId的拨打电话记录
     */
    suspend fun removeRecruitmentInfoMakingCall(jobId: String) {
        // 找出列表 包含此需删除的jobId
        val list = getRecruitmentInfoIsMakingCall().first() ?: emptyList()
        val filterList = list.map { it.jobId == jobId }
        if (filterList.isNullOrEmpty()) {
            return
        }
        val assembleKey = getAssembleKey(infoMakingCallKey)
        // 找出列表 不包含此需删除的jobId
        val expectSaveList = list.filter { it.jobId != jobId }
        val value = JsonUtils.toJson(expectSaveList)
        // A blank key or a null JSON result skips the write and leaves the old value in place.
        if (assembleKey.isNotBlank() && value != null) {
            dataStore.getDataStore(context).edit { preferences ->
                preferences[stringPreferencesKey(assembleKey)] = value
            }
        }
    }

    /**
     *  保存用户点击此渠道招工的数据
     */
    suspend fun saveRecruitmentInfoBrowse(jobId: String) {
        val recruitmentInfoIsBrowse = getRecruitmentInfoIsBrowse().first()
        val set = (recruitmentInfoIsBrowse ?: emptyList()).toMutableSet()
        // Because this is a set, saving the same jobId twice leaves the stored content unchanged.
        set.add(jobId)
        dataStore.saveDataForStringSet(context, getAssembleKey(infoBrowseKey), set)
    }

    /**
     * 保存用户打过此渠道招工的数据
     */
    suspend fun saveRecruitmentInfoMakingCall(jobId: String, expense: String) {
        // 列表中已包含此jobId则不再保存
        val list = getRecruitmentInfoIsMakingCall().first() ?: emptyList()
        if (list.any { it.jobId == jobId }) {
            return
        }
        // 如果没有找到就添加到列表里保存
        val assembleKey = getAssembleKey(infoMakingCallKey)
        val newList = list.toMutableList()
        // Stores the call time in epoch milliseconds together with the jobId and expense.
        val recruitmentExpenseLocalModel = RecruitmentExpenseLocalModel(
            jobId,
            expense,
            System.currentTimeMillis()
        )
        newList.add(recruitmentExpenseLocalModel)
        val value = JsonUtils.toJson(newList)
        if (assembleKey.isNotBlank() && value != null) {
            dataStore.getDataStore(context).edit { preferences ->
                preferences[stringPreferencesKey(assembleKey)] = value
            }
        }
    }

    companion object {
        /**
         * Created once in the companion object and named after this class's full name, so all
         * instances share it.
         */
        private val dataStore = DataStorePreference(
            RecruitmentInfoDataStore::class.java.name
        )
    }
}
