/*
 * Registers an ARouter provider whose init stores a non-null context in AppContextHolder, the
 * holder ToastUtils later reads its context from.
 */
package com.daltato.water_camera.api

import android.content.Context
import app.prefs.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.water_camera_provider.AlnoRelProvider

@Route(path = "/water_camera/water_camera_provider")
class AlnoRelProviderImpl : AlnoRelProvider {
    override fun init(context: Context?) {
        context?.let {
            AppContextHolder.init(it)
        }
    }
}
