/*
 * Registers an AlnoRelAddressService under an ARouter path, with an init that performs no setup.
 */
package com.daltato.water_camera.api

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.water_camera_provider.AlnoRelAddressService

@Route(path = "/water_camera/selectAddressActivity")
class AlnoRelAddressServiceImpl : AlnoRelAddressService {
    override fun init(context: Context?) {
        // 默认什么都不处理
    }
}
