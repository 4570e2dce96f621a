/*
 * Shows tip messages from the newest supplied flow as long toasts on the owner's activity. setTips
 * pushes each non-null flow into a shared flow, and tipsFlow switches to the latest one.
 * Collection starts when onCreate is dispatched and runs in the owner's lifecycleScope only while
 * it is resumed. The other lifecycle callbacks only call super.
 */
package com.daltato.feature_block.status_ui.status.ui.tips

import app.statusui.getActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daltato.utils.system.toast.ToastUtils
import app.flow2.createSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import app.resource.status.TipsEntity

/**
 * 消息弹出汇总
 */
class StatusTipsHandleImpl : StatusTipsHandle {

    private val tipsState = createSharedFlow<Flow<TipsEntity>>()

    /**
     * flatMapLatest cancels collection of the previous flow when a new one arrives, so only the
     * latest source's tips are shown.
     */
    private val tipsFlow = tipsState.flatMapLatest {
        flow {
            emitAll(it)
        }
    }


    override fun setTips(flow: Flow<TipsEntity>?) {
        if (flow == null) return
        tipsState.tryEmit(flow)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // launchWhenResumed suspends the block while the owner is paused.
        owner.lifecycleScope.launchWhenResumed {
            tipsFlow.onEach {
                val message = it.msg
                // Null or blank messages, such as "  ", produce no toast.
                if (message.isNullOrBlank().not()) {
                    ToastUtils(owner.getActivity()).showLong(it.msg)
                }
            }.collect()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
