/*
 * Shows a preview of the text to be posted to a social feed before sharing there. The static show
 * method stores the share info and result listener on a new instance. initDialog fills the preview
 * from circle_of_friends_text and wires two buttons, and each button sets the clipboard, calls the
 * base class's shareToMoments and then dismisses. The page name and host activity are passed to
 * the base class before either button can be tapped.
 */
package com.daltato.common.share

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import sa.ShareTracker
import com.daltato.common.R
import java.util.LinkedHashMap
import util.SystemUtils

/**
 * 微信朋友圈分享预览
 */
class ShareDialogWeChatZonePreFragment : BaseShareDialogFragment() {

    companion object {
        /**
         * A null shareInfo is still shown, and initDialog then closes the dialog at once.
         */
        fun show(
            manager: FragmentManager?,
            shareInfo: ShareInfoEntity?,
            onShareResultListener: BaseShareDialogFragment.ShareResultListener?,
        ) {
            if (manager == null) {
                return
            }
            ShareDialogWeChatZonePreFragment().apply {
                applyShareInfo(shareInfo)
                setOnShareResultListener(onShareResultListener)
            }.show(manager, "")
        }
    }

    override fun getLayoutRes(): Int {
        return layoutId
    }

    override fun reportShareType(type: Int) {
        // Logs every share type under the same page and area labels. For example, code 4 is logged
        // as the feed channel and code 5 as the QR code, and any unlisted code gets a generic
        // label.
        ShareTracker.trackShareFrame(
            "findWorkerDetail",
            "other/toolbar",
            when (type) {
                4 -> "微信朋友圈"
                1 -> "QQ分享"
                3 -> "微信分享"
                5 -> "二维码分享"
                else -> "其他类型"
            }
        )
    }

    override fun onShareCompleted() {
    }

    private val layoutId = R.layout.common_dialog_we_chat_zone_share

    override fun initDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no share info or listener, so it is closed.
        if (getShareInfo() == null) {
            dismissAllowingStateLoss()
            return
        }
        setPageName("分享朋友圈预览")

        setHostActivity(this@ShareDialogWeChatZonePreFragment.activity)
        dialog?.run {
            // The !! assertions throw if the layout lacks these views.
            findViewById<TextView>(R.id.tvContent)!!.text =
                getShareInfo()?.circle_of_friends_text
            findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
                // Copying an empty string replaces whatever was on the clipboard before sharing.
                SystemUtils.copyToClipboard(requireContext(), "")
                shareToMoments()
                this@ShareDialogWeChatZonePreFragment.dismiss()
            }
            findViewById<TextView>(R.id.tvNegative)!!.setOnClickListener {
                // This button copies the preview text before sharing, so it can be null when the
                // info has none.
                SystemUtils.copyToClipboard(
                    requireContext(),
                    getShareInfo()?.circle_of_friends_text
                )
                shareToMoments()
                this@ShareDialogWeChatZonePreFragment.dismiss()
            }

            disableOutsideTouch(this)
        }
    }

    fun clearViewCache() {
        views.clear()
    }

    private var views = LinkedHashMap<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
