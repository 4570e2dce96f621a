/*
 * Holds the UI state of one floating image item in a StateFlow and publishes it two ways.
 * updateState pushes new state. buoyFlow emits the srEntity only when its resource code changes,
 * and liveData emits every state. The page parameters are kept beside the state and are used when
 * reporting and when saving the click status.
 */
package com.daltato.block.cms.resource_location.float_image.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.floatimage.FloatImageItemUIState
import app.repository.FloatImageRepository
import app.track.PointReporter

import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.BuoyRLEntity
import com.daltato.model.cms.resource_location.entity.BuoySREntity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FloatImageItemViewModel(private val repository: FloatImageRepository) : ViewModel() {

    private val stateFlow = MutableStateFlow<FloatImageItemUIState?>(null)

    private var pageParams: FixedPageRLParamsModel? = null

    /**
     * For example, two states whose srEntity share a resourceCode but differ elsewhere produce one
     * emission; two null entities also count as equal.
     */
    val buoyFlow = stateFlow.map { state ->
        state?.srEntity
    }.distinctUntilChanged(SameResourceCodeComparator::invoke)

    /**
     * The LiveData collects the flow using the view model scope's context.
     */
    val liveData = stateFlow.asLiveData(viewModelScope.coroutineContext)

    fun getPageParams(): FixedPageRLParamsModel? {
        return pageParams
    }

    fun setPageParams(params: FixedPageRLParamsModel?) {
        pageParams = params
    }

    fun reportBuoyList() {// fixme 仅仅上报首个浮标event
        val rlEntity = stateFlow.value?.rlEntity ?: return
        // take(1) on an empty list yields an empty list, so the check below also stops on that
        // case.
        val firstItem = rlEntity.list?.take(1) ?: return
        if (firstItem.isNullOrEmpty()) {
            return
        }
        // The reported copy keeps every field of the entity except the list, which is cut to its
        // first item.
        val ex = rlEntity.copy(list = firstItem)
        PointReporter.reportClose(pageParams?.pageCode, ex)
    }

    fun getParamsAndEntity(): Pair<FixedPageRLParamsModel?, BuoyRLEntity?> {
        return pageParams to stateFlow.value?.rlEntity
    }

    /**
     * 保存点击状态
     */
    fun saveClickStatus() {
        // Reporting runs at once, on the caller's thread; saving is launched in viewModelScope and
        // is cancelled if the view model is cleared first.
        reportBuoyList()
        viewModelScope.launch {
            repository.saveClickStatus(getPageParams())
        }
    }

    fun updateState(state: FloatImageItemUIState?) {
        stateFlow.value = state
    }

    private object SameResourceCodeComparator : (BuoySREntity?, BuoySREntity?) -> Boolean {
        override fun invoke(old: BuoySREntity?, new: BuoySREntity?): Boolean {
            return old?.baseRouteEntity?.resourceCode == new?.baseRouteEntity?.resourceCode
        }
    }

}
