/*
 * Status handler for an activity. The activity is the loading view manager's lifecycle owner, and
 * it is registered as an observer once, at construction, so later owners are ignored.
 */
package app.statusui

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.daltato.feature_block.status_ui.status.ui.error.StatusErrorHandle
import com.daltato.feature_block.status_ui.status.ui.loading.StatusLoadingHandle
import com.daltato.feature_block.status_ui.status.ui.tips.StatusTipsHandle

class ActivityStatusHandler(
    val activity: Activity,
    errorHandle: StatusErrorHandle,
    loadingHandle: StatusLoadingHandle?,
    tipsHandle: StatusTipsHandle?,
) : BaseStatusHandler(activity as? LifecycleOwner, errorHandle, loadingHandle, tipsHandle) {

    /**
     * Runs after the base constructor, so loadingViewManager already exists here. An activity that
     * is not a LifecycleOwner is never observed.
     */
    init {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(loadingViewManager)
    }

    /**
     * Left empty because observation is fixed to the activity by init.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {}

}
