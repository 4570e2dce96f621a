package com.daltato.common.utils.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The virtual call provider ARouter serves at /common/virtualCall/service.
 */
interface ICommonVirtualCall : IProvider
