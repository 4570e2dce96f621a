package com.daltato.water_camera.watermark.ui.fragment

/**
 * @brief 代码用于处理预览更新事件的回调，事件为 true 时调用 `onPreviewUpdated`
 */
internal class HomeCameraPreviewUpdateCallback(
    private val fragment: HomeCameraFragment
) : (Boolean) -> Unit {

    /**
     * @param event 预览事件
     * 当事件触发时，调用 `onPreviewUpdated` 方法
     */
    override fun invoke(event: Boolean) {
        // False events are ignored; only true calls onPreviewUpdated.
        if (event) {
            fragment.onPreviewUpdated()
        }
    }
}
