/*
 * Turns submitted page parameters and the current role into marquee UI state. Each value passed to
 * submitParams is merged with the latest role into one FixedPageRLParamsModel. That model is
 * passed to the repository's getMarquee, and each result is mapped into MarqueeUiState, which
 * uiState holds in viewModelScope. Nothing is requested until both the role flow and the params
 * flow have emitted at least once, because combine waits for every source.
 */
package com.daltato.block.cms.resource_location.marquee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow2.createSharedFlow
import app.flow2.stateIn
import com.daltato.block.cms.resource_location.marquee.entity.MarqueeItemEntity
import com.daltato.block.cms.resource_location.marquee.entity.MarqueeUiState
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import com.daltato.model.cms.resource_location.entity.MarqueeRLEntity
import repository.ResourceRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import role.RoleRepository

class CmsMarqueeViewModel(
    private val repository: ResourceRepository,
    private val role: RoleRepository
) : ViewModel() {
    private val paramsFlow = createSharedFlow<FixedPageRLParamsModel?>()

    /**
     * A null params value still produces a request, with null page and location codes.
     */
    private val combinedParamsFlow = combine(
        role.getRoles(),
        paramsFlow
    ) { roleEntity, params ->
        FixedPageRLParamsModel(
            pageCode = params?.pageCode,
            roleCode = roleEntity?.role,
            locationCodes = params?.locationCodes
        )
    }

    /**
     * flatMapConcat collects each repository flow to completion before starting on the next
     * parameters, so a newer request queues behind an earlier one rather than cancelling it.
     */
    val uiState = combinedParamsFlow.flatMapConcat {
        repository.getMarquee(it)
    }.map {
        buildUiState(it)
    }.stateIn(viewModelScope)

    fun submitParams(model: FixedPageRLParamsModel?) {
        paramsFlow.tryEmit(model)
    }

    /**
     * Any code other than "ucenter", including null, yields "recruitment_list".
     */
    fun getPageName(pageCode: String?): String {
        return when (pageCode) {
            "ucenter" -> {
                "USER_CENTER"
            }

            "recruit_list" -> {
                "recruitment_list"
            }

            else -> {
                "recruitment_list"
            }
        }
    }

    private fun buildUiState(data: MarqueeRLEntity?): MarqueeUiState {
        // A null entity or list gives null items. Each item copies the entity-wide interval and
        // close-button values as strings next to its own text, id and route fields.
        return MarqueeUiState(data?.list?.map {
            MarqueeItemEntity(
                baseEntity = it,
                scrollTime = data.intervalTime?.toString(),
                text = it.text,
                close = data.closeButton?.toString(),
                id = it.id?.toString(),
                linkUrl = it.baseRouteEntity?.linkUrl,
                linkType = it.baseRouteEntity?.linkType?.toString(),
                appletId = it.baseRouteEntity?.appletId,
                originalId = it.baseRouteEntity?.originalId
            )
        }, null, null, data)
    }
}
