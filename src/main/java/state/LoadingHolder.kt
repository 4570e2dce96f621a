/*
 * Exposes a loading flag whose value stays null until first set.
 */
package state

import androidx.lifecycle.MutableLiveData

class LoadingHolder {
    /**
     * 加载状态信息
     */
    val loading = MutableLiveData<Boolean>()
}
