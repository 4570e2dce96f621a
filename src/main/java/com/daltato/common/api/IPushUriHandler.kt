package com.daltato.common.api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 处理推送里带的跳转地址
 */
interface IPushUriHandler : IProvider {

    /**
     * 打开推送地址 [uri]（"地址?key=value&..."），参数放入 extras；地址为空时返回 false
     */
    fun handleUri(context: Context, uri: String?): Boolean
}
