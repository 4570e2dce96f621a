package com.daltato.block.cms.resource_location.message_rl

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.flow2.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import role.RoleRepository

/**
 * Holds one flow derived from the role repository, scoped to viewModelScope.
 */
@HiltViewModel
class MessageRLViewModel @Inject constructor(
    roleRepo: RoleRepository,
) : ViewModel() {

    // true when the current role is missing or is not a boss
    val bossState: StateFlow<Boolean?> = roleRepo.getRoles()
        .map { it?.isBoss() != true }
        .stateIn(viewModelScope)

}
