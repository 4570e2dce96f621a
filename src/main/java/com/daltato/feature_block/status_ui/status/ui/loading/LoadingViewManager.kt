/*
 * Tracks loading, error and tip state reported by registered sources and feeds it to optional
 * handles that draw on the owner's root view. addResourceHolder collects each source's flows:
 * hasResource adds or removes the source in a mutex-guarded list whose non-emptiness is the
 * loading flag, while errors and tips go into buffered shared flows. When the observed lifecycle
 * reaches onCreate, the root view is resolved and each non-null handle is bound to its flow and
 * added as an observer of that lifecycle.
 */
package com.daltato.feature_block.status_ui.status.ui.loading

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.resource.status.ResourceStatusSource
import app.resource.status.TipsEntity
import com.daltato.data.protocol.Resource
import com.daltato.feature_block.status_ui.status.ui.error.StatusErrorHandle
import com.daltato.feature_block.status_ui.status.ui.tips.StatusTipsHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoadingViewManager(
    private val managerOwner: LifecycleOwner?,
    private val errorHandle: StatusErrorHandle?,
    private val loadingHandle: StatusLoadingHandle?,
    private val tipsHandle: StatusTipsHandle?
) : DefaultLifecycleObserver {
    /**
     * Makes the copy-modify-write of loadingList atomic, so sources updating at once from
     * Dispatchers.Default do not overwrite each other's changes.
     */
    private val mutex = Mutex()

    // Sources that currently want loading shown; loading is visible while the list is non-empty.
    private val loadingList = MutableStateFlow<List<Any>?>(null)
    /**
     * Null and empty both give false; for example [a, b] gives true, and removing a then b gives
     * false only after the second removal.
     */
    private val loadingState = loadingList.map {
        !(it.isNullOrEmpty())
    }

    /**
     * A source already in the list is not added again, so repeated true values count it once and a
     * single false clears it.
     */
    private suspend fun addLoading(source: Any?) {
        if (source == null) return
        mutex.withLock {
            val newList = loadingList.value?.toMutableList() ?: mutableListOf()
            if (!newList.contains(source)) {
                newList.add(source)
                withContext(Dispatchers.Main) { loadingList.value = newList }
            }
        }
    }

    /**
     * Removing a source that is not in the list leaves the value untouched, so no new state is
     * published.
     */
    private suspend fun removeLoading(source: Any?) {
        if (source == null) return
        mutex.withLock {
            val newList = loadingList.value?.toMutableList() ?: mutableListOf()
            if (newList.contains(source)) {
                newList.remove(source)
                withContext(Dispatchers.Main) { loadingList.value = newList }
            }
        }
    }

    /**
     * tryEmit never suspends here: when a collector lags by more than 10 events, the oldest ones
     * are dropped, and with no collector, values are not kept because replay is zero.
     */
    private val errorEvents = MutableSharedFlow<Resource.Error>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val tipsEvents = MutableSharedFlow<TipsEntity>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Log.i("loadingViewManager", "onCreate")
        val rootView = findRootView()

        setupHandles(rootView, owner)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Log.i("loadingViewManager", "onDestroy")
    }

    /**
     * Does nothing unless the manager owner, the caller's owner and the source are all non-null;
     * collection starts once the caller's owner reaches STARTED.
     */
    fun addResourceHolder(owner: LifecycleOwner?, source: ResourceStatusSource?) {
        if (managerOwner == null) return
        if (owner == null) return
        if (source == null) return
        owner.lifecycleScope.launchWhenStarted {
            launch(Dispatchers.Default) {
                source.hasResource.onEach {
                    if (it) {
                        addLoading(source)
                    } else {
                        removeLoading(source)
                    }
                }.catch {
                    removeLoading(source)
                }.collect()
            }
            launch(Dispatchers.Main.immediate) {
                source.errorState.onEach {
                    emitError(it)
                }.collect()
            }
            launch(Dispatchers.Main.immediate) {
                source.tipsState.onEach {
                    emitTips(it)
                }.collect()
            }
        }
    }

    /**
     * DialogFragment is tested before Fragment because it is also a Fragment; a plain Fragment
     * falls back to its activity's decor view when its own view is null or not a ViewGroup.
     */
    private fun findRootView(): ViewGroup? {
        return when (managerOwner) {
            is Activity -> managerOwner.window?.decorView as? ViewGroup
            is DialogFragment -> managerOwner.dialog?.window?.decorView as? ViewGroup

            is Fragment -> managerOwner.view as? ViewGroup
                ?: managerOwner.activity?.window?.decorView as? ViewGroup

            is ViewGroup -> managerOwner
            else -> null
        }
    }

    private fun emitError(e: Resource.Error?) {
        if (e == null) return
        errorEvents.tryEmit(e)
    }

    private fun emitTips(tips: TipsEntity?) {
        if (tips == null) return
        tipsEvents.tryEmit(tips)
    }


    private fun setupHandles(rootView: ViewGroup?, owner: LifecycleOwner) {

        // Without a root view, no handle is bound, so the collected state is never shown.
        rootView ?: return

        loadingHandle?.let { handle ->
            handle.bindLoadingSource(rootView, loadingState)
            owner.lifecycle.addObserver(handle)
        }

        errorHandle?.let { handle ->
            handle.observeError(errorEvents, managerOwner)
            owner.lifecycle.addObserver(handle)
        }

        tipsHandle?.let { handle ->
            handle.setTips(tipsEvents)
            owner.lifecycle.addObserver(handle)
        }
    }

}
