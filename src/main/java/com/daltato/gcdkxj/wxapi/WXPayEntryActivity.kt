package com.daltato.gcdkxj.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.auth2.AuthCode
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.EventBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, APP_ID)
        api?.handleIntent(intent,this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent() in step with the intent just handled.
        setIntent(intent)
        api?.handleIntent(intent,this)
    }

    override fun onReq(baseReq: BaseReq) {}

    /**
     * Any payment response, success or failure, is passed on as an [AuthCode] (the web page's PayHandler
     * waits for it: "0" paid, "-2" cancelled) and closes this screen.
     */
    override fun onResp(baseResp: BaseResp) {
        EventBus.with(null).of(AuthCode::class.java).post(AuthCode(baseResp.errCode.toString()))
        finish()
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
