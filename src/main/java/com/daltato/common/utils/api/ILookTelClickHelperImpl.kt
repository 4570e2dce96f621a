/*
 * Registers an ARouter service at /common/lookTelClickHelper/service that holds a TelClickHelper,
 * created lazily on first access. Its init ignores the given context.
 */
package com.daltato.common.utils.api

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import telclick.TelClickHelper

@Route(path = "/common/lookTelClickHelper/service")
class ILookTelClickHelperImpl : ILookTelClickHelper {

    private val clickHelperLazy by lazy {
        TelClickHelper()
    }

    override fun init(context: Context?) {

    }
}
