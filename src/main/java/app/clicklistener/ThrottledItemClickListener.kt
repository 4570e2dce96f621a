/*
 * Runs one click callback for both item clicks and item-child clicks from a BaseQuickAdapter,
 * behind a shared 500 ms throttle. Both handlers read and update the same lastClickTime, so a
 * child click that lands right after an item click is dropped as well.
 */
package app.clicklistener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.math.abs

class ThrottledItemClickListener(private val onClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit) : OnItemClickListener, OnItemChildClickListener {

    private var lastClickTime = 0L

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (abs(System.currentTimeMillis() - lastClickTime) > 500) {
            onClick(adapter, view, position)
            // The timestamp is taken after onClick returns, so the 500 ms window starts when the
            // callback finishes rather than when the tap arrived.
            lastClickTime = System.currentTimeMillis()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (abs(System.currentTimeMillis() - lastClickTime) > 500) {
            onClick(adapter, view, position)
            lastClickTime = System.currentTimeMillis()
        }
    }
}
