package com.daltato.common.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The dialog factory provider ARouter serves at /common/dialog_factory.
 */
interface DialogFactoryService : IProvider
