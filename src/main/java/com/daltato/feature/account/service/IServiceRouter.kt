package com.daltato.feature.account.service

import com.alibaba.android.arouter.facade.template.IProvider

/** 业务服务路由服务接口。 */
interface IServiceRouter : IProvider
