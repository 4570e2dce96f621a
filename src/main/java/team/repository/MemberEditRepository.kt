/*
 * Issues team-member edit calls through AlnoRelApi: loading member details, changing a remark,
 * removing a member and leaving a team. Each method hands its API call as a lambda to
 * NetworkResource.shared.get and returns the LiveData it yields, so request parameters are built
 * only when that block runs.
 */
package team.repository

import androidx.lifecycle.LiveData
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import app.watermark7.WaterMemberState
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.EditMemberRouterParam
import com.daltato.water_camera.business.team.entity.MemberInfoEntity

class MemberEditRepository(private val apiService: AlnoRelApi) {
    fun getMemberInfo(param: EditMemberRouterParam): LiveData<Resource<MemberInfoEntity>> {
        return NetworkResource.shared.get {
            apiService.getTeamMemberDetail(param)
        }
    }

    fun modifyMemberRemark(
        teamId: String,
        memberId: String,
        remark: String
    ): LiveData<Resource<Any>> {
        return NetworkResource.shared.get {
            apiService.editTeamMember(
                mapOf(
                    "teamId" to teamId,
                    "memberId" to memberId,
                    "remark" to remark
                )
            )
        }
    }

    fun deleteMember(
        teamId: String,
        memberId: String
    ): LiveData<Resource<Any>> {
        return NetworkResource.shared.get {
            apiService.deleteTeamMember(
                mapOf(
                    "teamId" to teamId,
                    "memberId" to memberId
                )
            )
        }
    }

    fun exitTeam(
        teamId: String,
    ): LiveData<Resource<Any>> {
        // The uid is read from WaterMemberState inside the lambda, so it is whatever id is current
        // when the block runs, not when exitTeam is called.
        return NetworkResource.shared.get {
            apiService.leaveTeam(
                mapOf(
                    "teamId" to teamId,
                    "uid" to WaterMemberState.instance.daltatoId
                )
            )
        }
    }

}
