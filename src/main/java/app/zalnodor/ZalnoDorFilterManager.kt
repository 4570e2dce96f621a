/*
 * Resets ad filtration by delegating to ZalnoDorAdFiltrationAction.markFiltered. filterCache lives
 * in the companion object, so every instance shares one string-to-boolean map.
 */
package app.zalnodor

import com.daltato.yp_ad.action.ZalnoDorAdFiltrationAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ZalnoDorFilterManager(private val scope: CoroutineScope, private val dispatcher: CoroutineDispatcher) {

    fun resetFiltration() {
        ZalnoDorAdFiltrationAction.markFiltered()
    }

    companion object {
        var filterCache = mutableMapOf<String, Boolean>()
    }

}
