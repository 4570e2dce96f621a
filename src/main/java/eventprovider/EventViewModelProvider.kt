/*
 * Fetches the EventViewModel scoped to a context's ViewModelStore, so one owner gets the same
 * instance; a context that is not an owner throws ClassCastException.
 */
package eventprovider

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.daltato.common.eventlivedata.EventViewModel

object EventViewModelProvider {

    /**
     * 工具类，返回context（ViewModelStoreOwner）范围内的EventVM
     */
    fun obtainEventViewModel(context: Context): EventViewModel {
        return ViewModelProvider(context as ViewModelStoreOwner).get(EventViewModel::class.java)
    }
}
