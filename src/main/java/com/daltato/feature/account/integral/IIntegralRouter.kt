package com.daltato.feature.account.integral

import com.alibaba.android.arouter.facade.template.IProvider

/** 积分路由服务接口。 */
interface IIntegralRouter : IProvider
