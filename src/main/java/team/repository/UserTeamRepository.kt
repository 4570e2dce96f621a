/*
 * Wraps team sync network calls in LiveData through NetworkResource.get. One call fetches the team
 * sync configuration list, and the other sends a sync state change for a single team. Each call
 * builds a new LiveData.
 */
package team.repository

import androidx.lifecycle.LiveData
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import com.daltato.data.net.media.MediaEntity
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.ModifyTeamSyncStateParam
import com.daltato.water_camera.business.team.entity.TeamListConfigEntity

class UserTeamRepository(private val alnoRelService: AlnoRelApi) {

    fun getTeamList(): LiveData<Resource<TeamListConfigEntity>> {
        return NetworkResource.get {
            // An empty HashMap is sent, so the request carries no parameters.
            alnoRelService.getTeamSyncConfigList(
                HashMap<String, Any>()
            )
        }
    }

    // 修改单个团队的同步
    fun modifySingleTeamSyncState(param : ModifyTeamSyncStateParam): LiveData<Resource<Any>> {
        // The lambda delegates to the private suspend helper, which passes the param straight to
        // editTeamSyncConfig.
        return NetworkResource.get {
            modifyTeamSyncState(param)
        }
    }

    private suspend fun modifyTeamSyncState(param: ModifyTeamSyncStateParam): MediaEntity<Any?> {
        return alnoRelService.editTeamSyncConfig(param)
    }
}
