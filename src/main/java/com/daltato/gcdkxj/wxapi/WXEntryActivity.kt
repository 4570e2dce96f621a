package com.daltato.gcdkxj.wxapi

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.daltato.share.core.worker.wxconfig.WeChatCallBackActivity

/**
 * Both WeChat callbacks are empty, so requests and responses are ignored.
 */
class WXEntryActivity : WeChatCallBackActivity() {

    override fun onRequest(baseReq: BaseReq?) {

    }

    override fun onResponse(baseResp: BaseResp?) {

    }
}
