package com.daltato.water_camera_provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The address picker the water camera offers to other modules, found by ARouter under
 * "/water_camera/selectAddressActivity". Callers open the picker through
 * [SelectAddressActivityResultConcat].
 */
interface AlnoRelAddressService : IProvider
