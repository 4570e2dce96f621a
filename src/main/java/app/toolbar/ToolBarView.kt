/*
 * Declares the toolbar operations that pages call: initToolBar sets up the bars and has to come
 * first, after which the title and right-side text can be changed.
 */
package app.toolbar

interface ToolBarView {

    /**
     * 初始化toolbar
     */
    fun initToolBar(title: String? = "", cus: Boolean? = false)

    /**
     * title
     */
    fun setTitle(title: String?)

    /**
     * 是否显示右侧文本
     */
    fun setRightVisibility(visibility: Boolean)

    /**
     * 设置右侧文本
     */
    fun setRightText(text: String?)

    /**
     * right enabled
     */
    fun setRightEnabled(enabled: Boolean)

    /**
     * right 点击监听
     */
    fun setRightClickListener(doubleClickListener: () -> Unit)
}
