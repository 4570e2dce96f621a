/*
 * Builds the floating-image slot state for a screen. Parameters set through setQueryParams are
 * combined with the current role to pick bQuery or cQuery. Each parameter in that list is fetched
 * from the repository and wrapped into a UI state, and per-slot move and checked flags are derived
 * for the first two items. pageParams and floatItems are StateFlows in viewModelScope, so
 * getFloatItemPair reads their current values. Progress is held separately in LiveData.
 */
package com.daltato.block.cms.resource_location.float_image.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.daltato.block.cms.resource_location.float_image.model.FloatQueryParamsModel
import com.daltato.model.cms.resource_location.entity.BuoySREntity
import event.Event
import app.floatimage.FloatImageItemUIState
import app.flow2.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.FloatImageRepository
import role.RoleRepository

class FloatImageViewModel(
    private val rep: FloatImageRepository,
    private val roleRep: RoleRepository
) :
    ViewModel() {
    /**
     * 用户需要查询的坑位的参数
     */
    private val _queryParams = MutableStateFlow<FloatQueryParamsModel?>(null)

    /**
     * 用户需要查询的坑位的参数
     */
    val pageParams = combine(
        _queryParams,
        roleRep.getRoles()
    ) { queryParams, roleEntity ->
        when {
            // The boss check comes first, so a role that is both boss and worker gets bQuery. A
            // boss with null params yields null.
            roleEntity?.isBoss() == true -> {
                queryParams?.bQuery
            }
            // A worker only gets cQuery once params are set.
            roleEntity?.isWorker() == true && queryParams != null -> {
                queryParams.cQuery
            }
            else -> {
                // With no role or another role, pageParams is null.
                null
            }
        }
    }.stateIn(viewModelScope)

    /** 根据需要查询的坑位的参数查询对应的坑位对应的广告与配置*/
    val floatItems = pageParams.flatMapLatest {
        if (it == null) {
            // An empty flow emits nothing, so floatItems keeps its last list rather than clearing
            // it.
            return@flatMapLatest flow<List<FloatImageItemUIState>> { }
        }
        // combine waits until every fetchBuoy flow has emitted, then re-emits on any change.
        // Results keep the order of the params.
        combine(
            it.map { i ->
                rep.fetchBuoy(i)
            }
        ) { result -> result.map { buoyRLEntity ->
            FloatImageItemUIState(buoyRLEntity)
        } }
    }.stateIn(viewModelScope)

    /** 第一个坑是否禁止移动*/
    val firstDisableMove =
        floatItems.map {
            // getOrNull gives null when fewer than two items exist. distinctUntilChanged means a
            // new Event is made only when the flag changes.
            it?.getOrNull(0)?.rlEntity?.isDisableMove
        }.distinctUntilChanged().map { Event(it) }.stateIn(viewModelScope)

    /** 第二个坑是否禁止移动*/
    val secondDisableMove =
        floatItems.map {
            it?.getOrNull(1)?.rlEntity?.isDisableMove
        }.distinctUntilChanged().map { Event(it) }.stateIn(viewModelScope)

    /** 第一个item是否选中*/
    val firstItemCheckedLive: LiveData<Boolean> =
        floatItems.map {
            // A missing item counts as unchecked.
            it?.getOrNull(0)?.isChecked() == true
        }.asLiveData(viewModelScope.coroutineContext)

    /** 第二个item是否选中*/
    val secondItemCheckedLive: LiveData<Boolean> =
        floatItems.map {
            it?.getOrNull(1)?.isChecked() == true
        }.asLiveData(viewModelScope.coroutineContext)

    /** 进度 */
    private val progress = MutableLiveData(
        0f
    )
    val progressLive: LiveData<Float> = progress

    /**
     * The index lines up across both lists because combine keeps the params order.
     */
    fun getFloatItemPair(index: Int) =
        pageParams.value?.getOrNull(index) to floatItems.value?.getOrNull(index)?.rlEntity

    fun saveClicked(
        body: BuoySREntity
    ) {
        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            rep.save(body)
        }
    }

    fun setProgress(float: Float) {
        // Setting LiveData value must happen on the main thread.
        progress.value = float
    }

    /** 填充 查询参数 */
    fun setQueryParams(model: FloatQueryParamsModel) {
        // StateFlow drops a value equal to the current one, so an equal model does not refetch.
        _queryParams.update { model }
    }

}
