package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.StateFlow

/**
 * 安全收集单次事件流: Event<T>
 * @param flow 事件源
 * @param state 最小收集状态,默认 STARTED
 * @param isLatest 是否只收集最新事件,默认 true
 * @param block 事件消费回调
 */
fun <T> LifecycleOwner.collectEvent(
    flow: Flow<Event<T>?>?,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    isLatest: Boolean = true,
    block: (suspend (T) -> Unit)? = null
) {
    // A null flow launches nothing.
    flow ?: return

    // Any state other than RESUMED, STARTED or CREATED runs the collection on Main.immediate with
    // no lifecycle gating.
    lifecycleScope.launch {
        when (state) {
            Lifecycle.State.RESUMED -> whenResumed { collectEventSuspend(isLatest, flow, block) }
            // Below STARTED, the collection is paused rather than cancelled. It is cancelled when
            // the owner is destroyed.
            Lifecycle.State.STARTED -> whenStarted { collectEventSuspend(isLatest, flow, block) }
            Lifecycle.State.CREATED -> whenCreated { collectEventSuspend(isLatest, flow, block) }
            else -> withContext(Dispatchers.Main.immediate) { collectEventSuspend(isLatest, flow, block) }
        }
    }
}

/**
 * 挂起函数: 收集事件数据
 * @param isLatest Boolean 是否只处理最新一条事件（collectLatest），否则依次处理（collect）
 * @param flow Flow<Event<T>> 事件封装流，每个事件是一个只消费一次的 Event<T> 对象
 * @param block (suspend (T) -> Unit)? 事件消费时的回调，接收事件数据
 */
private suspend fun <T> collectEventSuspend(
    isLatest: Boolean,
    flow: Flow<Event<T>?>,
    block: (suspend (T) -> Unit)?
) {
    if (isLatest) {
        // A newer event cancels the block still running for the previous one, and that earlier
        // event is never marked handled.
        flow.collectLatest { event ->
            event ?: return@collectLatest
            handleCollectEvent(event, block)
        }
    } else {
        flow.onEach { event ->
            event ?: return@onEach
            handleCollectEvent(event, block)
        }.collect()
    }
}

/**
 * 处理单次事件消费逻辑
 * @param event Event<T>
 * @param block (suspend (T) -> Unit)?
 */
private suspend fun <T> handleCollectEvent(
    event: Event<T>,
    block: (suspend (T) -> Unit)?
) {
    // An event already handled elsewhere is skipped. It is marked handled only after the block
    // returns, so if the block throws or is cancelled, the event stays pending.
    if (!event.isPending()) return
    block?.invoke(event.peekContent())
    event.markHandled()
}

/**
 * 安全收集 Flow
 * @param flow 状态源
 * @param state 最小收集状态,默认 STARTED
 * @param isLatest 是否只收集最新状态值,默认 true
 * @param block 状态消费回调
 */
fun <T> LifecycleOwner.collectFlow(
    flow: Flow<T>?,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    isLatest: Boolean = true,
    block: (suspend (T) -> Unit)? = null
) {
    flow ?: return

    lifecycleScope.launch {
        when (state) {
            Lifecycle.State.RESUMED -> whenResumed { collectFlowSuspend(flow, isLatest, block) }
            Lifecycle.State.STARTED -> whenStarted { collectFlowSuspend(flow, isLatest, block) }
            Lifecycle.State.CREATED -> whenCreated { collectFlowSuspend(flow, isLatest, block) }
            else -> withContext(Dispatchers.Main.immediate) { collectFlowSuspend(flow, isLatest, block) }
        }
    }
}

/**
 * 挂起函数: 收集状态流
 * @param flow Flow<T> 状态流
 * @param isLatest Boolean 是否只处理最新一条（collectLatest），否则依次处理（collect）
 * @param block (suspend (T) -> Unit)? 状态收集时的回调
 */
private suspend fun <T> collectFlowSuspend(
    flow: Flow<T>,
    isLatest: Boolean,
    block: (suspend (T) -> Unit)?
) {
    if (isLatest) {

        flow.collectLatest { value ->
            block?.invoke(value)
        }
    } else {

        // Every value is delivered in order, and each block finishes before the next value is
        // taken.
        flow.onEach { value ->
            block?.invoke(value)
        }.collect()
    }
}

/**
 * 简化调用
 * 收集 Flow，仅在 RESUMED 时生效
 */
fun <T> LifecycleOwner.collectFlowLatest(
    flow: Flow<T>?,
    isLatest: Boolean = true,
    block: (suspend (T) -> Unit)? = null
) {
    // The state is fixed to RESUMED, while isLatest is still passed through.
    collectFlow(flow, state = Lifecycle.State.RESUMED, isLatest = isLatest, block = block)
}

/**
 * 按生命周期状态重复收集流
 * @param flow 状态源
 * @param state 最小收集状态,默认 STARTED
 * @param block 状态消费回调
 */
fun <T> LifecycleOwner.repeatState(
    flow: StateFlow<T>?,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: (suspend (T) -> Unit)? = null
) {
    flow ?: return

    lifecycleScope.launch {
        // Collection is cancelled when the owner drops below the state and restarts from a fresh
        // collect when it reaches the state again.
        repeatOnLifecycle(state) {
            flow.collectLatest { value ->
                block?.invoke(value)
            }
        }
    }
}

/**
 * 封装: 重复执行 仅在 RESUMED 时生效
 */
fun <T> LifecycleOwner.repeatStateResumed(
    flow: StateFlow<T>?,
    block: (suspend (T) -> Unit)?
) {
    repeatState(
        flow = flow,
        state = Lifecycle.State.RESUMED,
        block = block
    )
}
