/*
 * Wraps three team-related API calls; each builds a string parameter map and passes the request
 * plus an identity mapping to NetworkResource.getMapped, which returns the outcome as LiveData of
 * Resource.
 */
package team.repository

import androidx.lifecycle.LiveData
import app.api.DefaultNetClient
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.QueryTeamMemberListEntity
import com.daltato.wm.business.share.entity.ShareInfoEntity

class TeamMemberRepository {

    /**
     * Created once per repository instance from the default client and shared by every request
     * below.
     */
    private val api = DefaultNetClient.instance.createService(AlnoRelApi::class.java)

    fun getTeamMemberList(teamId: String): LiveData<Resource<QueryTeamMemberListEntity?>> {
        val map = mapOf(
            "teamId" to teamId
        )
        return NetworkResource.getMapped(
            {
                api.getTeamMemberList(
                    map
                )
            },
            {
                // Identity mapping: the response body is passed through unchanged, so the LiveData
                // type matches what the API call yields.
                it
            })
    }
    fun addMember( teamId: String, phone:String, remark:String): LiveData<Resource<Any>> {
        // The phone argument is sent under the key mobile, not phone.
        val map = mapOf(
            "teamId" to teamId,
            "mobile" to phone,
            "remark" to remark,
        )
        return NetworkResource.getMapped(
            {
                api.addTeamMemberByCreator(map)
            },
            {
                it
            })
    }

    fun getWechatAddMemberInfo(teamId: String): LiveData<Resource<ShareInfoEntity?>> {
        val map = mapOf(
            "teamId" to teamId
        )
        return NetworkResource.getMapped(
            {
                api.inviteTeamByWechat(
                    map
                )
            },
            {
                it
            })
    }
}
