/*
 * Creates ToolBarView instances backed by ToolBarViewImpl; by default both the status-bar
 * placeholder and the toolbar are requested, and isNeedBottomKeyBoard is false.
 */
package app.toolbar

import androidx.fragment.app.FragmentActivity

class ToolBarFactory {
    companion object Factory {
        fun create(activity: FragmentActivity,isNeedStatBar: Boolean? = true,isNeedToolBar: Boolean? = true,isNeedBottomKeyBoard: Boolean? = false): ToolBarView {
            return ToolBarViewImpl(activity,isNeedStatBar,isNeedToolBar,isNeedBottomKeyBoard)
        }
    }
}
