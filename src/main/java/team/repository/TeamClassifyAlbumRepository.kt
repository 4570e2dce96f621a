/*
 * Fetches an album's classify list for a team by passing an albumId and teamId map to AlnoRelApi
 * through NetworkResource.shared.get, which yields LiveData.
 */
package team.repository

import androidx.lifecycle.LiveData
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.TeamClassifyAlbumEntity

class TeamClassifyAlbumRepository(private val apiService: AlnoRelApi) {
    fun getClassifyList(
        albumId: Int,
        teamId: String
    ): LiveData<Resource<TeamClassifyAlbumEntity>> {
        return NetworkResource.shared.get {
            apiService.getAlbumClassifyList(
                mapOf(
                    "albumId" to albumId,
                    "teamId" to teamId
                )
            )
        }
    }
}
