package com.daltato.widget

/**
 * NewExpandTextView 折叠状态回调
 */
interface ExpandTextViewListener {
    /**
     * @param isShow 是否显示了“查看全部”
     * @param width 折叠后文字末尾的横坐标（px），未折叠时为 0
     */
    fun isShowMoreText(isShow: Boolean, width: Int = 0)
}
