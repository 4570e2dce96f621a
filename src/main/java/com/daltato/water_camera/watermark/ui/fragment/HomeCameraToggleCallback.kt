/*
 * Forwards a Boolean event to the fragment, calling refreshFragment only on true and ignoring
 * false.
 */
package com.daltato.water_camera.watermark.ui.fragment

internal class HomeCameraToggleCallback(
    private val fragment: HomeCameraFragment
) : (Boolean) -> Unit {

    /**
     * @param event 切换事件
     * 当事件触发时，调用 `refreshFragment` 方法来执行刷新
     */
    override fun invoke(event: Boolean) {
        if (event) {
            fragment.refreshFragment()
        }
    }
}
