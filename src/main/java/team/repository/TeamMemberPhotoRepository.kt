/*
 * Serves a team member album and its share info, each by wrapping one AlnoRelApi call in
 * NetworkResource.shared.get and returning the resulting LiveData.
 */
package team.repository

import androidx.lifecycle.LiveData
import app.api3.AlnoRelApi
import app.network2.NetworkResource
import com.daltato.data.protocol.Resource
import com.daltato.water_camera.business.team.entity.ShareMemberAlbumRequestParam
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumEntity
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumRequestParam
import com.daltato.wm.business.share.entity.ShareInfoEntity

class TeamMemberPhotoRepository(private val apiService: AlnoRelApi) {
    fun getTeamMemberAlbum(
        param: TeamMemberAlbumRequestParam
    ): LiveData<Resource<TeamMemberAlbumEntity>> {
        return NetworkResource.shared.get {
            apiService.getAlbumMemberList(param)
        }
    }

    /**
     * Returns share info for a member album, as a ShareInfoEntity, rather than the album itself.
     */
    fun shareTeamMemberAlbum(
        param: ShareMemberAlbumRequestParam
    ): LiveData<Resource<ShareInfoEntity>> {
        return NetworkResource.shared.get {
            apiService.getMemberAlbumShareInfo(param)
        }
    }
}
