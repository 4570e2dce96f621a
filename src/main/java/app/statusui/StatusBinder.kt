/*
 * Contract for status handlers: bind links a status source to an owner, and setLifecycleOwner
 * chooses the observed lifecycle. Both run on the main thread.
 */
package app.statusui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import app.resource.status.ResourceStatusSource

/**
 * 业务接口，提供给Activity/Fragment等业务组件调用
 */
interface StatusBinder {

    @MainThread
    fun bind(owner: LifecycleOwner?, source: ResourceStatusSource?)

    @MainThread
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)

}
