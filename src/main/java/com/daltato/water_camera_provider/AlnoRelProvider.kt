package com.daltato.water_camera_provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The water camera's provider, found by ARouter under "/water_camera/water_camera_provider";
 * its init hands the application context to the water camera.
 */
interface AlnoRelProvider : IProvider
