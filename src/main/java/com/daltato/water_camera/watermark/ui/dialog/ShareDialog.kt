/*
 * A bottom-style dialog that shares a LinkMessage to one of three channels, coded 3, 4 and 1. show
 * stores the message with setWebData before the dialog appears. onViewCreated closes any instance
 * that has no message and hides the QQ row for one build tag. Each row then turns on loading,
 * calls shareToPlatform with its channel code and dismisses the dialog. shareToPlatform checks
 * that the target app is present and rebuilds the message with an empty description and a fallback
 * thumbnail. It then hands the message to the share helper, whose listener turns loading off on
 * error, cancel or success.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.message.LinkMessage
import app.share.SocialAppChecker
import app.util.hide
import com.daltato.scafold.baseui.BaseDialogVMBottomStyleDialog
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.vm.BaseAppViewModel
import com.daltato.widget.view.extend.onClick
import share.core.ShareListener
import share.core.WeChatShareHelper
import ui.toast.ToastUtils2

class ShareDialog: BaseDialogVMBottomStyleDialog<BaseAppViewModel>() {
    /**
     * Stays null until setWebData runs, and a null value makes onViewCreated close the dialog.
     */
    private var shareData: LinkMessage? = null
    companion object {
        fun show(manager: FragmentManager?, webData: LinkMessage){
            manager?.let {
                val dialog = ShareDialog()
                dialog.setWebData(webData)
                dialog.show(it, "")
            }
        }
    }

    fun setWebData(webData: LinkMessage?) {
        shareData = webData
    }

    // 3 微信，4 朋友圈，1 QQ
    private fun shareToPlatform(platform: Int) {
        // 检查应用是否安装
        shareData ?: let {
            return
        }
        // Codes 3 and 4 both need WeChat. If a check fails, a toast is shown and the loading that
        // the click handler turned on is hidden before returning.
        if (platform == 3 || platform == 4) {
            if (!SocialAppChecker.isWeChatInstalled(requireContext())) {
                ToastUtils2.showToast(requireContext(), "您未安装微信")
                setLoadingVisible(false)
                return
            }
        }
        if (platform == 1) {
            if (!SocialAppChecker.isQqShareSupported(requireContext())) {
                ToastUtils2.showToast(requireContext(), "您未安装QQ")
                setLoadingVisible(false)
                return
            }
        }

        // 根据分享内容拼接text内容
        val logoUrl = "http://static.example/images/logo.png"
        // Used when the message has no thumbnail. For example, a null getThumbUrl result gives
        // logoUrl.
        val thumUrl = shareData?.getThumbUrl() ?: logoUrl
        val title = shareData?.getTitle()
        val description = ""
        val url = shareData?.getUrl()

        // This replaces the stored message, so any later call starts from this rebuilt copy, whose
        // description is already empty.
        shareData = LinkMessage(title,description,url,thumUrl)
        val shareHelper =
            WeChatShareHelper.factory.activityOf(requireActivity())
                .newShareRequest()
                .setChannel(platform)
        // The non-null assertion holds because shareData was assigned just above.
        shareHelper.setVideo(shareData!!)
            .setListener(object : ShareListener {
                override fun onError(code: Int, msg: String) {
                    setLoadingVisible(false)
                }

                override fun onCancel(code: Int) {
                    setLoadingVisible(false)
                }

                override fun onSuccess(code: Int) {
                    setLoadingVisible(false)
                }

                // onStart leaves the loading state as it is. Only the other three outcomes hide
                // it.
                override fun onStart(code: Int) {}
            }).share()

    }
    override fun getLayoutId() = R.layout.dialog_helper_share

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (shareData == null) {
            dismissAllowingStateLoss()
            return
        }
        // The channel tag comes from a string resource. Only an exact match with agd hides the QQ
        // row.
        val shareTypeTag = getString(R.string.header_source_app_differentiate)
        // agd 渠道不显示QQ分享
        if (shareTypeTag == "agd") {
            val helperQQView = requireView().findViewById<LinearLayout>(R.id.llHelperQQView)!!
            helperQQView.hide()
        }

        // The handler turns loading on before the share call because shareToPlatform turns it off
        // on every early return and in the listener.
        requireView().findViewById<LinearLayout>(R.id.llHelperWechat).onClick {
            setLoadingVisible(true)
            shareToPlatform(3)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<LinearLayout>(R.id.llHelperPyq).onClick {
            setLoadingVisible(true)
            shareToPlatform(4)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<LinearLayout>(R.id.llHelperQQ).onClick {
            setLoadingVisible(true)
            shareToPlatform(1)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<ImageView>(R.id.ivShareClose).onClick {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
