/*
 * Pages through a team member's album. teamId and filterType are public vars that loadPage reads
 * at call time, so callers set them before requesting. Each request goes through the trigger into
 * switchMap and TeamMemberAlbumRepository, and AlbumItemsExtractor writes the paginator's page
 * back into currentPage. The next-page arithmetic depends on that write-back, which runs only
 * while albumItems is observed.
 */
package com.daltato.water_camera.business.team.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.ktx.mapSuccess
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumEntity
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumItem
import com.daltato.water_camera.business.team.entity.TeamMemberAlbumRequestParam
import sb.dataOrNull
import team.repository.TeamMemberPhotoRepository

class TeamMemberPhotoViewModel(
    private val commonUi : ICombinationUIBinder,
    private val rep: TeamMemberPhotoRepository
) : ViewModel() {

    // ---------- Params · 成员照片请求参数 ----------
    var teamId: String? = null
    var filterType: Int? = null

    // ---------- Paginator · 分页信息 ----------
    private var currentPage: Int = 0

    // ---------- Request Trigger ----------
    val albumRequestTrigger = MutableLiveData<TeamMemberAlbumRequestParam>()

    /**
     * The extractor keeps a reference to this ViewModel so it can update currentPage from each
     * response.
     */
    private val albumItemsResult = albumRequestTrigger.switchMap { param ->
        rep.getTeamMemberAlbum(param).mapSuccess(AlbumItemsExtractor(this))
    }
    val albumItems: LiveData<List<TeamMemberAlbumItem>?> get() = albumItemsResult



    /**
     * Before any response, currentPage is 0, so this stays false until the server reports page 1.
     */
    val isFirstPage: Boolean
        get() = currentPage == 1

    // ---------- RequestParams ----------
    fun loadPage(currentPage: Int) {
        // The parameter shadows the field, so the field currentPage is not changed here.
        albumRequestTrigger.value = TeamMemberAlbumRequestParam(filterType, teamId, currentPage)
    }

    /** 加载下一页 */
    fun loadNextPage() {
        // For example, if the last response reported page 2, this requests page 3; with no
        // response yet, it requests page 1.
        loadPage(currentPage + 1)
    }

    /** 重新加载第一页 */
    fun loadFirstPage() {
        loadPage(1)
    }

    // ---------- Internal · 状态映射 ----------
    private class AlbumItemsExtractor(
        private val viewModel: TeamMemberPhotoViewModel
    ) : Function<Resource<TeamMemberAlbumEntity>, List<TeamMemberAlbumItem>?> {

        override fun apply(input: Resource<TeamMemberAlbumEntity>?): List<TeamMemberAlbumItem>? {
            val entity = input?.dataOrNull()
            if (entity != null) {
                // The page comes from the response paginator, not the request, so a failed or
                // empty response leaves it unchanged.
                viewModel.currentPage = entity.paginator.currentPage
            }
            return entity?.list
        }
    }
}
