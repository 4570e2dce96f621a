/*
 * Drives a share dialog that sends one prepared share entry to a chosen channel. bindShareButtons
 * wires each channel view to a companion handler, which logs the click and calls a shareToX
 * method. That method checks that the target app is installed and copies the matching entry from
 * the ShareInfoEntity into shareViewModel.shareData. It then builds the LinkMessage through
 * prepareShareData and hands off to shareToChannel or the WeChat helper. applyShareInfo must run
 * before any shareToX call, because every channel reads getShareInfo() and does nothing more when
 * it is null.
 */
package com.daltato.common.share

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import com.daltato.common.R
import com.daltato.common.entity.RuleEntity
import com.daltato.common.share.capture_share.CaptureImageShareActivity
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.share.data.WxMiniProgramData
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible
import common.dialog.showCommonDialog
import app.json.JsonUtils
import app.log.Logger
import app.message.LinkMessage
import app.permission.PermissionRequester
import share.core.ShareListener
import share.core.WeChatShareHelper
import app.share.SocialAppChecker
import app.activity.ActivityStack
import app.track.ClickTracker

/**
 * 分享弹窗基类：集中处理各渠道唤起逻辑与 ViewModel 绑定。
 */
abstract class BaseShareDialogFragment : BaseDialogFragment() {
    /**
     * Stored by setOnCloseClickListener and returned by getOnCloseClickListener; nothing in this
     * class calls it, so invoking it is up to whoever reads the getter.
     */
    fun interface CloseClickListener {
        fun onCloseClick(fragment: ShareDialogFragment)
    }

    /**
     * When one is set, shareToChannel calls it and returns, so neither performShare nor
     * onShareCompleted runs and the listener owns the actual share.
     */
    fun interface ChannelClickListener {
        fun onChannelClick(fragment: BaseShareDialogFragment, channel: Int)
    }

    /**
     * Called from the WeChat helper callbacks in performShare and in the mini program branch of
     * shareToWeChat, from the QR dialog callback, and passed on to the zone preview fragment.
     */
    interface ShareResultListener {
        fun onShareSuccess(fragment: BaseShareDialogFragment)
        fun onShareCancel(fragment: BaseShareDialogFragment)
        fun onShareStart(fragment: BaseShareDialogFragment)
        fun onShareFailed(fragment: BaseShareDialogFragment)
    }

    var shareTitle: String? = null
    var shareTag: String? = null
    /**
     * Link message built by prepareShareData and read only by performShare, which shares nothing
     * while it is null; it is separate from shareViewModel.shareData, which holds the raw channel
     * entry.
     */
    private var shareData: LinkMessage? = null

    /**
     * Read only by shareToWeChat, where a non-null value replaces the entry title for both the
     * link share and the mini program share.
     */
    private var titleOverride: String? = null
    /**
     * Used only for the mini program image in shareToWeChat; link shares always keep the entry's
     * own img.
     */
    private var imageOverride: String? = null

    /**
     * Created in onAttach, so before attach it is null and requestStoragePermissionAndShare
     * silently does nothing.
     */
    private var permissionRequester: PermissionRequester? = null
    /**
     * Fallback activity for performShare when getHostActivity() returns null, and the preferred
     * context for the WeChat install check in shareToMoments.
     */
    private var hostActivity: Activity? = null

    private var closeClickListener: CloseClickListener? = null
    var shareResultListener: ShareResultListener? = null
        private set
    private var channelClickListener: ChannelClickListener? = null
    /**
     * Fired from onDismiss, so it runs on every dismissal path: dismissSafely, dismiss,
     * dismissAllowingStateLoss or user cancel.
     */
    private var onHideListener: OnHideListener? = null

