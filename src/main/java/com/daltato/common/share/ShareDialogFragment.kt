/*
 * Shows a share dialog whose layout, window placement and visible buttons depend on public flags
 * set by the caller and on the source id and source key in shareViewModel. getLayoutRes,
 * setupWindow and initDialog read those flags and source values when they run, so callers set them
 * first. initDialog then finds views in whichever layout was inflated and wires close, invite,
 * rule and platform buttons; any view a layout lacks is null and its step is skipped. Each
 * platform share method calls the base share, then records a click with ShareReporter when a
 * report key exists and a dialog click through reportShare. Some sources share to WeChat as soon
 * as the dialog is set up.
 */
package com.daltato.common.share

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.track.ClickTracker
import com.airbnb.lottie.LottieAnimationView
import com.daltato.common.R
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.common.entity.RuleConfig
import com.daltato.common.kv.IUserCenterShareKV
import com.daltato.widget.pick.bindingadapter.setPaintWidth
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible
import app.config2.AppConfigRepository
import dialog.DialogAnimator
import app.log.Logger
import albedor.PagePathTracker
import app.dialog.pointer.DialogPointerHelper
import app.screen.DensityUtils
import app.screen.ScreenTool
import app.share3.ShareTracker as ShareReporter
import sa.ShareTracker
import app.picker.SpanUtils
import app.util.isNotNullOrEmpty
import app.text2.TextHelper
import app.util.hide
import app.util.show

/**
 * Views are looked up in initDialog and stay null when the inflated layout does not contain them,
 * which is why every use goes through a safe call.
 */
class ShareDialogFragment : BaseShareDialogFragment() {
    private var imgClose: ImageView? = null
    private var tvClose: TextView? = null
    private var tvDownTimer: TextView? = null
    /**
     * Only matters when titleText is empty and tempShare is false: true removes the title with
     * GONE, false keeps its space with INVISIBLE.
     */
    private var titleHidden = false
    var titleText = ""
    /**
     * -1f means keep the hint text size from the layout.
     */
    private var titleTextSize = -1f
    /**
     * ruleStart, ruleLength and ruleColor use -1 to mean unset; they are read only in the fallback
     * hint branch of initDialog.
     */
    private var ruleStart = -1
    private var ruleLength = -1
    private var tvTitle: TextView? = null
    /**
     * -1 means no custom header icon; otherwise it is shown only for temp shares and also hides
     * the rule layout.
     */
    var iconRes = -1
    private var ruleColor = -1
    private var rlRuleLayout: RelativeLayout? = null
    private var tvShareRule: TextView? = null
    private var rlWechat: RelativeLayout? = null
    private var rlWechatZone: RelativeLayout? = null
    private var lottieWechat: LottieAnimationView? = null
    private var lottieWechatZone: LottieAnimationView? = null
    var hideQq = false
    /**
     * Defaults to true, so the temp share layout is used unless a flag tested before it in
     * getLayoutRes applies or the caller clears it.
     */
    var tempShare = true
    var bottomShare = false//底部分享面板
    var bottomShareNew = false
    /**
     * When true, initDialog shares at once to the target chosen by clickType: "0" for WeChat, "1"
     * for moments, any other value for nothing.
     */
    var autoClick = false
    var clickType = ""
    private var btnNotice: LinearLayout? = null
    private var imgThreeDay: ImageView? = null
    private var tvFriendRule: TextView? = null
    private var btnInvite: TextView? = null
    /**
     * Set from the first rule's text in initDialog; it can on its own turn on the rule layout.
     */
    private var hasInviteRule = false
    var backCallback: (() -> Unit)? = null
    private var tvTypeWeChat: TextView? = null
    private var tvTypeWeZone: TextView? = null
    private var tvTypeQQ: TextView? = null
    private var tvTypeQrCode: TextView? = null
    var webShare = false
    var contractShare = false
    var inviteHint = false
    /**
     * Toggled by btnNotice; while true, the close image and the invite button save the next close
     * time.
     */
    private var checked = false
    var contractDialog = false
    var wordOfMouth = false

