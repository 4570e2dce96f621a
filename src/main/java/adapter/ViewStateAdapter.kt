package adapter

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapter for a view's drawable state: app:viewSelected / app:viewEnabled. A null value
 * leaves that state as it is.
 */
object ViewStateAdapter {

    @JvmStatic
    @BindingAdapter(value = ["viewSelected", "viewEnabled"], requireAll = false)
    fun setState(view: View, selected: Boolean?, enabled: Boolean?) {
        selected?.let { view.isSelected = it }
        enabled?.let { view.isEnabled = it }
    }
}
