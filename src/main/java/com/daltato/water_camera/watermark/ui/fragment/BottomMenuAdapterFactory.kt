/*
 * Builds a new HomeBottomMenuAdapter on every call, so it can serve as a no-argument factory
 * function.
 */
package com.daltato.water_camera.watermark.ui.fragment

import com.daltato.water_camera.watermark.ui.adapter.HomeBottomMenuAdapter

object BottomMenuAdapterFactory : () -> HomeBottomMenuAdapter {
    override fun invoke(): HomeBottomMenuAdapter = HomeBottomMenuAdapter()
}
