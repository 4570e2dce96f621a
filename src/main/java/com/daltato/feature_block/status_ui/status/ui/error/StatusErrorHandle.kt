/*
 * Declares a lifecycle observer that accepts a flow of Resource.Error values and the owner whose
 * screen should display them.
 */
package com.daltato.feature_block.status_ui.status.ui.error

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.daltato.data.protocol.Resource
import kotlinx.coroutines.flow.Flow

interface StatusErrorHandle : DefaultLifecycleObserver {

    /**
     * 监听错误
     */
    fun observeError(flow: Flow<Resource.Error>?, owner: LifecycleOwner?)
}
