package com.daltato.worknew.bigdata.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Analytics of the WeChat-group dialogs (shown / clicked, with the clicked action), a service other modules
 * may provide through ARouter; with none registered the dialogs report nothing.
 */
interface IBigDataWechatGroupHandler : IProvider {
    fun trackEvent(tab: String, isClick: Boolean, clickComment: String)
}
