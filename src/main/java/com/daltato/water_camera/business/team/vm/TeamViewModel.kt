/*
 * Exposes team data to the UI as LiveData results. Each result is driven by a private trigger: a
 * public method stores its arguments in mutable fields, then sets the trigger, and switchMap calls
 * the repository again and drops the previous source. Most requests are registered with commonUi
 * through addResource. The team list merges remote and local data, inserting unknown teams and
 * flagging red points. Because methods share fields such as teamId, a field must be set before its
 * trigger fires, and triggers are set with value, so callers must be on the main thread.
 */
package com.daltato.water_camera.business.team.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.ktx.mapSuccess
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.business.team.entity.AddTeamResultEntity
import com.daltato.water_camera.business.team.entity.JoinTeamByShareEntity
import com.daltato.water_camera.business.team.entity.ModifyTeamNameRequestParam
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.water_camera.business.team.entity.TeamListEntity.TeamEntity
import com.daltato.water_camera.key.CacheType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sb.dataOrNull
import team.repository.TeamRepository

class TeamViewModel(
    private val repository: TeamRepository,
    val commonUi: ICombinationUIBinder,
    val commonUi2: ICombinationUI2Binder
) : ViewModel() {

    //团队列表
    private val teamListTrigger = MutableLiveData<Boolean>()
    /**
     * Runs on every loadTeamList call, building a fresh remote request and a fresh local list
     * source each time.
     */
    val teamList: LiveData<List<TeamEntity>?> = teamListTrigger.switchMap {
        val remote = repository.getRemoteTeamList()
        commonUi.addResource(remote)
        val result = remote.mapSuccess { it?.dataOrNull?.list }.asFlow()
        val local = repository.getLocalTeamList()
        // combine re-runs this block whenever either the remote result or the local list emits, so
        // red points are recomputed against the latest local data.
        result.combine(local) { remoteList, localList ->
            if (remoteList == null) {
                // A null remote list is passed through unchanged, and the local list is not
                // consulted.
                return@combine remoteList
            }
            // associateBy keeps the last local entry for a duplicated busId. If localList is null,
            // every remote team is treated as new and inserted.
            val localMap = localList?.associateBy { it.busId }
            remoteList.forEach { remote ->
                val local = localMap?.get(remote.busId)
                // Red point when the remote maxDbId is greater than the local one, with null
                // counted as 0: remote 5 vs local 3 gives true, remote null vs local 2 gives
                // false. Newly inserted teams keep their existing isShowRedPoint.
                if (local == null) {
                    //本地没有，直接插入
                    try {
                        repository.insert(remote)
                    } catch (e: Exception) {
                        // insert failures are ignored
                    }
                } else {
                    //团队有更新需要进行红点标识
                    remote.isShowRedPoint = (remote.maxDbId ?: 0) > (local.maxDbId ?: 0)
                }
            }
            return@combine remoteList
        }.asLiveData()
    }

    //创建团队
    private var addTeamName = ""
    private val addTeamTrigger = MutableLiveData<Boolean>()
    /**
     * Reads addTeamName when the trigger fires, so createTeam assigns the name before setting the
     * trigger.
     */
    val addTeamResult: LiveData<Resource<AddTeamResultEntity>> = addTeamTrigger.switchMap {
        repository.createTeam(addTeamName).apply {
            commonUi.addResource(this, false)
        }
    }

    //通过员工编号查询成员列表
    private var memberId = ""
    private val memberListTrigger = MutableLiveData<Boolean>()
    val memberListResult: LiveData<Resource<QueryTeamMemberListEntity>> = memberListTrigger.switchMap {
        repository.queryTeamByNumber(memberId).apply {
            commonUi.addResource(this, false)
        }
    }

    //修改团队名称
    private val modifyNameTrigger = MutableLiveData<ModifyTeamNameRequestParam>()
    val modifyNameResult: LiveData<Resource<Any?>> = modifyNameTrigger.switchMap {
        val result = repository.modifyTeamName(it)
        commonUi.addResource(result)
        result.mapSuccess { it }
    }

    //通过团队id查询团队信息
    private var teamId = ""
    /**
     * Keeps the last non-null page, so a later queryTeamById(id, null) reuses the previous page.
     */
    private var page = "1"
    private val teamIdTrigger = MutableLiveData<Boolean>()
    val teamIdResult: LiveData<Resource<AddTeamResultEntity>> = teamIdTrigger.switchMap {
        repository.queryTeamNumberAdd(teamId, page).apply {
            commonUi.addResource(this, false)
        }
    }

    //分享链接加入团队
    private var joinCode = ""
    private val joinCodeTrigger = MutableLiveData<Boolean>()
    val joinByShareResult: LiveData<Resource<JoinTeamByShareEntity>> = joinCodeTrigger.switchMap {
        repository.joinTeamByShare(joinCode).apply {
            // These cache writes run as soon as the request LiveData is built, before any result
            // arrives, so they happen even if the join later fails.
            CacheType.createCacheType().save(joinCode, true)
            CacheType.createCacheType().delete("KEY_SCHEME_JOIN_CODE")
            commonUi.addResource(this, false)
        }
    }

    //团队成员列表
    private val memberListByIdTrigger = MutableLiveData<Boolean>()
    val memberListByIdResult: LiveData<Resource<QueryTeamMemberListEntity>> = memberListByIdTrigger.switchMap {
        repository.queryTeamById(teamId).apply {
            // Unlike the other results, this one is registered only with errorUIBinder.
            commonUi.errorUIBinder.addResource(this, false)
        }
    }

    //获取团队列表
    fun loadTeamList() {
        // Setting true again still re-triggers, because switchMap reacts to every setValue, not
        // only to changed values.
        teamListTrigger.value = true
    }

    //创建团队
    fun createTeam(name: String) {
        addTeamName = name
        addTeamTrigger.value = true
    }

    /**
     * 加入团队
     * @param number:员工编号
     */
    fun queryMemberByNumber(number: String) {
        memberId = number
        memberListTrigger.value = true
    }

    /**
     * 通过团队id查询团队成员列表
     * @param id:团队id
     */
    fun queryTeamMembers(id: String) {
        // Shares teamId with queryTeamById, so the latest call of either method decides the id
        // both requests use.
        this.teamId = id
        memberListByIdTrigger.value = true
    }

    /**
     * 修改团队名称
     * @param teamId:团队id
     * @param teamName:修改后的名称
     */
    fun modifyTeamName(teamId: String?, teamName: String) {
        // A null teamId is dropped silently, and modifyNameResult does not emit.
        if (teamId != null) {
            val request = ModifyTeamNameRequestParam(teamId, teamName)
            modifyNameTrigger.value = request
        }
    }

    /**
     * 获取团队信息
     * @param teamId:团队id
     */
    fun queryTeamById(teamId: String, page: String? = "1") {
        this.teamId = teamId
        if (page != null) {
            this.page = page
        }
        teamIdTrigger.value = true
    }

    /**
     * 直接进行团队加入
     * @param code:团队code
     */
    fun joinByCode(code: String) {
        joinCode = code
        joinCodeTrigger.value = true
    }

    /**
     * 更新本地团队红点
     */
    fun uploadLocalTeamRedPoint(teamEntity: TeamEntity) {
        // The update runs on the IO dispatcher and is cancelled together with viewModelScope when
        // the ViewModel is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.updateTeam(teamEntity)
            }
        }
    }
}
