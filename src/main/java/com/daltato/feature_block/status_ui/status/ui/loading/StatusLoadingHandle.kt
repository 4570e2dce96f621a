/*
 * Contract for showing a loading indicator in a container, driven by a Boolean flow and tied to a
 * lifecycle.
 */
package com.daltato.feature_block.status_ui.status.ui.loading

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.Flow

interface StatusLoadingHandle: DefaultLifecycleObserver {

    /**
     * @param container loading显示位置容器
     * @param flow 依赖外界加载状态事件生成[Flow]
     */
    fun bindLoadingSource(container: ViewGroup?, flow: Flow<Boolean>?)
}
