/*
 * Adapts a three-argument permission result callback to an optional callback that takes one
 * Boolean, forwarding only whether every permission was granted.
 */
package com.daltato.water_camera.watermark.ui.fragment

/**
 * 自定义权限结果处理类
 */
class PermissionResultCallback(private val callback: ((Boolean) -> Unit)?) :
    (Boolean, List<String>, List<String>) -> Unit {
    /**
     * The granted and denied lists are ignored, and a null callback makes the result a no-op.
     */
    private fun handleResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // 这里调用外部传入的回调
        callback?.invoke(allGranted)
    }

    override fun invoke(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // 实现 Function3 接口的 invoke 方法，转交给结果处理逻辑
        handleResult(allGranted, grantedList, deniedList)
    }
}