    fun getOnCloseClickListener(): CloseClickListener? = closeClickListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading shareViewModel here creates the lazy instance, so observers are in place before
        // any share call writes to it.
        observeViewModel(shareViewModel)
        // requireActivity is valid only after super.onAttach, which is why the requester is built
        // here and not at construction.
        permissionRequester = PermissionRequester.create(requireActivity())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onHideListener?.onHide()
    }

    fun setTitleOverride(title: String?) {
        titleOverride = title
    }

    fun setImageOverride(image: String?) {
        imageOverride = image
    }

    open fun setHostActivity(activity: Activity?) {
        hostActivity = activity
    }

    fun setOnHideListener(listener: OnHideListener?) {
        onHideListener = listener
    }

    fun setOnCloseClickListener(listener: CloseClickListener?) {
        closeClickListener = listener
    }

    fun setOnShareResultListener(listener: ShareResultListener?) {
        shareResultListener = listener
    }

    /**
     * Writes the same field as setShareOnChannelClickListener, so whichever setter runs last
     * decides the listener.
     */
    fun setMChannelClickListener(listener: ChannelClickListener?) {
        channelClickListener = listener
    }

    open fun setShareOnChannelClickListener(listener: ChannelClickListener?) {
        channelClickListener = listener
    }

    /**
     * For example, shareToQq sets shareViewModel.shareData and calls shareToChannel(1): the
     * channel is committed first; then a channel listener, if present, receives (this, 1).
     * Otherwise performShare(1) runs and onShareCompleted follows as soon as it returns, even if
     * performShare returned early without sharing.
     */
    fun shareToChannel(channel: Int) {
        if (shareViewModel.shareData != null) {
            shareViewModel.commitShareChannel()
        }
        val listener = channelClickListener
        if (listener != null) {
            listener.onChannelClick(this, channel)
            return
        }
        performShare(channel)
        onShareCompleted()
    }

    open fun performShare(channel: Int) {
        // Resolves the activity in order getHostActivity(), then hostActivity; with neither, or
        // with no prepared message, it returns without calling any result listener.
        val activity = getHostActivity() ?: hostActivity ?: return
        val message = shareData ?: return
        WeChatShareHelper.activityOf(activity)
            .newShareRequest()
            .setChannel(channel)
            .setVideo(message)
            .setListener(object : ShareListener {
                override fun onError(code: Int, msg: String) {
                    Logger.info("onError==>$msg")
                    shareResultListener?.onShareFailed(this@BaseShareDialogFragment)
                }

                override fun onCancel(code: Int) {
                    shareResultListener?.onShareStart(this@BaseShareDialogFragment)
                }

                override fun onStart(code: Int) {
                    shareResultListener?.onShareSuccess(this@BaseShareDialogFragment)
                    dismissSafely()
                }

                override fun onSuccess(code: Int) {
                    shareResultListener?.onShareCancel(this@BaseShareDialogFragment)
                    dismissSafely()
                }
            })
            .share()
    }

    /**
     * Called by shareToChannel when no channel listener is set, and by shareToQrCode; the mini
     * program path in shareToWeChat never calls it.
     */
    abstract fun onShareCompleted()

    /**
     * Parameters arrive as url, title, img, desc but LinkMessage takes title, desc, url, img, so
     * the order is rearranged here; each call replaces the previous message.
     */
    open fun prepareShareData(url: String?, title: String?, img: String?, desc: String?) {
        shareData = LinkMessage(title, desc, url, img)
    }

    /**
     * A null argument is ignored and the previous state is kept. Otherwise this overwrites
     * shareNow, so a setShareNow call made earlier is lost. share_now of 1 gives true, while 0, 2
     * or null give false; a missing last_time becomes 0; shareJson is the serialized snapshot
     * later passed to the capture page.
     */
    open fun applyShareInfo(shareInfo: ShareInfoEntity?) {
        if (shareInfo == null) return
        this.shareInfo = shareInfo
        rules = shareInfo.copy_writing
        lastTime = shareInfo.last_time ?: 0
        shareNow = shareInfo.share_now != null && shareInfo.share_now == 1
        shareJson = JsonUtils.toJson(this.shareInfo)
    }

    open fun shareToQq() {
        // The report happens before the install check, so it is sent even when QQ is missing or
        // the entry is null.
        reportShareType(1)
        if (SocialAppChecker.isQqShareSupported(context)) {
            // With no share info or no qq entry, nothing happens after the report and no message
            // is shown.
            if (getShareInfo() != null && getShareInfo()!!.qq != null) {
                shareViewModel.shareData = getShareInfo()!!.qq
                prepareShareData(
                    shareViewModel.shareData!!.url,
                    shareViewModel.shareData!!.title,
                    shareViewModel.shareData!!.img,
                    shareViewModel.shareData!!.desc
                )
                shareToChannel(1)
            }
        } else {
            // Not-installed notice; its positive action closes CommonShareActivity only when that
            // activity is on top of the stack.
            showCommonDialog(this) {
                setDefaultContent("您未安装该软件")
                setNegativeText("确定")
                setPositiveListener { finishCommonShareActivity() }
            }
        }
    }

    open fun shareToQZone() {
        // Same flow as shareToQq, using the qqZone entry and the number 2 for both the report and
        // the channel.
        reportShareType(2)
        if (SocialAppChecker.isQzoneShareSupported(context)) {
            if (getShareInfo() != null && getShareInfo()!!.qqZone != null) {
                shareViewModel.shareData = getShareInfo()!!.qqZone
                prepareShareData(
                    shareViewModel.shareData!!.url,
                    shareViewModel.shareData!!.title,
                    shareViewModel.shareData!!.img,
                    shareViewModel.shareData!!.desc
                )
                shareToChannel(2)
            }
        } else {
            showCommonDialog(this) {
                setDefaultContent("您未安装该软件")
                setNegativeText("确定")
                setPositiveListener { finishCommonShareActivity() }
            }
        }
    }

    open fun shareToQrCode() {
        // Reports 5 and then returns silently when there is no qrCode entry.
        reportShareType(5)
        if (getShareInfo()?.qrCode == null) return
        shareViewModel.shareData = getShareInfo()?.qrCode
        if (shareViewModel.shareData != null) {
            // Commits directly, not through shareToChannel, so a channel listener is never
            // consulted for the QR code.
            shareViewModel.commitShareChannel()
        }
        QrDialogFragment.show(fragmentManager, shareViewModel.shareData!!.url) {
            if (isAutoCallback() && shareResultListener != null) {
                shareResultListener?.onShareCancel(this)
            }
        }
        // onShareCompleted runs and this dialog is dismissed right after the QR dialog is shown,
        // not after the user closes it.
        onShareCompleted()
        dismissAllowingStateLoss()
    }

    abstract fun reportShareType(type: Int)

    /**
     * Unlike the other channels this method is not open. The install check uses hostActivity when
     * set and falls back to the fragment context.
     */
    fun shareToMoments() {
        reportShareType(4)
        // Reports 4 and then shares with channel 4 when the moments entry exists.
        if (SocialAppChecker.isWeChatInstalled(if (hostActivity != null) hostActivity else context)) {
            if (getShareInfo() != null && getShareInfo()!!.moments != null) {
                shareViewModel.shareData = getShareInfo()!!.moments
                prepareShareData(
                    shareViewModel.shareData!!.url,
                    shareViewModel.shareData!!.title,
                    shareViewModel.shareData!!.img,
                    shareViewModel.shareData!!.desc
                )
                shareToChannel(4)
            }
        } else {
            showCommonDialog(this) {
                setDefaultContent("您未安装该软件")
                setNegativeText("确定")
                setPositiveListener { finishCommonShareActivity() }
            }
        }
    }

    open fun shareToWeChat() {
        reportShareType(3)
        if (SocialAppChecker.isWeChatInstalled(context)) {
            // Once WeChat is installed, a null share info ends the call here, after
            // reportShareType(3) has already run.
            val info = getShareInfo() ?: return

            // The wechat link entry wins over the mini program; when both are null nothing is
            // shared.
            if (info.wechat != null) {
                shareViewModel.shareData = info.wechat
                val item = shareViewModel.shareData
                if (item != null) {
                    prepareShareData(
                        item.url,
                        titleOverride ?: item.title,
                        item.img,
                        item.desc
                    )
                    shareToChannel(3)
                }
            } else if (info.mini != null) {
                // The view model gets the mini program's nested wechat entry, while the share
                // itself is built from the mini fields.
                shareViewModel.shareData = info.mini?.wechat
                // Each missing mini field falls back to an empty string; titleOverride and
                // imageOverride take precedence over the entry's title and img.
                val data = WxMiniProgramData(
                    titleOverride ?: info.mini?.title ?: "",
                    info.mini?.desc ?: "",
                    imageOverride ?: info.mini?.img ?: "",
                    0,
                    info.mini?.original_id ?: "",
                    info.mini?.path ?: "",
                    info.mini?.web_url ?: ""
                )
                // Shares directly through the helper instead of through shareToChannel, so no
                // channel listener or onShareCompleted is involved.
                WeChatShareHelper.activityOf(requireActivity())
                    .newShareRequest()
                    .setMiniProgram(data)
                    .setChannel(3)
                    .setListener(object : ShareListener {
                        override fun onError(code: Int, msg: String) {
                            Logger.info("onError==>$msg")
                            shareResultListener?.onShareFailed(this@BaseShareDialogFragment)
                        }

                        override fun onCancel(code: Int) {
                            shareResultListener?.onShareStart(this@BaseShareDialogFragment)
                        }

                        override fun onStart(code: Int) {
                            shareResultListener?.onShareSuccess(this@BaseShareDialogFragment)
                            dismissSafely()
                        }

                        override fun onSuccess(code: Int) {
                            shareResultListener?.onShareCancel(this@BaseShareDialogFragment)
                            dismissSafely()
                        }
                    })
                    .share()
                // The commit comes after share() has been issued, and here it runs without
                // checking shareViewModel.shareData.
                shareViewModel.commitShareChannel()
            }
        } else {
            // When shareNow is set, this dialog is dismissed before the not-installed notice
            // appears.
            if (shareNow) {
                dismissSafely()
            }
            showCommonDialog(this) {
                setDefaultContent("您未安装该软件")
                setNegativeText("确定")
                setPositiveListener { finishCommonShareActivity() }
            }
        }
    }

    open fun shareToWeChatZone() {
        // The preview path dismisses this dialog and does not call reportShareType; only the
        // direct path reports 4, through shareToMoments.
        if (openZonePreviewFirst) {
            dismiss()
            ShareDialogWeChatZonePreFragment.show(parentFragmentManager, getShareInfo(), shareResultListener)
        } else {
            shareToMoments()
        }
    }

    /** Opens the screenshot share page, or tells the user the current page has no URL to capture. */
    fun openCaptureShare() {
        if (pageUrl.isNullOrBlank()) {
            ToastUtils(context).showShort("当前页面暂不支持")
            return
        }
        // shareJson is null if applyShareInfo never ran, and captureMode is forwarded as
        // forceWhite.
        CaptureImageShareActivity.start(
            activity,
            pageUrl,
            shareJson,
            page = shareViewModel.sourceId,
            path = shareViewModel.sourceKey,
            forceWhite = captureMode
        )
    }

    /**
     * Set from last_time in applyShareInfo, with 0 when absent.
     */
    open var lastTime: Int = 0
    /**
     * Read only in the QR dialog callback of shareToQrCode.
     */
    private var autoCallback: Boolean = false
    private var captureMode: Boolean = false
    open var rules: List<RuleEntity>? = null
    /**
     * Set by setShareNow or overwritten by applyShareInfo; only the not-installed branch of
     * shareToWeChat reads it.
     */
    private var shareNow: Boolean = false
    private var shareInfo: ShareInfoEntity? = null
    /**
     * Must be non-blank both for openCaptureShare to proceed and for bindShareButtons to show the
     * image button.
     */
    private var pageUrl: String? = null
    private var shareJson: String? = null

    /**
     * Built directly rather than through a ViewModelProvider, so the instance belongs to this
     * fragment object.
     */
    private val shareViewModelLazy = lazy { ShareViewModel() }
    open val shareViewModel: ShareViewModel by shareViewModelLazy

    private var imageShareEnabled: Boolean = false
    private var canDismiss: Boolean = true
    private var openZonePreviewFirst: Boolean = false

    fun markAutoCallback(enabled: Boolean) {
        this.autoCallback = enabled
    }

    fun setImageShareEnabled(enabled: Boolean) {
        imageShareEnabled = enabled
    }

    fun setPageUrl(url: String?) {
        pageUrl = url
    }

    fun setShareNow(now: Boolean) {
        shareNow = now
    }

    fun setCanDismiss(dismissible: Boolean) {
        canDismiss = dismissible
    }

    fun setOpenZonePreviewFirst(previewFirst: Boolean) {
        openZonePreviewFirst = previewFirst
    }

    /**
     * Takes effect only if called before bindShareButtons, where the flag is applied to the views.
     */
    fun setHideExtraChannels(hide: Boolean) {
        hideExtraChannels = hide
    }

    fun isAutoCallback(): Boolean = autoCallback

    fun isImageShareEnabled(): Boolean = imageShareEnabled

    fun isShareNow(): Boolean = shareNow

    fun isCanDismiss(): Boolean = canDismiss

    open fun getShareInfo(): ShareInfoEntity? = shareInfo

    fun setCaptureMode(mode: Boolean) {
        captureMode = mode
    }

    /**
     * Each findViewById may return null when the dialog layout lacks that id, hence the safe calls
     * on the listeners.
     */
    open fun bindShareButtons(dialog: Dialog) {
        val llWx = dialog.findViewById<LinearLayout>(R.id.llShareWX)
        val llWxZone = dialog.findViewById<LinearLayout>(R.id.llShareWXZone)
        val llQq = dialog.findViewById<LinearLayout>(R.id.llShareQQ)
        val llQZone = dialog.findViewById<LinearLayout>(R.id.llShare4)
        val llQr = dialog.findViewById<LinearLayout>(R.id.llShareQrCode)
        val llImage = dialog.findViewById<LinearLayout>(R.id.llShareImage)

        if (hideExtraChannels) {
            llQq?.visibility = View.GONE
            llQZone?.visibility = View.GONE
            llQr?.visibility = View.GONE
        }

        llWx?.setOnClickListener { view -> onWeChatClicked(this, view) }
        llWxZone?.setOnClickListener { view -> onWeChatZoneClicked(this, view) }
        llQq?.setOnClickListener { view -> onQqClicked(this, view) }
        llQZone?.setOnClickListener { view -> onQqZoneClicked(this, view) }
        llQr?.setOnClickListener { view -> onQrCodeClicked(this, view) }
        llImage?.setOnClickListener { view -> onImageClicked(this, view) }
        // With imageShareEnabled true and pageUrl "x", the image button shows and QR is hidden
        // even if hideExtraChannels is false. With image sharing off, QR is shown only when extras
        // are not hidden, so a hidden QR stays hidden.
        if (imageShareEnabled && !pageUrl.isNullOrBlank()) {
            llImage.visible()
            llQr.gone()
        } else {
            llImage.gone()
            if (!hideExtraChannels) {
                llQr.visible()
            }
        }
    }

    private var hideExtraChannels: Boolean = false

    /**
     * A denied permission leads to no action; a grant goes through onStoragePermissionResult to
     * openCaptureShare.
     */
    fun requestStoragePermissionAndShare() {
        permissionRequester?.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted, _ ->
            onStoragePermissionResult(this, granted)
        }
    }

    fun finishCommonShareActivity() {
        // Finishes the top activity only when it is a CommonShareActivity; an empty stack or any
        // other activity leaves everything as is.
        val current = ActivityStack.topActivity ?: return
        (current as? CommonShareActivity)?.finish()
    }

    companion object {
        /**
         * Each handler records the click with ClickTracker before delegating, so the click is
         * tracked even when the share then returns early.
         */
        fun onWeChatClicked(fragment: BaseShareDialogFragment, view: View) {
            ClickTracker.track(view)
            fragment.shareToWeChat()
        }

        fun onWeChatZoneClicked(fragment: BaseShareDialogFragment, view: View) {
            ClickTracker.track(view)
            fragment.shareToWeChatZone()
        }

        fun onQqClicked(fragment: BaseShareDialogFragment, view: View) {
            ClickTracker.track(view)
            fragment.shareToQq()
        }

        fun onQqZoneClicked(fragment: BaseShareDialogFragment, view: View) {
            ClickTracker.track(view)
            fragment.shareToQZone()
        }

        fun onQrCodeClicked(fragment: BaseShareDialogFragment, view: View) {
            ClickTracker.track(view)
            fragment.shareToQrCode()
        }

        fun onImageClicked(fragment: BaseShareDialogFragment, view: View) {
            ClickTracker.track(view)
            fragment.requestStoragePermissionAndShare()
        }

        private fun onStoragePermissionResult(fragment: BaseShareDialogFragment, granted: Boolean) {
            if (granted) {
                fragment.openCaptureShare()
            }
        }
    }

    /**
     * Set through setOnHideListener and called from onDismiss.
     */
    fun interface OnHideListener {
        fun onHide()
    }
}
