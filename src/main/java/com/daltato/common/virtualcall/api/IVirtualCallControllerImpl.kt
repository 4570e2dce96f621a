/*
 * ARouter-registered implementation of IVirtualCallController whose init ignores its context and
 * does no setup.
 */
package com.daltato.common.virtualcall.api

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/service/virtual-call")
class IVirtualCallControllerImpl : IVirtualCallController {
    override fun init(context: Context?) {

    }
}
