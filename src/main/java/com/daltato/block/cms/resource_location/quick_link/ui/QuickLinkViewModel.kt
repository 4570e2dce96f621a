/*
 * Loads one quick-link block and its red-dot badges for a page, each as a flow started by a
 * trigger. refresh fires both triggers, and both fetches read paramsModel at that moment, so it
 * must be set first. redDotResult combines the two: if the first link has funcCode "A" and the
 * dots are [B, A], it yields dot A, and it yields null when either side has no match.
 */
package com.daltato.block.cms.resource_location.quick_link.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow2.createSharedFlow
import app.flow2.toStateFlow
import app.reddot.RedDotRepo
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.QuickLinkRLEntity
import com.daltato.model.reddot.RedDotEntity
import repository.ResourceRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class QuickLinkViewModel(private val rep: ResourceRepository,
                         private val redDotRep: RedDotRepo
) : ViewModel() {
    var quickLinkData: QuickLinkRLEntity? = null
    var paramsModel: FixedPageRLParamsModel? = null

    private val redDotTrigger = createSharedFlow<Unit>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val redDotListFlow: StateFlow<List<RedDotEntity>> =
        redDotTrigger.flatMapLatest {
            // A new trigger cancels a fetch that is still running; a null paramsModel or pageCode
            // passes an empty code.
            redDotRep.fetchTotalRedDot(paramsModel?.pageCode.orEmpty())
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList() // Initial value before data is available
        )

    /**
     * Its start value, false, reaches the first collector, which runs the initial quick-link load.
     */
    private val reloadTrigger = MutableStateFlow(false)

    /**
     * 快捷入口
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val quickLinkState = reloadTrigger.flatMapConcat { rep.fetchQuickLink(paramsModel) }
        .toStateFlow(viewModelScope)

    // 供外部使用的状态流
    val quickLinkInput = MutableStateFlow<QuickLinkRLEntity?>(null)

    // 结合这两个流以确定最终结果
    val redDotResult: Flow<RedDotEntity?> =
        combine(quickLinkState, redDotListFlow) { state, dataList ->
            state?.list?.firstOrNull()?.funcCode?.let { funcCode ->
                dataList.find { it.functionCode == funcCode }
            }
        }


    /**
     * 清除曝光记录
     */
    fun clearExposureRecords() {
        // Uses the externally set quickLinkData, not quickLinkState, and does nothing when it or
        // its list is null.
        quickLinkData?.list?.map { it.baseRouteEntity?.clearExposureRecord() }
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // Flipping the value always changes it; a StateFlow ignores a value equal to its current
        // one, so setting true twice would not reload.
        reloadTrigger.value = !reloadTrigger.value
        redDotTrigger.tryEmit(Unit)
    }
}
