/*
 * Loads the classified album list for one album of a team. loadAlbum wraps the two ids in a
 * request param, switchMap starts a repository call for each new param, the Resource is reported
 * to the error binder, and albumList exposes only the list inside its data.
 */
package com.daltato.water_camera.business.team.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import album.request.AlbumListRequestParam
import app.ktx.mapSuccess
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.water_camera.business.team.entity.TeamClassifyAlbumEntity
import com.daltato.water_camera.business.team.entity.TeamClassifyAlbumEntityItem
import sb.dataOrNull
import team.repository.TeamClassifyAlbumRepository

class TeamClassifyAlbumViewModel(
    val commonUi: ICombinationUI2Binder,
    private val rep: TeamClassifyAlbumRepository
) : ViewModel() {

    private val albumParamData = MutableLiveData<AlbumListRequestParam>()

    val albumList: LiveData<List<TeamClassifyAlbumEntityItem>?> =
        albumParamData.switchMap {
            // false is passed as the second argument to addResource, the same as for the
            // member-info request on the edit screen.
            rep.getClassifyList(it.albumId, it.teamId).also { res ->
                commonUi.errorUIBinder.addResource(
                    res,
                    false
                )
            }.mapSuccess(ResourceAlbumListMapper)
        }

    fun loadAlbum(albumId: Int, teamId: String) {
        albumParamData.value = AlbumListRequestParam(albumId, teamId)
    }

    private object ResourceAlbumListMapper :
        Function<Resource<out TeamClassifyAlbumEntity>, List<TeamClassifyAlbumEntityItem>?> {
        override fun apply(input: Resource<out TeamClassifyAlbumEntity>?): List<TeamClassifyAlbumEntityItem>? {
            // Yields null when the Resource, its data or the list is null, so observers of
            // albumList must handle null.
            return input?.dataOrNull()?.list
        }
    }
}
