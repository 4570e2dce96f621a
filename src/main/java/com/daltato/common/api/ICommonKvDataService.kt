package com.daltato.common.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 公共的键值存储服务
 */
interface ICommonKvDataService : IProvider {

    /**
     * 由键值注解接口 [clazz] 得到它的存储实现
     */
    fun <T> getKvData(clazz: Class<T>): T
}
