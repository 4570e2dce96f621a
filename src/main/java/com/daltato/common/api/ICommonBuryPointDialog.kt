package com.daltato.common.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The tracking provider ARouter serves at /common/BuryPoint/service.
 */
interface ICommonBuryPointDialog : IProvider