    /**
     * Maps a platform code to a label for the frame event. Traced: 3 gives the WeChat label, 4
     * moments, 1 QQ, 5 the QR code label with the last argument true; any other code keeps the
     * default label and passes false.
     */
    override fun reportShareType(sharePlatform: Int) {
        var typeName = "其他类型"
        when (sharePlatform) {
            3 -> {
                typeName = "微信分享"
            }

            4 -> {
                typeName = "微信朋友圈"
            }

            1 -> {
                typeName = "QQ分享"
            }

            5 -> {
                typeName = "二维码分享"
            }
        }
        ShareTracker.trackShareFrame(
            shareViewModel.sourceId,
            shareViewModel.shareTitle,
            typeName,
            sharePlatform == 5
        )
    }

    @Override
    override fun shareToWeChat() {
        super.shareToWeChat()
        // The click report is skipped when no report key was given, but the dialog click through
        // reportShare below still runs.
        if (!shareViewModel.reportKey.isNullOrBlank()) {
            ShareReporter.trackShareClick(shareViewModel.reportKey, "微信")
        }
        // Uses the label text shown in the layout, so the report matches what the user saw; falls
        // back to a fixed name when the layout has no such label.
        reportShare(tvTypeWeChat?.text?.toString() ?: "微信")
    }

    @Override
    override fun shareToWeChatZone() {
        super.shareToWeChatZone()
        if (!shareViewModel.reportKey.isNullOrBlank()) {
            ShareReporter.trackShareClick(shareViewModel.reportKey, "朋友圈")
        }
        reportShare(tvTypeWeZone?.text?.toString() ?: "朋友圈")
    }

    @Override
    override fun shareToQq() {
        super.shareToQq()
        if (!shareViewModel.reportKey.isNullOrBlank()) {
            ShareReporter.trackShareClick(shareViewModel.reportKey, "QQ")
        }
        reportShare(tvTypeQQ?.text?.toString() ?: "QQ")
    }

    @Override
    override fun shareToQZone() {
        super.shareToQZone()
        if (!shareViewModel.reportKey.isNullOrBlank()) {
            ShareReporter.trackShareClick(shareViewModel.reportKey, "QQ空间")
        }
        // QQ zone has no label view, so the fixed name is always reported.
        reportShare("QQ空间")
    }

    @Override
    override fun shareToQrCode() {
        super.shareToQrCode()
        if (!shareViewModel.reportKey.isNullOrBlank()) {
            ShareReporter.trackShareClick(shareViewModel.reportKey, "二维码")
        }
        reportShare(tvTypeQrCode?.text?.toString() ?: "二维码")
    }

    /**
     * Does nothing without a non-blank shareTitle. With close true it records a close event and
     * ignores shareWay; otherwise it records a click with shareWay, or an empty string when
     * shareWay is null.
     */
    fun reportShare(shareWay: String?, close: Boolean = false) {
        if (shareTitle.isNullOrBlank()) return
        if (close)
            DialogPointerHelper.dialogCloseByCode(shareTitle!!, shareTag.orEmpty(), true)
        else
            DialogPointerHelper.dialogClickByCode(
                identity = shareTitle!!,
                pageCode = shareTag.orEmpty(),
                clickButton = shareWay.orEmpty(),
                upload = true
            )
    }

    // Closing after a share is left to the share listener callbacks, as in the moments preview.
    override fun onShareCompleted() {
    }

    /**
     * Records an exposure of this dialog under shareTitle and shareTag; initDialog calls it only
     * for find-worker detail sources.
     */
    fun reportShareDefault() {
        if (shareTitle.isNullOrBlank()) return
        DialogPointerHelper.dialogExposureByCode(shareTitle!!, shareTag.orEmpty(), true)
    }

    /**
     * Evaluated once on first access, so sourceId and sourceKey must already be set then; later
     * changes to them are not seen.
     */
    private val specialSourceLazy: Lazy<Boolean> = lazy {
        (shareViewModel.sourceId == "userCenter" && shareViewModel.sourceKey == "userCenter/inviteWorkmateIcon") ||
                (shareViewModel.sourceId == "az/dpjym/ytpj/wxfx") ||
                (shareViewModel.sourceId == "az/wpjdym/ytpj/wxfx")
    }

    fun isSpecialSource(): Boolean {
        return specialSourceLazy.value
    }

