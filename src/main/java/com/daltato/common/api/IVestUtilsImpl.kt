package com.daltato.common.api

import android.content.Context
import appcore.ChannelChecker
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/common/vestutils_service")
class IVestUtilsImpl : IVestUtils {

    override fun getChannelCode(): String = ChannelChecker.getChannelCode()

    override fun isGcdkxjChannel(): Boolean = ChannelChecker.isGcdkxjChannel()

    override fun init(context: Context?) {

    }
}
