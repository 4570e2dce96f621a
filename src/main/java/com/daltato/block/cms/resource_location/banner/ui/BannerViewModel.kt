/*
 * Loads banner content and red-dot data for one page. Both loads are driven by trigger flows that
 * refresh fires together. Both loads read pageParams when the trigger is handled, so pageParams
 * must be set before refresh. Banner fetches run one after another in trigger order. A newer
 * red-dot fetch cancels the one still running.
 */
package com.daltato.block.cms.resource_location.banner.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow2.createSharedFlow
import app.flow2.toStateFlow
import app.reddot.RedDotRepo
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.BannerRLEntity
import repository.ResourceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

class BannerViewModel(
    private val rep: ResourceRepository,
    private val redDotRep: RedDotRepo
) : ViewModel() {

    var pageParams: FixedPageRLParamsModel? = null

    var bannerData: BannerRLEntity? = null

    private val refreshTrigger = createSharedFlow<Unit>()

    val bannerState = refreshTrigger.flatMapConcat {
        rep.fetchBanner(pageParams)
    }.toStateFlow(viewModelScope)

    private val redDotTrigger = createSharedFlow<Unit>()

    /**
     * Starts only when it is first collected and holds an empty list until a fetch emits. A null
     * pageParams sends an empty page code.
     */
    val redDotState = redDotTrigger.flatMapLatest {
        redDotRep.fetchTotalRedDot(
            pageParams?.pageCode.orEmpty()
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    val bannerStateFlow = MutableStateFlow<BannerRLEntity?>(null)


    /**
     * Works only on bannerData as the caller last assigned it. When bannerData or its list is
     * null, nothing is cleared.
     */
    fun clearExposureRecords() {
        bannerData?.list?.map {
            it.baseRouteEntity?.clearExposureRecord()
        }
    }

    fun refresh() {
        refreshTrigger.tryEmit(Unit)
        redDotTrigger.tryEmit(Unit)
    }
}
