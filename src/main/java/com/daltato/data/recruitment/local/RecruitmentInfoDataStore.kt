/*
 * Stores per-user recruitment state: the job ids a user has browsed, and the jobs with a call in
 * progress, each saved with an expense id and a timestamp. Browsed ids are kept as a string set,
 * and calls in progress as a JSON list under one string key. Both keys get the current user id as
 * a suffix, so each user reads and writes only their own entries. Each save or remove reads the
 * current value with first(), changes it in memory and writes the whole value back.
 */
package com.daltato.data.recruitment.local

import android.content.Context
import androidx.annotation.Keep
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.reflect.TypeToken
import com.daltato.data.recruitment.entity.RecruitmentExpenseLocalModel
import com.daltato.storage.datastore.DataStorePreference
import app.json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.session.UserSession

@Keep
class RecruitmentInfoDataStore(private val context: Context) {

    // 标记 key
    private val infoBrowseKey = "recruitment_browse_new"

    // 正在呼叫中
    private val infoMakingCallKey = "recruitment_making_call"

    // 根据userId 组装一个新的缓存 只对当前用户有效
    private fun getAssembleKey(key: String): String {
        // For example, with user id 42 the browse key becomes "recruitment_browse_new_42".
        return "${key}_${UserSession.userId()}"
    }

    // 获取浏览后的岗位id
    fun getRecruitmentInfoIsBrowse(): Flow<List<String>> {
        return dataStore.getDataForStringSet(context, getAssembleKey(infoBrowseKey), setOf())
            .flatMapLatest {
                // Turns the set into a list, and a null set into an empty list.
                flowOf(it?.toList().orEmpty())
            }
    }

    // 获取正在打电话列表
    fun getRecruitmentInfoIsMakingCall(): Flow<List<RecruitmentExpenseLocalModel>> {
        val assembleKey = getAssembleKey(infoMakingCallKey)
        // 空 key 时返回不发射任何值的 flow
        val data: Flow<String?> = if (assembleKey.isBlank()) {
            // The flow stays empty, so nothing is read from or parsed out of DataStore.
            flow { }
        } else {
            val key = stringPreferencesKey(assembleKey)
            dataStore.getDataStore(context).data.map { it[key] }
        }
        // Repeated identical JSON strings are skipped, so parsing runs only when the stored text
        // changes.
        return data.distinctUntilChanged().flatMapLatest {
            // A null parse result becomes an empty list through orEmpty below.
            val list = JsonUtils.fromJson(
                it,
                object : TypeToken<List<RecruitmentExpenseLocalModel>>() {}.type
            ) as List<RecruitmentExpenseLocalModel>?
            flowOf(list.orEmpty())
        }
    }

    // 删除正在打电话标记 id
    suspend fun removeRecruitmentInfoMakingCall(id: String) {
        val oldData = getRecruitmentInfoIsMakingCall().first().orEmpty()
        val isAlreadyClicked = oldData.map { it.jobId == id }.isNotEmpty()

        if (isAlreadyClicked) {
            val assembleKey = getAssembleKey(infoMakingCallKey)
            // Keeps every entry whose jobId differs from id, so all entries for that job are
            // dropped.
            val json = JsonUtils.toJson(oldData.filter { it.jobId != id })
            // The write is skipped when the key is blank or the list cannot be turned into JSON.
            if (assembleKey.isNotBlank() && json != null) {
                dataStore.getDataStore(context).edit { preferences ->
                    preferences[stringPreferencesKey(assembleKey)] = json
                }
            }
        }
    }

    // 保存页面浏览过的岗位id
    suspend fun saveRecruitmentInfoBrowse(id: String) {
        // 获取当前已有数据
        val oldData = getRecruitmentInfoIsBrowse().first().orEmpty().toMutableSet()
        // Being a set, adding an id that is already stored leaves it unchanged.
        oldData.add(id)
        dataStore.saveDataForStringSet(
            context,
            getAssembleKey(infoBrowseKey),
            oldData
        )
    }

    // 保存正在打电话标记 岗位id + 报名id
    suspend fun saveRecruitmentInfoMakingCall(id: String, expenseId: String) {
        // 获取当前已有数据
        val oldData = getRecruitmentInfoIsMakingCall().first().orEmpty()
        // 如果当前数据中存在相同 不存储
        val isAlreadyClicked = oldData.find { it.jobId == id } != null
        // 如果不存在才存储
        if (!isAlreadyClicked) {
            val assembleKey = getAssembleKey(infoMakingCallKey)
            val json = JsonUtils.toJson(
                oldData.toMutableList().apply {
                    // The new entry is stamped with the current time in milliseconds.
                    add(
                        RecruitmentExpenseLocalModel(
                            id,
                            expenseId,
                            System.currentTimeMillis()
                        )
                    )
                }
            )
            if (assembleKey.isNotBlank() && json != null) {
                dataStore.getDataStore(context).edit { preferences ->
                    preferences[stringPreferencesKey(assembleKey)] = json
                }
            }
        }
    }

    companion object {
        /**
         * One DataStorePreference, named after this class, is shared by every instance.
         */
        private val dataStore = DataStorePreference(RecruitmentInfoDataStore::class.java.name)
    }
}
