/*
 * Routes an item click to one of two handlers. When the header selector is removed, single-pick
 * handling replaces the selection and calls the optional callback; otherwise multi-pick handling
 * runs and the callback is not used.
 */
package com.daltato.widget.pick.levelpick.controller

class ClickHandleHelper {
    private val defaultClickHandler = DefaultClickHandler()
    private val singleTapModeClickHandler = SingleClickHandler()
    /**
     * 内部主动处理点击状态
     *
     * @param click 点击事件只是改变选中状态，还是要执行跳转等操作
     * */
    @Suppress("kotlin:S6611")
    fun handle(removeHeaderSelector: Boolean, click: ItemPickClick?, clickItem: ItemClickEntity, containerData: ContainerData, onClick: ((ItemClickEntity) -> Unit)?) {
        // With no click policy, the click changes nothing.
        if (click == null) {
            return
        }
        if (removeHeaderSelector) {
            singleTapModeClickHandler.handleClick(click, clickItem, containerData, onClick)
        } else {
            defaultClickHandler.handleClick(click, clickItem, containerData)
        }
    }
}
