/*
 * Base activity that receives WeChat SDK callbacks. It passes the launch intent to the SDK, which
 * calls back onReq or onResp. Each callback forwards to a subclass hook and then closes the
 * activity. Responses also go to the WeChatShareHelper bound to this activity, which is released
 * in onDestroy.
 */
package com.daltato.share.core.worker.wxconfig

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.core.ShareConfig
import share.core.WeChatShareHelper
import app.track.ClickTracker

abstract class WeChatCallBackActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent parses the intent and calls this handler's onReq or onResp.
        WXAPIFactory.createWXAPI(
            this,
            ShareConfig.getWxAppId(this)
        ).handleIntent(intent, this)
        //延迟一段时间后，点击页面内容即关闭当前界面
        findViewById<View>(android.R.id.content)!!.postDelayed({
            // The listener is only attached after the 1000 ms delay, so taps during that first
            // second do not close the page.
            findViewById<View>(android.R.id.content)!!.setOnClickListener {
                ClickTracker.trackClick(it)
                finish()
            }
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper that activityOf(this) bound to this activity, once the activity is
        // gone.
        WeChatShareHelper.activityOf(this).release()
    }

    override fun onReq(req: BaseReq?) {
        onRequest(req)
        finish()
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp != null) {
            // Only non-null responses reach the share helper, but the subclass hook still gets
            // null.
            WeChatShareHelper.activityOf(this).dispatchResp(baseResp)
        }
        onResponse(baseResp)
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch is recorded before normal dispatch, so tracking does not change event
        // handling.
        ClickTracker.trackTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    abstract fun onRequest(req: BaseReq?)

    abstract fun onResponse(resp: BaseResp?)
}
