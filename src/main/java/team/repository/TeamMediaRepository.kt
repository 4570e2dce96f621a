/*
 * Requests a team album's resource list for the given parameters via NetworkResource.shared.get
 * and returns its LiveData of TeamMediaDataEntity.
 */
package team.repository

import androidx.lifecycle.LiveData
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.TeamMediaDataEntity
import com.daltato.water_camera.business.team.entity.TeamMediaListRequestParam

class TeamMediaRepository(
    private val apiService: AlnoRelApi
) {
    fun getMediaList(param: TeamMediaListRequestParam): LiveData<Resource<TeamMediaDataEntity>> {
        return NetworkResource.shared.get {
            apiService.getTeamAlbumResourceList(param)
        }
    }
}