    /**
     * True only when both the source id and the source key are in their lists; either alone is not
     * enough.
     */
    fun isFindWorkerDetailShare(): Boolean {
        return arrayOf("findWorkerDetail", "myReleaseFindWorker", "zhaogong_myself_share").contains(
            shareViewModel.sourceId
        ) && arrayOf(
            "mySelf/shareToGroup",
            "mySelf/changeToNotFinish",
            "mySelf/toolBar",
            "upon_myself",
            "myRelease/changeToNotFinish",
            "myRelease/adapterItemShareAfterSetTop",
            "myRelease/setTopFailReSetTop",
            "myRelease/firstRelease",
            "myRelease/adapterItemRefreshGoToSetTop",
            "myRelease/adapterItemPreShareAfterSetTop"
        ).contains(shareViewModel.sourceKey)
    }

    fun isMyReleaseShare() =
        shareViewModel.sourceKey == "myRelease/adapterItemShare"

    /**
     * Contract and share-now dialogs leave through the base dismiss. Others animate out with style
     * 2 for bottom panels and 1 otherwise, the same numbers setupWindow applies; with no dialog
     * window nothing happens.
     */
    public override fun dismissSafely() {
        if (contractDialog || isShareNow()) {
            super.dismissSafely()
            return
        }
        val style = if (bottomShare || bottomShareNew) 2 else 1
        dialog?.window?.let {
            DialogAnimator.showOrDismissByType(style, it, this)
        }
    }

    /**
     * Flags are tested in a fixed priority. Traced: inviteHint true wins over everything;
     * share-now or a special source beats the find-work layouts; bottomShare and tempShare both
     * true gives the bottom panel because bottomShare is tested first. The formal layout appears
     * only when tempShare is false and no earlier flag, contractDialog or contractShare applies.
     */
    override fun getLayoutRes(): Int = if (inviteHint) {
            R.layout.common_share_dialog_invite_hint
        } else {
            if (isShareNow() || isSpecialSource()) {
                R.layout.common_dialog_contract_share
            } else {
                if (isMyReleaseShare()) {
                    R.layout.common_dialog_findwork_share
                } else if (isFindWorkerDetailShare()) {
                    R.layout.common_dialog_findwork_detail_share
                } else {
                    if (wordOfMouth) {
                        R.layout.common_dialog_word_of_mouth_share
                    } else {
                        if (webShare) {
                            R.layout.common_dialog_invitefriendsearncash_web
                        } else if (bottomShare) {
                            R.layout.common_dialog_bottom_share//底部分享面板
                        } else if (bottomShareNew) {
                            R.layout.common_dialog_bottom_share_new//底部分享面板（升级版）
                        } else if (tempShare) {
                            R.layout.common_dialog_temp_share
                        } else {
                            if (contractDialog) {
                                R.layout.common_dialog_contract_share
                            } else if (contractShare) {
                                R.layout.common_dialog_contract_share
                            } else R.layout.common_dialog_formal_share
                        }
                    }
                }
            }
        }

