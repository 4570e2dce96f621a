/*
 * Loads the media of one team for one date. requestMedia sets the trigger, and switchMap then
 * fetches from TeamMediaRepository. The raw Resource goes only to commonUi.errorUIBinder, and the
 * published value is reduced to the list by MediaListExtractor.
 */
package com.daltato.water_camera.business.team.vm

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.ktx.mapSuccess
import com.daltato.data.protocol.Resource
import com.daltato.scafold.combination_ui.ICombinationUI2Binder
import com.daltato.water_camera.business.team.entity.TeamMedia
import com.daltato.water_camera.business.team.entity.TeamMediaDataEntity
import com.daltato.water_camera.business.team.entity.TeamMediaListRequestParam
import sb.dataOrNull
import team.repository.TeamMediaRepository

class TeamMediaViewModel(
    val commonUi : ICombinationUI2Binder,
    private val rep: TeamMediaRepository,
) : ViewModel() {

    // ---------- 拉取媒体列表 ----------
    private val mediaListRequest = MutableLiveData<TeamMediaListRequestParam>()
    /**
     * Every result is handed to errorUIBinder with no loading step, and callers only receive the
     * extracted list.
     */
    private val mediaListResult = mediaListRequest.switchMap {
        val data =  rep.getMediaList(it)
        commonUi.errorUIBinder.addResource(data, false)
        data.mapSuccess(MediaListExtractor)
    }
    /**
     * Observers see no Resource status, only a list or null.
     */
    val mediaList: LiveData<List<TeamMedia>?> get() = mediaListResult

    /** 请求指定团队 + 日期的媒体数据 */
    fun requestMedia(teamId: String, date: String) {
        // Each call starts a new fetch; switchMap drops the previous request's source.
        mediaListRequest.value = TeamMediaListRequestParam(teamId, date)
    }

    // ---------- Internal · 状态映射 ----------
    private object MediaListExtractor : Function<Resource<TeamMediaDataEntity>, List<TeamMedia>?> {
        /**
         * Yields null when the input is null or dataOrNull() returns null; otherwise it yields the
         * entity's list.
         */
        override fun apply(input: Resource<TeamMediaDataEntity>?): List<TeamMedia>? {
            return input?.dataOrNull()?.list
        }
    }
}
