/*
 * Drives the member edit screen by turning each user action into a repository call. Public methods
 * push values into MutableLiveData triggers, and switchMap on each trigger starts a new request
 * whose Resource is handed to both UI binders before being mapped down to its data. The member's
 * id and name sit in plain fields that the switchMap lambdas read, so the methods store them
 * before setting the trigger. deleteLocalTeam runs apart from this on a coroutine and reports
 * completion through refreshSignal.
 */
package com.daltato.water_camera.business.team.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ktx.mapSuccess
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.business.team.entity.EditMemberRouterParam
import com.daltato.water_camera.business.team.entity.MemberInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sb.dataOrNull
import team.repository.MemberEditRepository
import team.repository.TeamRepository

class MemberEditViewModel(
    val commonUi: ICombinationUIBinder,
    val commonUi2: ICombinationUI2Binder,
    rep: MemberEditRepository,
    private val teamRep: TeamRepository
) : ViewModel() {

    val routerParamData = MutableLiveData<EditMemberRouterParam>()
    /**
     * Each new router param replaces the previous member-info request; the Resource goes to both
     * error binders with false as the second argument, and the mapper keeps only its data.
     */
    val memberInfo: LiveData<MemberInfoEntity?> = routerParamData.switchMap { memberRouterParam ->
        rep.getMemberInfo(memberRouterParam).also { res ->
            commonUi.errorUIBinder.addResource(res, false)
            commonUi2.errorUIBinder.addResource(res, false)
        }.mapSuccess(ResourceMemberInfoMapper)
    }

    /**
     * Read inside the searchResult and remarkResult lambdas when those lambdas run, not when a
     * method is called, so they hold whatever the last searchMember or updateMember call stored.
     */
    private var memberId: String = ""
    private var memberName: String = ""

    val searchKeyword = MutableLiveData<String>()
    val searchResult = searchKeyword.switchMap {
        rep.deleteMember(it, memberName).also { res ->
            commonUi.addResource(res)
            commonUi2.addResource(res)
        }.mapSuccess(ResourceMemberQueryMapper)
    }

    private val remarkInput = MutableLiveData<String>()
    val remarkResult = remarkInput.switchMap {
        rep.modifyMemberRemark(memberId, memberName, it).also { res ->
            commonUi.addResource(res)
            commonUi2.addResource(res)
        }.mapSuccess(ResourceMemberUpdateMapper)
    }

    val deleteKey = MutableLiveData<String>()
    val deleteResult = deleteKey.switchMap {
        rep.exitTeam(it).also { res ->
            commonUi.addResource(res)
            commonUi2.addResource(res)
        }.mapSuccess(ResourceMemberDeleteMapper)
    }

    val refreshSignal = MutableLiveData<Unit>()

    // Removes the local team on the IO dispatcher, then signals a refresh.
    fun deleteLocalTeam(localTeamId : String?){
        localTeamId?.let { teamId->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    teamRep.removeAlbum(teamId)
                }
                // Runs after withContext resumes on viewModelScope's main dispatcher, where
                // LiveData.setValue has to be called.
                refreshSignal.value = Unit
            }
        }
    }

    fun searchMember(user: String?, name: String?) {
        // memberName is updated even when user is null, though no new request is triggered then.
        memberName = name.orEmpty()
        user?.let {
            searchKeyword.value = user
        }
    }

    fun requestDelete(key: String?) {
        key?.let {
            deleteKey.value = it
        }
    }

    fun editMember(param: EditMemberRouterParam) {
        routerParamData.value = param
    }

    fun updateMember(id: String?, name: String?, remark: String) {
        // id and name are stored before remarkInput is set, because setting it can run the
        // remarkResult lambda at once and read them; a null id or name becomes an empty string.
        memberId = id.orEmpty()
        memberName = name.orEmpty()
        remarkInput.value = remark
    }

    /**
     * The mappers keep only the data of a Resource, and a null Resource maps to null.
     */
    private object ResourceMemberQueryMapper :
        Function<Resource<out Any>, Any?> {
        override fun apply(input: Resource<out Any>?): Any? {
            return input?.dataOrNull()
        }
    }

    private object ResourceMemberUpdateMapper :
        Function<Resource<out Any>, Any?> {
        override fun apply(input: Resource<out Any>?): Any? {
            return input?.dataOrNull()
        }
    }

    private object ResourceMemberDeleteMapper :
        Function<Resource<out Any>, Any?> {
        override fun apply(input: Resource<out Any>?): Any? {
            return input?.dataOrNull()
        }
    }

    private object ResourceMemberInfoMapper :
        Function<Resource<out MemberInfoEntity>, MemberInfoEntity?> {
        override fun apply(input: Resource<out MemberInfoEntity>?): MemberInfoEntity? {
            return input?.dataOrNull()
        }
    }

}
