/*
 * ARouter provider registered at the path below; its init hook does no work.
 */
package com.daltato.common.api

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/BuryPoint/service")
class ICommonBuryPoint : ICommonBuryPointDialog {
    override fun init(context: Context?) {
    }
}
