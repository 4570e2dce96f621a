/*
 * Supplies roles and page fetches to RLFragment. Each refresh emits on trigger, and roleFlow maps
 * every emission to a getRoles flow. requestFromRemote runs the fetch in viewModelScope, so the
 * fetch is cancelled when the view model is cleared.
 */
package com.daltato.block.cms.resource_location.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow2.createSharedFlow
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import repository.ResourceRepository
import role.RoleRepository

class RLViewModel constructor(
    private val rep: ResourceRepository,
    private val iRole: RoleRepository,
): ViewModel() {

    private val trigger = createSharedFlow<Boolean>()
    /**
     * flatMapConcat waits for each getRoles flow to complete before handling the next trigger.
     */
    val roleFlow = trigger.flatMapConcat { iRole.getRoles() }

    fun refresh() {
        trigger.tryEmit(true)
    }

    fun requestFromRemote(params: FixedPageRLParamsModel?) {
        viewModelScope.launch {
            rep.fetchPage(params)
        }
    }
}
