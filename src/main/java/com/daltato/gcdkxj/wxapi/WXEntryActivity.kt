package com.daltato.gcdkxj.wxapi

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import app.AppComponent
import app.MiniProgramResponse
import com.daltato.share.core.worker.wxconfig.WeChatCallBackActivity

/**
 * Share and sign-in answers go to WeChatShareHelper (in the base class); a mini program's answer is passed on
 * to the web page that opened it.
 */
class WXEntryActivity : WeChatCallBackActivity() {

    override fun onRequest(baseReq: BaseReq?) {

    }

    override fun onResponse(baseResp: BaseResp?) {
        (baseResp as? WXLaunchMiniProgram.Resp)?.let {
            AppComponent.instance().postMiniResponse(MiniProgramResponse.of(it.errCode, it.extMsg))
        }
    }
}
