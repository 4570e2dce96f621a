package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment

/**
 * @brief 用于提供 Fragment 实例的包装类。该类接受一个 Fragment 作为参数，并且通过覆盖 `invoke` 方法返回该 Fragment。可以在需要动态返回某个 Fragment 的地方使用该类。
 */
internal class HomeCameraFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * 该方法是一个 invoke 操作符重载，允许该类的实例像函数一样被调用。
     * 每次调用时，返回传入的 Fragment。
     */
    override fun invoke(): Fragment {
        // Every call returns the same instance, so all callers share one fragment.
        return fragment
    }
}
