/*
 * Drives the team list screen through three trigger/result pairs. Each public method writes a
 * value into a private MutableLiveData trigger. switchMap on that trigger calls UserTeamRepository
 * and exposes the repository's LiveData as the matching public result. The two sync-state pairs
 * make the same repository call and differ only in their mapper, and each mapper returns its input
 * unchanged. switchMap calls the repository only while its result is observed, and then only for
 * the latest trigger value.
 */
package com.daltato.water_camera.business.team.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.ktx.mapSuccess
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.water_camera.business.team.entity.ModifyTeamSyncStateParam
import com.daltato.water_camera.business.team.entity.TeamListConfigEntity
import team.repository.UserTeamRepository

class TeamListViewModel(
    val commonUi: ICombinationUI2Binder,
    private val repo: UserTeamRepository
) : ViewModel() {

    // ---------- 拉取列表 ----------
    private val refreshTrigger = MutableLiveData<Unit>()
    /**
     * Each refresh() starts a new getTeamList() call, and switchMap stops forwarding the previous
     * call's LiveData.
     */
    val teamListConfig: LiveData<Resource<TeamListConfigEntity>> =
        refreshTrigger.switchMap { repo.getTeamList() }

    fun refresh() {
        // Assigning Unit again still emits, so repeated refreshes each fetch again; setValue must
        // run on the main thread.
        refreshTrigger.value = Unit
    }

    // ---------- 修改团队同步状态 ----------
    private val syncStateTrigger = MutableLiveData<ModifyTeamSyncStateParam>()
    val syncStateResult: LiveData<Resource<Any>> = syncStateTrigger.switchMap { modifyTeamSyncStateParam ->
        val data = repo.modifySingleTeamSyncState(modifyTeamSyncStateParam)
        // The result reaches commonUi only when isShowLoading is true; otherwise commonUi never
        // sees it.
        if (modifyTeamSyncStateParam.isShowLoading) commonUi.addResource(data, false)
        data.mapSuccess(SyncOnResultMapper)
    }

    /**
     * A null id returns without firing. A null isShowLoading becomes false through == true, while
     * omitting it defaults to true.
     */
    fun requestSyncState(id: String?, isOpen: Boolean, teamId: String, isShowLoading: Boolean? = true) {
        id ?: return
        syncStateTrigger.value = ModifyTeamSyncStateParam(id, isOpen, teamId, isShowLoading == true)
    }

    // ---------- 修改团队同步状态 ----------
    private val loadingSyncStateTrigger = MutableLiveData<ModifyTeamSyncStateParam>()
    /**
     * A separate trigger lets the on and off results be observed independently even though they
     * make the same repository call.
     */
    val loadingSyncStateResult: LiveData<Resource<Any>> = loadingSyncStateTrigger.switchMap { modifyTeamSyncStateParam ->
        val data = repo.modifySingleTeamSyncState(modifyTeamSyncStateParam)
        if (modifyTeamSyncStateParam.isShowLoading) commonUi.addResource(data, false)
        data.mapSuccess(SyncOffResultMapper)
    }

    fun requestLoadingSyncState(id: String?, isOpen: Boolean, teamId: String, isShowLoading: Boolean? = true) {
        id ?: return
        loadingSyncStateTrigger.value = ModifyTeamSyncStateParam(id, isOpen, teamId, isShowLoading == true)
    }

    // ---------- Internal · 状态映射 ----------
    private object SyncOnResultMapper : Function<Resource<Any>, Resource<Any>> {
        /**
         * Identity mapping, so syncStateResult carries the repository Resource as is.
         */
        override fun apply(input: Resource<Any>): Resource<Any> {
            return input
        }
    }

    private object SyncOffResultMapper : Function<Resource<Any>, Resource<Any>> {
        /**
         * Identity mapping, the same as SyncOnResultMapper.
         */
        override fun apply(input: Resource<Any>): Resource<Any> {
            return input
        }
    }
}
