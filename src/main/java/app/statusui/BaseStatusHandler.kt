/*
 * Shared base for status handlers. It builds one LoadingViewManager from the owner and the error,
 * loading and tips handles, and forwards each bind of an owner to a status source into that
 * manager. Subclasses decide which lifecycle the manager observes.
 */
package app.statusui

import androidx.lifecycle.LifecycleOwner
import app.resource.status.ResourceStatusSource
import com.daltato.feature_block.status_ui.status.ui.error.StatusErrorHandle
import com.daltato.feature_block.status_ui.status.ui.loading.LoadingViewManager
import com.daltato.feature_block.status_ui.status.ui.loading.StatusLoadingHandle
import com.daltato.feature_block.status_ui.status.ui.tips.StatusTipsHandle

abstract class BaseStatusHandler(
    lifecycleOwner: LifecycleOwner?,
    errorHandle: StatusErrorHandle,
    loadingHandle: StatusLoadingHandle?,
    tipsHandle: StatusTipsHandle?,
) : StatusBinder {

    val loadingViewManager: LoadingViewManager
    /**
     * Created in the base constructor, before subclass init blocks run, so subclasses can register
     * it as an observer straight away.
     */
    init {
        loadingViewManager = LoadingViewManager(lifecycleOwner, errorHandle, loadingHandle, tipsHandle)
    }

    override fun bind(owner: LifecycleOwner?, source: ResourceStatusSource?) {
        if (owner == null) {
            return
        }
        if (source == null) {
            return
        }
        // Reached only when both the owner and the source are non-null.
        loadingViewManager.addResourceHolder(owner, source)
    }

}
