/*
 * Bottom sheet shown after an edited photo is saved, with choices to finish, edit again, or share
 * to WeChat chat or Moments. The launcher stores the image path in the arguments and the
 * completion callback in a field, so the path survives recreation but the callback does not. A
 * share button resolves the path through ImageUrlLoader, then sends an ImageMessage through
 * WeChatShareHelper on the chosen channel. Success or error closes the sheet and runs the
 * completion callback; a cancelled share leaves the sheet open.
 */
package com.daltato.water_camera.watermark.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.message.ImageMessage
import app.picture2.ImageUrlLoader
import app.tracking3.TrackEvent
import app.tracking3.trackEvent
import app.util.setOnSingleClickListener
import com.daltato.scafold.baseui.BaseBottomDialogDialog
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.WtDialogEditPhotoSuccessBinding
import share.core.ShareListener
import share.core.WeChatShareHelper
import ui.toast.ToastUtils2

class EditPhotoSuccessDialog : BaseBottomDialogDialog() {

    private var binding: WtDialogEditPhotoSuccessBinding? = null

    /**
     * Held only in memory, so a recreated instance sees null here and closes itself.
     */
    private var completeCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.wt_dialog_edit_photo_success
    }

    companion object EditPhotoSuccessLauncher {
        fun show(fragmentManager: FragmentManager, imgPath: String, listener: () -> Unit) {
            val dialog = EditPhotoSuccessDialog()
            val bundle = Bundle()
            // Stored under the key that shareImage reads back.
            bundle.putString("img_path", imgPath)
            dialog.arguments = bundle
            dialog.completeCallback = listener
            dialog.show(fragmentManager, "editPhotoSuccessDialog")
        }
    }

    /**
     * Passed where ImageUrlLoader takes a string callback; every message is ignored.
     */
    private object EmptyStringCallback : (String) -> Unit {
        override fun invoke(message: String) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WtDialogEditPhotoSuccessBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog rebuilt by the system has no path or callback, so it is closed.
        if (completeCallback == null) {
            dismissAllowingStateLoss()
            return
        }
        // Outside taps and back presses are both blocked, so only the buttons or a finished share
        // close the sheet.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false

        /**
         * 完成
         */
        binding?.go?.setOnSingleClickListener {
            trackEvent(TrackEvent.EDIT_PHOTO_SAVED_CLICK_COMPLETE)
            // Finishing leaves dismissal to the callback; the sheet does not close itself here.
            completeCallback?.invoke()
        }
        /**
         * 再次修改
         */
        binding?.cancel?.setOnSingleClickListener {
            trackEvent(TrackEvent.EDIT_PHOTO_SAVED_CLICK_REEDIT)
            dismissAllowingStateLoss()
        }

        /**
         * 分享到微信
         */
        binding?.share?.setOnSingleClickListener {
            trackEvent(TrackEvent.EDIT_PHOTO_SAVED_CLICK_WECHAT)
            // The number is passed unchanged to setChannel.
            shareImage(3)
        }

        /**
         * 分享到朋友圈
         */
        binding?.shareWechat?.setOnSingleClickListener {
            trackEvent(TrackEvent.EDIT_PHOTO_SAVED_CLICK_CIRCLE)
            // Moments follows the same path with channel 4.
            shareImage(4)
        }


    }

    private fun shareImage(type: Int) {
        // Returns without sharing if the path argument is missing or the host is not an
        // AppCompatActivity.
        val filePath = arguments?.getString("img_path") ?: return
        val act = (activity as? AppCompatActivity) ?: return
        // Only the path that reaches the loader's success block goes on to the share request.
        ImageUrlLoader.loadImage(act, filePath, EmptyStringCallback) { realPath ->
            shareToPlatform(type, realPath)
        }
    }

    private fun shareToPlatform(type: Int, realPath: String) {
        val activity = activity ?: return
        // Each share builds a new request from the current activity, with its own listener for the
        // outcome.
        WeChatShareHelper.activityOf(activity).newShareRequest()
            .setChannel(type)
            .setImage(ImageMessage(realPath))
            .setListener(object : ShareListener {
                // Start and cancel do nothing, so after a cancelled share the user can try again.
                override fun onStart(errCode: Int) {
                }

                override fun onSuccess(errCode: Int) {
                    ToastUtils2.showToast(context, "分享成功")
                    dismissAllowingStateLoss()
                    completeCallback?.invoke()
                }

                override fun onCancel(errCode: Int) {
                }

                // An error ends the flow the same way as success, but shows a failure toast.
                override fun onError(errCode: Int, msg: String) {
                    ToastUtils2.showToast(context, "分享失败")
                    dismissAllowingStateLoss()
                    completeCallback?.invoke()
                }
            })
            .share()
    }

}
