/*
 * Shows an H5 introduction page in a web view and lets that page ask the app to open a WeChat mini
 * program. onCreate binds the layout, builds a WebViewController attached to this activity,
 * registers the "sign_contact_us" handler and only then loads the page, so the handler exists
 * before the page can call it. A call from the page opens showLeaveAppDialog, and only the
 * positive button goes on to openWeChatMiniProgram.
 */
package com.daltato.gcdkxj_lib.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.daltato.bridge_webview.WebViewController
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.databinding.ActivityWtWebBinding
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.share.data.WxMiniProgramLaunchData
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import dialog.BindingRequest
import common.dialog.showCommonDialog
import app.log.Logger
import share.core.WeChatShareHelper

@AndroidEntryPoint
class QrCodeIntroduceH5Activity : Hilt_QrCodeIntroduceH5Activity() {

    companion object {
        /**
         * Starts the screen with a bare intent and no extras, because the page address is fixed in
         * onCreate.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, QrCodeIntroduceH5Activity::class.java)
            )
        }
    }

    lateinit var binding: ActivityWtWebBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "二维码"
        binding = BindViewMangerV2.bindActivity<ActivityWtWebBinding>(
            this,
            BindingRequest(R.layout.activity_wt_web, BR.settingVm, null)
        )
        WebViewController.BuilderFactory()
            .attachActivity(this)
            .build().apply {
                // The String payload is ignored, so any call from the page opens the same
                // confirmation dialog.
                registerHandler<String>("sign_contact_us") {
                    showLeaveAppDialog()
                }
                Logger.log("PBPBPB h5-> ","https://cdn.appcdn.example/h5/wartermark-verify/introduce.html")
                loadUrl("https://cdn.appcdn.example/h5/wartermark-verify/introduce.html")
            }
    }
    fun showLeaveAppDialog() {
        showCommonDialog {
            setTitle("温馨提示")
            setMessage("您即将离开当前应用，跳转至微信小程序“示例相机”用户群，用于入群交流、提交需求与反馈。是否继续？")
            setPositiveText("同意")
            setNegativeText("拒绝")
            setDismiss(null)
            // Only agreeing continues. No negative listener is set here, so declining starts
            // nothing from this class.
            setPositiveListener {
                openWeChatMiniProgram()
            }
        }
    }

    fun openWeChatMiniProgram() {
        WeChatShareHelper.factory.activityOf(this)
            .newShareRequest()
            .setChannel(3)
            .setMiniProgramLaunch(
                WxMiniProgramLaunchData(
                    "YOUR_MINI_PROGRAM_ID",
                    "/subpackage/web-view/index/index?url=${Uri.encode("https://mp.weixin.qq.com/s/-nLaLhG2SacxpbP2NdlXwQ")}"
                )
            )
            .share()
    }
}
