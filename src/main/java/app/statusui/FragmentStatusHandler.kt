/*
 * Status handler for a fragment. The fragment is passed to the loading view manager as its owner,
 * but the manager starts observing a lifecycle only when setLifecycleOwner receives a non-null
 * owner.
 */
package app.statusui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.daltato.feature_block.status_ui.status.ui.error.StatusErrorHandle
import com.daltato.feature_block.status_ui.status.ui.loading.StatusLoadingHandle
import com.daltato.feature_block.status_ui.status.ui.tips.StatusTipsHandle

class FragmentStatusHandler(
    fragment: Fragment,
    errorHandle: StatusErrorHandle,
    loadingHandle: StatusLoadingHandle?,
    tipsHandle: StatusTipsHandle?,
) : BaseStatusHandler(fragment as? LifecycleOwner, errorHandle, loadingHandle, tipsHandle) {

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // A null owner changes nothing, so any earlier registration stays as it was.
        if (lifecycleOwner == null) {
            return
        }
        // 先移除再添加，避免重复注册观察者
        lifecycleOwner.lifecycle.removeObserver(loadingViewManager)
        // Because the observer is removed first, calling this again with the same owner leaves a
        // single registration.
        lifecycleOwner.lifecycle.addObserver(loadingViewManager)
    }

}
