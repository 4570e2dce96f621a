/*
 * Binding adapter that drives a pull-down list from a PullDownFilterUIState, mirroring the integer
 * showType adapter with typed states.
 */
package com.daltato.widget.pick.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.daltato.widget.pick.PullDownFilterUIState
import com.daltato.widget.pick.PullDownListAnimViewV2

@BindingAdapter("showStatus")
fun PullDownListAnimViewV2.controlStatus(oldState: PullDownFilterUIState?, newState: PullDownFilterUIState?) {
    // Each branch acts only when the current visibility differs from the target, so rebinding the
    // same state does nothing. A null state falls to the empty else.
    when (newState) {
        is PullDownFilterUIState.HideAnim -> {
            if (visibility != View.GONE) {
                hideAnim()
            }
        }

        is PullDownFilterUIState.HideOnly -> {
            if (visibility != View.GONE) {
                hideOnly()
            }
        }

        is PullDownFilterUIState.ShowAnim -> {
            if (visibility != View.VISIBLE) {
                showAnim()
            }
        }

        is PullDownFilterUIState.ShowOnly -> {
            if (visibility != View.VISIBLE) {
                showOnly()
            }
        }

        else -> {}
    }
}
