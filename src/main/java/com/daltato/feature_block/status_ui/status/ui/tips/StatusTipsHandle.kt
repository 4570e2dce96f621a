/*
 * Contract for a lifecycle-aware handler that receives a flow of tip messages to display.
 */
package com.daltato.feature_block.status_ui.status.ui.tips

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.Flow
import app.resource.status.TipsEntity

interface StatusTipsHandle : DefaultLifecycleObserver {
    /**
     * 设置提示消息流，为空时忽略
     */
    fun setTips(flow: Flow<TipsEntity>?)
}
