package com.daltato.water_camera.watermark.ui.fragment

/**
 * @brief 代码用于处理刷新事件的回调，当事件发生时，调用 `performRefresh` 方法来执行刷新操作
 */
internal class HomeCameraRefreshCallback(
    private val fragment: HomeCameraFragment
) : (Boolean) -> Unit {

    /**
     * @param event 刷新事件
     * 当事件触发时，调用 `performRefresh` 方法来执行刷新
     */
    override fun invoke(event: Boolean) {
        // False events are dropped; only true triggers performRefresh.
        if (event) {
            fragment.performRefresh()
        }
    }
}
