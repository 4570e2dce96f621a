/*
 * A launch screen that asks JmLinkHelper for link parameters and moves on to WtCameraActivity,
 * either when they arrive or after 1.5 seconds. onCreate registers the listener and sends the
 * request, then posts the timeout. The listener sets the paramsReceived flag, and the timeout
 * checks it, so a reply that comes first stops the timeout from launching the camera screen again.
 */
package com.daltato.gcdkxj_lib.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.ui.activity.WtCameraActivity
import jmlink.JmLinkHelper
import linkparams.LinkParamsStore
import app.log.Logger as AppLog

class JMLinkActivity : BaseWaterActivity() {
    override fun isCustomToolbar(): Boolean {
        return true
    }

    fun isDefaultStyle(): Boolean {
        return false
    }

    // 成功收到参数 下面不再跳转
    var paramsReceived : Boolean = false
    val TAG = "JMLinkActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        AppLog.log("JMLinkActivity 启动了 准备去拿参数")
        fetchJmLinkParams()
        //如果过了1500ms 还没拿到参数 就直接跳转 并把界面关闭
        scheduleTimeout()
    }
    // 1.5 秒超时兜底：到点仍未拿到参数就跳转并关闭自身
    fun scheduleTimeout() {
        // Posted to the main looper, so finishIfNoParams runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed(
            { finishIfNoParams() },
            1500
        )
    }
    fun fetchJmLinkParams() {
        JmLinkHelper.init(this, true)
        JmLinkHelper.setParamsListener({
            paramsReceived = true
            // The params are stored before WtCameraActivity is started.
            LinkParamsStore.save(it)
            AppLog.log("拿到参数 我直接跳走")
            WtCameraActivity.start(this)
            finish()
        })
        Log.e(TAG, "data = ${intent.data}")
        JmLinkHelper.request(null)
    }
    /**
     * 1.5 秒后检查：若未收到参数，则强制跳转并关闭
     */
    private fun finishIfNoParams() {
        if (!paramsReceived) {
            AppLog.log("没拿到参数 都过了1500毫秒了 我跳走了")
            WtCameraActivity.start(this)
            finish()
        }
    }
}
