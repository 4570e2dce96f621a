/*
 * Registers an ARouter service at /common/virtualCall/service whose init ignores the given
 * context.
 */
package com.daltato.common.utils.api

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/virtualCall/service")
class ICommonVirtualCallImpl : ICommonVirtualCall {

    override fun init(context: Context?) {

    }

}
