/*
 * Implements ToolBarView by forwarding every call to a ToolBarController, which is created lazily
 * on first use with the flags passed at construction.
 */
package app.toolbar

import androidx.fragment.app.FragmentActivity

internal class ToolBarViewImpl(private val activity: FragmentActivity,isNeedStatBar: Boolean?,isNeedToolBar: Boolean?,isNeedBottomKeyBoard: Boolean?) : ToolBarView{
    private val toolBar:Lazy<ToolBarController> = lazy {
        ToolBarController(activity,isNeedStatBar,isNeedToolBar,isNeedBottomKeyBoard)
    }
    override fun setRightEnabled(enabled: Boolean) {
        toolBarView.setRightEnabled(enabled)
    }

    override fun setRightClickListener(doubleClickListener: () -> Unit) {
        toolBarView.setRightClickListener(doubleClickListener)
    }

    override fun setRightVisibility(visibility: Boolean) {
        toolBarView.setRightVisibility(visibility)
    }

    override fun setRightText(text: String?) {
        toolBarView.setRightText(text)
    }

    override fun setTitle(title: String?) {
        toolBarView.setTitle(title)
    }

    override fun initToolBar(title: String?, cus:Boolean?) {
        toolBarView.init(title,cus)
        // After init, the right text starts hidden and enabled, so a page must call
        // setRightVisibility(true) to show it.
        setRightVisibility(false)
        setRightEnabled(true)
    }

    /**
     * Reading this getter creates the controller on first access, and the same instance serves
     * every later call.
     */
    private val toolBarView:ToolBarController
    get() = toolBar.value
}
