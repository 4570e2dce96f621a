/*
 * Shows an invite QR code for a link that ShareFriendViewModel loads, and lets the user save that
 * code to the gallery or share the link to WeChat. onCreate binds the layout to the view model,
 * calls getUrl, and observes shareInfo. Each non-null url is turned into a QR bitmap that is kept
 * in qrBitmap and shown in ivQrcode. The save button reads qrBitmap and passes it to saveBitmap,
 * while the WeChat button reads the current shareInfo value. Both buttons first log a tracking
 * event whose variant depends on the fromHome extra.
 */
package com.daltato.gcdkxj_lib.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.daltato.widget.view.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.databinding.ActivityShareFriendBinding
import com.daltato.gcdkxj_lib.vm.ShareFriendViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.business.cloud_photo.dialog.ShareWechatDialog
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.util.SimpleShareListener
import dialog.BindingRequest
import app.feature.page.DensityUtil
import filename.createImageFileName
import app.location.WatermarkImageSaver
import app.message.LinkMessage
import permission.request.requestPermissionsFromActivity
import app.qrcode.QrCodeUtils
import share.core.WeChatShareHelper
import app.share.SocialAppChecker
import app.tracking3.TrackEvent
import app.tracking3.trackEvent

@Route(path = "/gcdkxj/shareFriend")
class ShareFriendActivity : Hilt_ShareFriendActivity() {
    /**
     * The same view model instance is bound to the layout's vm variable and supplies both getUrl
     * and shareInfo.
     */
    private val viewModel by viewModels<ShareFriendViewModel>()
    /**
     * Read once on first use; when the extra is absent it defaults to false, so the buttons log
     * the project variant of their events.
     */
    private val isFromHome by lazy {
        intent.getBooleanExtra("fromHome", false)
    }
    /**
     * Stays null until shareInfo delivers a non-null url, and is replaced each time a new url
     * arrives.
     */
    private var qrBitmap: Bitmap? = null
    lateinit var binding: ActivityShareFriendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(
                R.layout.activity_share_friend,
                BR.vm,
                viewModel
            )
        )
        // Only starts the load; its result reaches the screen through the shareInfo observer
        // below.
        viewModel.getUrl(this)
        viewModel.shareInfo.observe(this) { shareInfo ->
            val url = shareInfo?.url
            if (url != null) {
                // The launcher icon is decoded again for every url update and passed to the QR
                // generator as its logo.
                val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                qrBitmap = QrCodeUtils.createQrBitmap(
                    url,
                    widthPix = DensityUtil.dpToPx(this, 250F),
                    heightPix = DensityUtil.dpToPx(this, 250F),
                    logo = logoBitmap
                )
                // The !! throws if the layout has no ivQrcode view.
                findViewById<ImageView>(R.id.ivQrcode)!!.setImageBitmap(qrBitmap)
            }
        }
        findViewById<TextView>(R.id.tvSave)!!.onClick {
            if (isFromHome) {
                trackEvent(TrackEvent.WATER_INVITE_FRIEND_SAVE_PICTURE)
            } else {
                trackEvent(TrackEvent.WATER_PROJECT_INVITE_FRIEND_SAVE_PICTURE)
            }

            // The event is logged before this check, so a click before the QR code exists is still
            // tracked but saves nothing.
            val bitmap = qrBitmap ?: return@onClick

            saveBitmap(bitmap)
        }
        findViewById<TextView>(R.id.tvShare2Wx)!!.onClick {
            if (isFromHome) {
                trackEvent(TrackEvent.WATER_INVITE_FRIEND_WECHAT)
            } else {
                trackEvent(TrackEvent.WATER_PROJECT_INVITE_FRIEND_WECHAT)
            }

            // The dialog passes the chosen channel as it, which goes to setChannel below.
            ShareWechatDialog.show(supportFragmentManager) {
                // Without WeChat the flow stops after a toast, and no share request is built.
                if (!SocialAppChecker.isWeChatInstalled(this)) {
                    showToast("")
                    return@show
                }

                // Sharing uses the title, content, url and img fields from shareInfo, not the QR
                // bitmap.
                val shareInfo = viewModel.shareInfo.value ?: return@show

                WeChatShareHelper.activityOf(this)
                    .newShareRequest()
                    .setVideo(
                        LinkMessage(
                            shareInfo.title,
                            shareInfo.content,
                            shareInfo.url,
                            shareInfo.img
                        )
                    )
                    .setChannel(it)
                    .setListener(SimpleShareListener(this))
                    .share()
            }
        }
    }

    /**
     * Both branches save the same way: they build a camera file path from createImageFileName,
     * hand the bitmap to refreshMediaStore, and then show a toast.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        // Below Android 10 writing to the gallery needs the storage permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The save runs only when allGranted is true; a denial ends the flow with no save and
            // no toast.
            requestPermissionsFromActivity(
                tipTitle = "存储空间权限使用说明",
                tipContent = "用于将您拍摄的照片保存至手机相册或选择本地照片进编辑",
                permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                result = { allGranted, _, _ ->
                    if (allGranted) {
                        val filepath = WatermarkImageSaver.getCameraFilePath(createImageFileName(""))
                        WatermarkImageSaver.refreshMediaStore(
                            context = this,
                            path = filepath,
                            bitmap = bitmap
                        )
                        showToast("")
                    }
                },
            )

        } else {
            // From Android 10 on, the same save steps run at once, without a permission request.
            val filepath = WatermarkImageSaver.getCameraFilePath(createImageFileName(""))
            WatermarkImageSaver.refreshMediaStore(
                context = this,
                path = filepath,
                bitmap = bitmap
            )
            showToast("")
        }
    }


}
