/*
 * Handles a team's member list, adding a member, and the invite share info. Each public method
 * stores its arguments in mutable fields and then sets a Boolean trigger. The switchMap lambdas
 * read those fields when they run, not when the trigger is set. teamId is shared by all three
 * pairs, so any call overwrites the team the others will use. Every result is reported to both
 * commonUi and commonUi2.
 */
package com.daltato.water_camera.business.team.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.wm.business.share.entity.ShareInfoEntity
import team.repository.TeamMemberRepository

class TeamMemberViewModel(
    private val rep : TeamMemberRepository,
    val commonUi : ICombinationUIBinder,
    val commonUi2 : ICombinationUI2Binder
) : ViewModel() {

    //成员列表
    private var teamId = ""
    private var searchName = ""
    private var needLoading = false
    private val memberListTrigger : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * teamId is read when the lambda runs, so a later call to another method that changed teamId
     * affects this fetch.
     */
    private val memberListResult = memberListTrigger.switchMap {
        val data = rep.getTeamMemberList(teamId)
        // needLoading chooses between full addResource on both binders and error-only reporting
        // through their errorUIBinder.
        if (needLoading) {
            commonUi.addResource(data, false)
            commonUi2.addResource(data, false)
        } else {
            commonUi.errorUIBinder.addResource(data, false)
            commonUi2.errorUIBinder.addResource(data, false)
        }
        data
    }
    val memberList : LiveData<Resource<QueryTeamMemberListEntity?>> get() = memberListResult
    fun loadMemberList(teamId : String, searchName: String, needLoading: Boolean? = false) {
        this.teamId = teamId
        this.searchName = searchName
        // A null needLoading becomes false, and so does omitting it.
        this.needLoading = needLoading == true
        // Setting true again still emits, so each call fetches again.
        memberListTrigger.value = true
    }

    //添加成员
    private var remark : String = ""
    private var phone : String = ""
    private val updateMemberTrigger : MutableLiveData<Boolean> = MutableLiveData()
    private val updateMemberResult = updateMemberTrigger.switchMap {
        // The repository takes phone before remark, while updateMember's parameters list remark
        // before phone.
        val data  = rep.addMember(teamId,phone,remark)
        commonUi.addResource(data, false)
        commonUi2.addResource(data, false)
        data
    }
    val updateMember : LiveData<Resource<Any>> get() = updateMemberResult
    /**
     * Also overwrites the shared teamId used by the member list and share info.
     */
    fun updateMember(teamId: String, remark: String, phone: String) {
        this.teamId = teamId
        this.phone = phone
        this.remark = remark
        updateMemberTrigger.value = true
    }

    //分享链接
    private val shareInfoTrigger : MutableLiveData<Boolean> = MutableLiveData()
    private val shareInfoResult = shareInfoTrigger.switchMap {
        // The share info request uses whatever teamId was last stored by any of the three methods.
        val data  = rep.getWechatAddMemberInfo(teamId)
        commonUi.addResource(data, false)
        commonUi2.addResource(data, false)
        data
    }
    val shareInfo : LiveData<Resource<ShareInfoEntity?>> get() = shareInfoResult
    fun loadShareInfo(teamId: String) {
        this.teamId = teamId
        shareInfoTrigger.value = true
    }
}