    /**
     * Web shares sit centred at full screen width, bottom panels span the width at the bottom,
     * contract and share-now dialogs are set to zero by zero at the bottom, and all others are
     * centred at 290 dp wide with wrapped height.
     */
    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        if (webShare) {
            if (window != null) {
                setTransparentBackground(window)
                lp.gravity = Gravity.CENTER
                lp.width = ScreenTool.getScreenWidth(requireContext())
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
                DialogAnimator.applyWindowStyle(1, window)
            }
        } else {
            if (bottomShare || bottomShareNew) {
                //底部分享面板
                if (window != null) {
                    lp.gravity = Gravity.BOTTOM
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT
                    window.setBackgroundDrawable(ColorDrawable(0))
                    DialogAnimator.applyWindowStyle(2, window)
                }
            } else if (contractDialog || isShareNow()) {
                if (window != null) {
                    setTransparentBackground(window)
                    lp.gravity = Gravity.BOTTOM
                    lp.width = 0
                    lp.height = 0
                    DialogAnimator.applyWindowStyle(2, window)
                }
            } else {
                if (window != null) {
                    setTransparentBackground(window)
                    lp.gravity = Gravity.CENTER
                    lp.width = DensityUtils.dipToPx(requireContext(), 290f)
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    window.attributes = lp
                    DialogAnimator.applyWindowStyle(1, window)
                }
            }
        }
    }


    /**
     * A special source is switched to share-now before any view work, so the later isShareNow
     * checks in this method, such as the rule layout test, the immediate share and the frame
     * event, all see it.
     */
    override fun initDialog(dialog: Dialog?) {
        if (isSpecialSource()) {
            setShareNow(true)
        }
        dialog?.let {
            // Every layout used here must contain tvHint1; without it the non-null assertion
            // throws.
            val tvHint = dialog.findViewById<TextView>(R.id.tvHint1)!!
            val llShareQQ = dialog.findViewById<LinearLayout>(R.id.llShareQQ)
            val imgHead = dialog.findViewById<ImageView>(R.id.imgHead)

            rlWechat = dialog.findViewById<RelativeLayout>(R.id.rlWechat)
            rlWechatZone = dialog.findViewById<RelativeLayout>(R.id.rlWechatZone)
            lottieWechat = dialog.findViewById<LottieAnimationView>(R.id.lottieWechat)
            lottieWechatZone = dialog.findViewById<LottieAnimationView>(R.id.lottieWechatZone)
            btnNotice = dialog.findViewById<LinearLayout>(R.id.btnNotice)
            imgThreeDay = dialog.findViewById<ImageView>(R.id.imgThreeDay)
            tvFriendRule = dialog.findViewById<TextView>(R.id.tvFriendRule)
            btnInvite = dialog.findViewById<TextView>(R.id.btnInvite)
            tvTypeWeChat = dialog.findViewById<TextView>(R.id.tvTypeWeChat)
            tvTypeWeZone = dialog.findViewById<TextView>(R.id.tvTypeWeZone)
            tvTypeQQ = dialog.findViewById<TextView>(R.id.tvTypeQQ)
            tvTypeQrCode = dialog.findViewById<TextView>(R.id.tvTypeQrCode)

            // QQ is hidden either when the caller asks or when image sharing is disabled.
            if (hideQq) {
                llShareQQ?.visibility = View.GONE
            }
            if (!isImageShareEnabled()) {
                llShareQQ?.let {
                    it.gone()
                }
            }
            if (iconRes != -1 && tempShare && imgHead != null) {
                imgHead?.setImageResource(iconRes)
            }
            imgClose = dialog.findViewById<ImageView>(R.id.imgClose)
            tvClose = dialog.findViewById<TextView>(R.id.tvClose)
            tvDownTimer = dialog.findViewById<TextView>(R.id.tvDownTimer)
            // Outside taps are disabled, so the dialog closes only through close views, the back
            // callback or code.
            disableOutsideTouch(dialog)
            if (titleTextSize != -1f) {
                tvHint.textSize = titleTextSize
            }
            // Temp shares skip this block and leave tvTitle null here; the word-of-mouth branch
            // below may still look it up.
            if (!tempShare) {
                tvTitle = dialog.findViewById(R.id.tvTitle)
                if (!TextUtils.isEmpty(titleText)) {
                    tvTitle?.apply {
                        visibility = View.VISIBLE
                        text = titleText
                    }
                } else {
                    if (titleHidden) {
                        tvTitle?.visibility = View.GONE
                    } else {
                        tvTitle?.visibility = View.INVISIBLE
                    }
                }
            }

            // Word-of-mouth dialogs always show the title: it is looked up if the block above
            // skipped it, or forced visible if it was hidden for empty text. The hint is fixed at
            // 14 sp.
            if (wordOfMouth) {
                if (tvTitle == null) {
                    tvTitle = dialog.findViewById(R.id.tvTitle)
                } else {
                    tvTitle?.visibility = View.VISIBLE
                }
                tvTitle?.setPaintWidth(0.8f)
                context?.let {
                    tvHint.textSize = 14f
                }
            }

            // When rules is null this whole block is skipped and the hint keeps its layout text.
            // Only the first rule is used: its value is converted to half width and shown,
            // coloured by its own rule list if any.
            rules?.apply {
                if (isNotEmpty()) {
                    val strHint = this[0].value?.let {
                        TextHelper.toHalfWidth(it)
                    } ?: ""
                    // Flags an invite rule when the text contains either of the two keywords; this
                    // can show the rule layout later.
                    hasInviteRule = strHint.isNotNullOrEmpty() && (strHint.contains("积分") || strHint.contains("邀请"))
                    val spannableString = SpannableString(strHint)
                    if (this[0].rules == null) {
                        tvHint.setText(spannableString, TextView.BufferType.SPANNABLE)
                    } else {
                        val rulesConfig: List<RuleConfig>? = this[0].rules
                        if (rulesConfig != null) {
                            // Each colour rule spans start to start plus length; traced, start 2
                            // and length 3 colour characters 2 to 5, and a missing start or length
                            // counts as 0. An unparsable colour is logged and the text is still
                            // shown with the spans applied before the failing rule.
                            try {
                                for (rulesBean in rulesConfig) {
                                    val color = Color.parseColor(rulesBean.value)
                                    SpanUtils.setColorSpan(
                                        spannableString,
                                        color,
                                        rulesBean.start ?: 0,
                                        (rulesBean.start ?: 0) + (rulesBean.length ?: 0)
                                    )
                                }
                                tvHint.setText(spannableString, TextView.BufferType.SPANNABLE)
                            } catch (e: Exception) {
                                Logger.logException(e)
                                tvHint.setText(spannableString, TextView.BufferType.SPANNABLE)
                            }
                        }
                    }
                } else if (TextHelper.hasText(titleText)) {
                    if (ruleStart != -1 && ruleLength != -1 && ruleColor != 1) {
                        val ss = SpannableString(titleText)
                        SpanUtils.setColorSpan(ss, ruleColor, ruleStart, ruleLength)
                    } else {
                        tvHint.text = titleText
                    }
                } else {
                    tvHint.visibility = View.GONE
                }
            }


            // A close listener set by the caller replaces dismissal. Either way the three-day
            // choice is saved when checked, and a close event is reported.
            imgClose?.setOnClickListener {
                ClickTracker.trackClick(it)
                if (getOnCloseClickListener() != null) {
                    getOnCloseClickListener()?.onCloseClick(this)
                } else {
                    dismissSafely()
                }
                if (checked) IUserCenterShareKV.saveNextCloseTime()
                reportShare(null, true)
            }

            // Unlike imgClose, this close saves no close time and reports nothing.
            tvClose?.setOnClickListener {
                ClickTracker.trackClick(it)
                if (getOnCloseClickListener() != null) {
                    getOnCloseClickListener()?.onCloseClick(this)
                } else {
                    dismissSafely()
                }
            }

            btnNotice?.setOnClickListener {
                ClickTracker.trackClick(it)
                checked = !checked
                imgThreeDay?.setImageResource(
                    if (checked) {
                        R.drawable.common_share_dialog_check
                    } else {
                        R.drawable.common_share_dialog_uncheck
                    }
                )
            }

            // Counts today's invite and saves the close time when checked before starting the
            // WeChat share, so the stored values are updated even if the share does not finish.
            btnInvite?.setOnClickListener {
                ClickTracker.trackClick(it)
                IUserCenterShareKV.apply {
                    incrementTodayCount()
                    if (checked) saveNextCloseTime()
                }
                shareToWeChat()//调实际的分享方法
            }

            tvFriendRule?.setOnClickListener {
                ClickTracker.trackClick(it)
                BaseWebViewActivity.start(
                    requireActivity(),
                    AppConfigRepository().getDomain() + "index/otherinvitefriendruler/",
                    "邀请好友规则",
                    false
                )
            }
            bindShareButtons(dialog)
            // Counts down lastTime seconds in one-second ticks, showing the remaining seconds in
            // tvDownTimer and revealing imgClose at the end.
            val countDownTimer =
                CountdownCloseTimer(
                    tvDownTimer, imgClose, 1000L * lastTime,
                    1000
                )
            countDownTimer.start()
            // Every back press is consumed, even with no callback set, so back never dismisses the
            // dialog on its own; other keys pass through.
            dialog.setOnKeyListener { dialog, keyCode, event ->
                var isEat = false
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    backCallback?.invoke()
                    isEat = true
                }
                isEat
            }

            // The rule layout is only handled for centred non-contract dialogs reached from a
            // tracked page or carrying an invite rule; otherwise rlRuleLayout stays null and the
            // later show calls do nothing.
            if (!webShare && !bottomShareNew && !bottomShare && !contractDialog && !isShareNow() && (PagePathTracker().isTrackedPage || hasInviteRule)) {
                rlRuleLayout = dialog.findViewById(R.id.rlRuleLayout)
                tvShareRule = dialog.findViewById(R.id.tvShareRule)
                if (iconRes != -1 && tempShare) {
                    rlRuleLayout?.let {
                        it.gone()
                    }
                } else {
                    rlRuleLayout?.let {
                        it.show()
                    }
                }
                tvShareRule?.setOnClickListener {
                    ClickTracker.trackClick(it)
                    BaseWebViewActivity.start(
                        requireActivity(),
                        if (shareViewModel.sourceId == "YPInviteFriendsAndroidWatchVideo") {
                            AppConfigRepository().getHybridDomain() + "video-integral/help-rule"
                        } else
                            AppConfigRepository().getDomain() + "index/otherinvitefriendruler/",
                        if (shareViewModel.sourceId == "YPInviteFriendsAndroidWatchVideo") {
                            "邀请助力规则"
                        } else
                            "邀请好友规则",
                        false
                    )
                }
                // The watch-video source gets its own rule page and label; all other sources use
                // the invite friends rule page.
                tvShareRule?.text =
                    if (shareViewModel.sourceId == "YPInviteFriendsAndroidWatchVideo") {
                        "邀请助力规则"
                    } else
                        "邀请好友规则"
                // The tracked path is cleared once used, so a later dialog does not inherit it.
                PagePathTracker.clearPath()
            }
            // Contract and share-now dialogs open WeChat sharing at once instead of waiting for a
            // tap.
            if (contractShare || isShareNow()) {
                shareToWeChat()
            }
            if (autoClick) {
                if (clickType == "0") {
                    shareToWeChat()
                } else if (clickType == "1") {
                    shareToWeChatZone()
                }
            }
            // Set-top sources open the moments preview first and swap the plain moments button for
            // the animated one.
            if (isSetTopScene()) {
                setOpenZonePreviewFirst(true)
                lottieWechatZone?.visible()
                rlWechatZone?.gone()
            } else {
                lottieWechatZone?.gone()
                rlWechatZone?.visible()
            }

            // These invite sources swap the plain WeChat button for the animated one and show the
            // rule layout if it was found above.
            if ((shareViewModel.sourceId == "MAIN_FIND_WORKER_LIST" && shareViewModel.sourceKey == "InviteForPoint") ||
                (shareViewModel.sourceId == "userCenter" && shareViewModel.sourceKey == "userCenter/inviteWorkmateIcon") ||
                (shareViewModel.sourceId == "toGetScore" && shareViewModel.sourceKey == "getScore/inviteWorkmate") ||
                (shareViewModel.sourceId == "mainFindWorkerList" && shareViewModel.sourceKey == "findWorkerList/contactBossAfterIntegralShow")
            ) {
                rlRuleLayout?.show()
                lottieWechat?.visible()
                rlWechat?.gone()
            } else {
                lottieWechat?.gone()
                rlWechat?.visible()
            }
            if (shareViewModel.sourceId == "YPInviteFriendsAndroidWatchVideo" && shareViewModel.sourceKey == "watch_video/home") {
                rlRuleLayout?.show()
            }

            // Replaces the imgClose listener set earlier; this version still reports the close but
            // no longer saves the close time.
            if (isMyReleaseShare()) {
                tvTitle?.hide()
                imgClose?.setOnClickListener {
                    ClickTracker.trackClick(it)
                    if (getOnCloseClickListener() != null) {
                        getOnCloseClickListener()?.onCloseClick(this)
                    } else {
                        dismissSafely()
                    }
                    reportShare(null, true)
                }
            } else if (isFindWorkerDetailShare()) {
                tvTitle?.hide()
            }
        }

        // The generic frame event is skipped for special, share-now and contract dialogs.
        if (!isSpecialSource() && !isShareNow() && !contractDialog) {
            ShareTracker.trackShareFrame(shareViewModel.sourceId, shareViewModel.sourceKey)
        }

        if (isFindWorkerDetailShare()) {
            reportShareDefault()
        }
    }

    /**
     * True for the listed source id and source key pairs; initDialog uses it to put the moments
     * preview first.
     */
    fun isSetTopScene(): Boolean {
        return (shareViewModel.sourceId == "findWorkerDetail" && shareViewModel.sourceKey == "other/toolbar") ||
                (shareViewModel.sourceId == "findWorkerDetail" && shareViewModel.sourceKey == "other/bottomAlignPhoneNumber") ||
                (shareViewModel.sourceId == "myReleaseFindWorker" && shareViewModel.sourceKey == "myRelease/adapterItemShare") ||
                (shareViewModel.sourceId == "findWorkerDetail" && shareViewModel.sourceKey == "mySelf/toolBar") ||
                (shareViewModel.sourceId == "findWorkerDetail" && shareViewModel.sourceKey == "mySelf/shareToGroup") ||
                (shareViewModel.sourceId == "searchFindWorkerList" && shareViewModel.sourceKey == "searchFindWorkerList/iWannaSetTop") ||
                (shareViewModel.sourceId == "releaseFindWorkerSuccess" && shareViewModel.sourceKey == "releaseSuccess/GoToSetTop") ||
                (shareViewModel.sourceId == "whoLookMyFindWorkerInfoHistory" && shareViewModel.sourceKey == "record/goToSetTop") ||
                (shareViewModel.sourceId == "whoLookMyFindWorkerInfoHistory" && shareViewModel.sourceKey == "record/dialogGoToSetTop") ||
                (shareViewModel.sourceId == "mainFindWorkerList" && shareViewModel.sourceKey == "findWorkerList/iWannaSetTop") ||
                (shareViewModel.sourceId == "modifyMyFindWorker" && shareViewModel.sourceKey == "modifyMyFindWorker/preSetTop") ||
                (shareViewModel.sourceId == "myReleaseFindWorker" && shareViewModel.sourceKey == "myRelease/adapterItemRefreshGoToSetTop") ||
                (shareViewModel.sourceId == "myReleaseFindWorker" && shareViewModel.sourceKey == "myRelease/setTopFailReSetTop") ||
                (shareViewModel.sourceId == "myReleaseFindWorker" && shareViewModel.sourceKey == "myRelease/adapterItemPreShareAfterSetTop" || shareViewModel.sourceId == "myReleaseFindWorker" && shareViewModel.sourceKey == "myRelease/adapterItemShareAfterSetTop") ||
                (shareViewModel.sourceId == "myReleaseFindWorker" && shareViewModel.sourceKey == "myRelease/changeToNotFinish") ||
                (shareViewModel.sourceId == "myReleaseFindWorker" && shareViewModel.sourceKey == "myRelease/firstRelease") ||
                (shareViewModel.sourceId == "findWorkerDetail" && shareViewModel.sourceKey == "mySelf/refreshSuccessGoToSetTop") ||
                (shareViewModel.sourceId == "findWorkerDetail" && shareViewModel.sourceKey == "mySelf/goToSetTop") ||
                (shareViewModel.sourceId == "findWorkerDetail" && shareViewModel.sourceKey == "mySelf/enterDetail")
    }


    /**
     * Counts down and then swaps the countdown text for the close image; either view may be null.
     */
    class CountdownCloseTimer(
        private val timeView: TextView?,
        private val closeView: ImageView?,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            timeView?.visibility = View.GONE
            closeView?.visibility = View.VISIBLE
        }

        /**
         * Shows whole seconds rounded up; traced, 4998 ms left shows 5, 999 ms shows 1.
         */
        override fun onTick(millisUntilFinished: Long) {
            val value = (millisUntilFinished / 1000 + 1).toString()
            timeView?.text = value
        }
    }

    /**
     * Returns true at most once while the can-dismiss flag stays cleared, and only for share-now,
     * auto-click or contract-share dialogs; it clears the flag so a second call returns false.
     */
    fun dismissIfAllowed(): Boolean {
        if ((isShareNow() || autoClick || contractShare) && isCanDismiss()) {
            setCanDismiss(false)
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The exposure is tracked only on first creation, not when the fragment is restored from
        // saved state.
        if (savedInstanceState == null) {
            if (!shareViewModel.reportKey.isNullOrBlank()) {
                ShareReporter.trackShareExposure(shareViewModel.reportKey)
            }
        }

    }

}
