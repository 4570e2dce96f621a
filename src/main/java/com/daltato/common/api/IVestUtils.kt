package com.daltato.common.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 马甲包（渠道）判断
 */
interface IVestUtils : IProvider {

    /**
     * 当前包的渠道代码
     */
    fun getChannelCode(): String

    /**
     * 是否工地打卡相机包
     */
    fun isGcdkxjChannel(): Boolean
}
