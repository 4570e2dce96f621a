/*
 * Requests a share of a team member's album. requestShare sets a param, switchMap starts a new
 * repository call for it, the Resource is reported to the UI binder, and shareInfo exposes only
 * the ShareInfoEntity in its data.
 */
package com.daltato.water_camera.business.team.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.ktx.mapSuccess
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.water_camera.business.team.entity.ShareMemberAlbumRequestParam
import com.daltato.wm.business.share.entity.ShareInfoEntity
import sb.dataOrNull
import team.repository.TeamMemberPhotoRepository

class MemberPhotoDetailViewModel(
    private val commonUI: ICombinationUI2Binder,
    private val rep: TeamMemberPhotoRepository
) : ViewModel() {

    val shareParamData = MutableLiveData<ShareMemberAlbumRequestParam>()
    /**
     * The request runs only while shareInfo has an active observer; a param set earlier is picked
     * up once observation starts.
     */
    val shareInfo = shareParamData.switchMap {
        rep.shareTeamMemberAlbum(it).also { res -> commonUI.addResource(res) }.mapSuccess(ResourceShareInfoMapper)
    }

    fun requestShare(param: ShareMemberAlbumRequestParam){
        shareParamData.value = param
    }

    private object ResourceShareInfoMapper :
        Function<Resource<out ShareInfoEntity>, ShareInfoEntity?> {
        override fun apply(input: Resource<out ShareInfoEntity>?): ShareInfoEntity? {
            return input?.dataOrNull()
        }
    }
}
