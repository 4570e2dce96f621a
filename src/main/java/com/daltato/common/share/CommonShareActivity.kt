/*
 * Runs as a routed activity with an empty view that finds its share parameters and then either
 * shows a share dialog, hands off to the capture-image screen, or shares straight to a channel.
 * Each parameter comes from an intent extra first and otherwise from the URL-decoded query of a
 * URI passed in another extra. onCreate fills the ShareViewModel's reporting fields and starts one
 * fetchShareData variant, chosen by the first non-empty id. The observers set up in initObserve
 * then pass loaded info, share results and released-worker info to the handlers. Most exits go
 * through finishLater, while onResume finishes the activity after a delay once a share success is
 * recorded; shareDialog and shareResultReceived link the dialog listeners to that check.
 */
package com.daltato.common.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import androidx.core.text.toSpannable
import androidx.lifecycle.lifecycleScope
import share.core.ShareListener
import share.core.WeChatShareHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.common.share.capture_share.CaptureImageShareActivity
import com.daltato.feature_block.common_dialog.CommonDialog2
import com.daltato.model.recruitment.FindWorkerReleasedEntity
import com.daltato.resume.mine.IMineResumeRouter
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.work.api.IWorkRouteService
import fg.SharePathMapper
import app.text.isNotNullOrEmpty
import app.game.TurntableLauncher
import app.message.LinkMessage
import kotlinx.coroutines.launch
import app.json.JsonUtils
import app.activity.ActivityStack
import com.daltato.scafold.error.BaseError
import app.log.Logger
import sa.ShareTracker
import sb.ApiResponse2
import appcore.ArouterHelper
import java.net.URLDecoder

@Route(path = "/common/commonShareActivity")
class CommonShareActivity : Hilt_CommonShareActivity() {

    /**
     * Assigned only in the non-skip branch of showShareDialog; onResume reads it, and it stays
     * null on the skip and capture paths.
     */
    private var shareDialog: ShareDialogFragment? = null
    /**
     * Set to true only by onShareSuccess and cleared by onShareCancel; onResume finishes the
     * activity only while it is true.
     */
    private var shareResultReceived = false

    override fun isToolbarEnabled() = false

    /**
     * A single instance shared by observeViewModel, the fetch calls in onCreate and the handlers,
     * so pageId and type set in onCreate are still there when handleFindWorkerReleased fetches
     * again.
     */
    private val viewModel by lazy {
        ShareViewModel()
    }

    /**
     * The extra wins unless it is blank; otherwise the decoded "page" query value is used, else
     * the empty string. Example: extra "" and query "a%2Fb" give "a/b".
     */
    private val page: String by lazy {
        val queryPage = intent.getStringExtra("KEY_SHARE_PAGE").orEmpty()
        val uriParam = uri?.getQueryParameter("page")
        val localPage = decodeParam(uriParam)
        queryPage.ifBlank { localPage }.orEmpty()
    }

    /**
     * Uses the same lookup as page with the "path" query, then maps the result through
     * SharePathMapper; a value with no map entry passes through unchanged.
     */
    private val path: String by lazy {
        val queryPath = intent.getStringExtra("KEY_SHARE_PATH").orEmpty()
        val uriParam = uri?.getQueryParameter("path")
        val localPath = decodeParam(uriParam)
        val url = queryPath.ifBlank { localPath }.orEmpty()
        SharePathMapper.getPathName().getOrDefault(url, url)//按映射表转换path
    }

    /**
     * The raw, unmapped value from getParam, used as the reporting share title; the risk check and
     * the resume match in showShareDialog use the mapped path instead.
     */
    private val sharePath by lazy {
        getParam("KEY_SHARE_PATH") ?: ""
    }

    private val title by lazy {
        getParam("title")
    }

    /**
     * Parsed once on first use; any throwable during parsing leaves it null, and then every query
     * fallback in getParam, getBoolean and getIntParam is skipped.
     */
    private val uri by lazy {
        try {
            Uri.parse(intent.getStringExtra("NTeRQWvye18AkPd6G"))
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * These id and code values default to "" so onCreate can test isNotEmpty; if several are set,
     * the order of checks in onCreate decides which one is used.
     */
    private val activeCode by lazy {
        getParam("KEY_SHARE_ACTIVE_CODE") ?: ""
    }

    private val activeId by lazy {
        getParam("KEY_SHARE_ACTIVE_ID") ?: ""
    }

    private val findWorkerId by lazy {
        getParam("KEY_SHARE_FIND_WORKER_ID") ?: ""
    }

    private val dialogIdentify by lazy {
        getParam("KEY_SHARE_DIALOG_IDENTIFY") ?: ""
    }

    private val pageCode by lazy {
        getParam("KEY_SHARE_PAGE_CODE") ?: ""
    }

    private val findNewsId by lazy {
        getParam("KEY_SHARE_FIND_NEWS_ID") ?: ""
    }

    private val findJobId by lazy {
        getParam("KEY_SHARE_FIND_JOB_ID") ?: ""
    }

    private val contractId by lazy {
        getParam("KEY_SHARE_FIND_CONTRACT_ID") ?: ""
    }

    private val tShirtActiveId by lazy {
        getParam("KEY_SHARE_T_SHIRT_ACTIVE_ID") ?: ""
    }

    private val tShirtType by lazy {
        getParam("KEY_SHARE_T_SHIRT_TYPE") ?: ""
    }

    private val articleId by lazy {
        getParam("KEY_SHARE_ARTICLE_ID") ?: ""
    }

    private val newYearActivityCode by lazy {
        getParam("KEY_SHARE_NEW_YEAR_ACTIVITY_CODE").orEmpty()
    }

    /**
     * Defaults to true, unlike the other flags here, which default to false.
     */
    private val haveHeadView by lazy {
        getBoolean("KEY_SHARE_IS_HAVE_HEAD_VIEW", true)
    }

    private val gravityBottom by lazy {
        getBoolean("KEY_SHARE_IS_GRAVITY_BOTTOM", false)
    }

    private val gravityBottomNew by lazy {
        getBoolean("KEY_SHARE_IS_GRAVITY_BOTTOM_NEW", false)
    }

    private val onlyWx by lazy {
        getBoolean("KEY_SHARE_IS_ONLY_WX", false)
    }

    private val hideQq by lazy {
        getBoolean("KEY_SHARE_IS_HIDE_QQ", false)
    }

    private val forceWhite by lazy {
        getBoolean("KEY_SHARE_IS_FORCE_WHITE", false)
    }

    /**
     * Stays -1 when neither source has an int value; passed unchanged to the dialog's iconRes.
     */
    private val imageResourceId by lazy {
        getIntParam("IMA_RESOURCE_ID", -1)
    }

    /**
     * Compared with "ACTION_SHARE_AFTER_SET_TOP" only in the findWorkerId branch of onCreate.
     */
    private val shareAction by lazy {
        getParam("SHARE_ACTION")
    }

    private val preSetTop by lazy {
        getBoolean("isPreSetTop", false)
    }

    private val infoAreaId by lazy {
        getParam("infoAreaId").orEmpty()
    }

    private val infoCityId by lazy {
        getParam("infoCityId").orEmpty()
    }

    private val fromUserCenter by lazy {
        getBoolean("isFromUserCenter", false)
    }

    private val friendsEarnCash by lazy {
        getBoolean("KEY_SHARE_IS_FRIENDS_EARN_CASH", false)
    }

    private val wxBackUserCenter by lazy {
        getBoolean("key_wx_back_user_center", false)
    }

    /**
     * NONE drops the lock that lazy uses by default; the value is read only while showShareDialog
     * sets up the dialog.
     */
    private val wordOfMouth by lazy(LazyThreadSafetyMode.NONE) {
        getBoolean("key_share_is_word_of_mouth", false)
    }

    private val jobCardAdd by lazy {
        getBoolean("key_is_job_card_add", false)
    }

    private val customTitle by lazy {
        getParam("key_share_custom_title")
    }

    private val customImg by lazy {
        getParam("key_share_custom_img")
    }

    /**
     * 是否直接分享到平台，不显示分享弹窗
     */
    private val skip by lazy {
        getBoolean("KEY_SHARE_IS_SKIP", false)
    }

    /**
     * shareToPlatform treats "1" as the wechat data; any other value, null included, selects the
     * moments data.
     */
    private val shareType by lazy {
        getParam("KEY_SHARE_SHARE_TYPE")
    }

    /**
     * Passed both to CaptureImageShareActivity and to the dialog's setPageUrl.
     */
    private val captureImg by lazy {
        getParam("key_share_capture_img")
    }

    /**
     * When true, showShareDialog goes to the capture screen before the resume and skip checks.
     */
    private val captureImgFlag by lazy {
        getBoolean("key_share_is_capture_img", false)
    }

    private val needCapture by lazy {
        getBoolean("key_is_need_capture", false)
    }

    private val secondHandId by lazy(LazyThreadSafetyMode.NONE) {
        getParam("key_share_second_hand_id") ?: ""
    }

    //邀请评价详情参数
    private val inviteRatingParams by lazy {
        // The whole string becomes pageId in the "evaluate" branch of onCreate.
        getParam("key_invite_rating_detail_params").orEmpty()
    }

    //生成分享图片标题
    private val generateImgTitle by lazy {
        // Used together with the subtitle: handleShareInfo generates an image only when both are
        // non-blank.
        getParam("key_generate_img_title")
    }

    //生成分享图片副标题
    private val generateImgSubTitle by lazy {
        getParam("key_generate_img_sub_title")
    }

    fun needsNetworkCheck() = false

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * The content is a bare View, so only dialogs or other screens are ever visible. The reporting
     * fields are set before any fetch starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this))
        observeViewModel(viewModel)
        viewModel.reportKey = intent.getStringExtra("KEY_SHARE_NAME")
        viewModel.sourceId = page
        viewModel.sourceKey = path
        viewModel.shareTitle = sharePath

        // Checks run in this order: findWorkerId, findJobId, findNewsId, contractId, secondHandId,
        // tShirtActiveId, articleId, newYearActivityCode, inviteRatingParams. If none is set, the
        // activity fetch runs with activeId and activeCode, and both may be empty.
        when {
            findWorkerId.isNotEmpty() -> {
                viewModel.pageId = findWorkerId
                viewModel.type = "job"
                //分享并置顶
                if (shareAction == "ACTION_SHARE_AFTER_SET_TOP") {
                    // preSetTop selects the by-route opener with a fixed false flag; otherwise
                    // fromUserCenter is passed through. navigateToService may return null, so
                    // either call can be skipped.
                    if (preSetTop) {
                        ArouterHelper.navigateToService(IWorkRouteService::class.java)?.openWorkInfoByRoute(
                            this,
                            findWorkerId,
                            infoAreaId,
                            infoCityId,
                            false
                        )
                    } else {
                        ArouterHelper.navigateToService(IWorkRouteService::class.java)?.openWorkInfo(
                            this,
                            findWorkerId,
                            infoAreaId,
                            infoCityId,
                            fromUserCenter
                        )
                    }
                } else {
                    //分享普通
                    viewModel.fetchShareData()
                }
            }

            findJobId.isNotEmpty() -> {
                viewModel.pageId = findJobId
                viewModel.type = "resume"
                viewModel.fetchShareData()
            }

            findNewsId.isNotEmpty() -> {
                // Both branches set the same pageId; skip forces "new_notice", otherwise the type
                // depends on page matching "android/yupaozixun/page".
                if (skip) {
                    viewModel.pageId = findNewsId
                    viewModel.type = "new_notice"
                    viewModel.fetchShareData()
                } else {
                    viewModel.pageId = findNewsId
                    viewModel.type = if (page == "android/yupaozixun/page") {
                        "new_notice"
                    } else {
                        "notice"
                    }
                    viewModel.fetchShareData()
                }
            }

            contractId.isNotEmpty() -> {
                viewModel.pageId = contractId
                viewModel.type = "contract"
                viewModel.fetchShareData()
            }

            secondHandId.isNotEmpty() -> {
                viewModel.pageId = secondHandId
                viewModel.type = "second-hand"
                viewModel.fetchShareData()
            }

            tShirtActiveId.isNotEmpty() -> {
                // Positional call with tShirtActiveId and activeCode; pageId and type stay unset
                // here.
                viewModel.fetchShareData(tShirtActiveId, activeCode)
            }

            articleId.isNotEmpty() -> {
                viewModel.pageId = articleId
                viewModel.type = "external_link"
                viewModel.fetchShareData()
            }

            newYearActivityCode.isNotEmpty() -> {
                viewModel.fetchShareData(newYearActivityCode = newYearActivityCode)
            }

            inviteRatingParams.isNotEmpty() -> {
                viewModel.pageId = inviteRatingParams
                viewModel.type = "evaluate"
                viewModel.fetchShareData()
            }

            else -> {
                viewModel.fetchShareData(activeId = activeId, activeCode = activeCode)
            }
        }
    }

    /**
     * After 500 ms, tries to dismiss the dialog and finishes only if it did not dismiss, a success
     * was recorded and the activity is alive. With shareDialog null, dismissed is false and the
     * result depends only on shareResultReceived.
     */
    override fun onResume() {
        super.onResume()
        viewModel.delayAction(500L) {
            val dialog = shareDialog
            val dismissed = dialog?.dismissIfAllowed() == true
            if (!dismissed && shareResultReceived && !isDestroyed) {
                finish()
            }
        }
    }

    /**
     * shareInfo uses plain observe, while shareResult and releasedWorker are observed through
     * observeEvent.
     */
    override fun initObserve() {
        viewModel.shareInfo.observe(this) {
            handleShareInfo(it)
        }
        viewModel.shareResult.observeEvent(this) {
            handleShareResult(it)
        }
        viewModel.releasedWorker.observeEvent(this) {
            handleFindWorkerReleased(it)
        }
    }

    override fun error(error: BaseError?) {
        // A "risk" code shows a dialog that cannot be cancelled, and the early return skips
        // finishLater. Its button finishes the first two entries of ActivityStack.activities.
        if (error != null && error.code == shareRisk) {//错误拦截
            CommonDialog2.show(
                supportFragmentManager,
                content = SpannableString(error.errorMsg),
                isCancel = false,
                positiveBtnText = "确定",
                positiveClick = {
                    ActivityStack.activities.take(2).forEach {
                        it.finish()
                    }
                })
            return
        }
        // For any other error, a null one included, a non-empty message is toasted and a delayed
        // finish is always scheduled.
        error?.errorMsg?.let {
            if (it.isNotNullOrEmpty()) {//错误提示
                ToastUtils(this).showLong(it)
            }
        }
        finishLater()
    }

    private fun handleShareInfo(shareInfoEntity: ShareInfoEntity) {
        val customTitle = generateImgTitle
        val customSubTitle = generateImgSubTitle
        // Generation runs in lifecycleScope, and runCatching turns any failure into null, so the
        // dialog still appears without a generated image. Without both strings, customImg is used
        // as the image override.
        if (!customTitle.isNullOrBlank() && !customSubTitle.isNullOrBlank()) {
            //生成自定义分享图
            lifecycleScope.launch {
                val generatedImg = runCatching {
                    viewModel.generateRatingShareImg(
                        this@CommonShareActivity,
                        generateImgTitle,
                        generateImgSubTitle
                    )
                }.getOrNull()
                showShareDialog(shareInfoEntity, generatedImg)
            }
            return
        }

        showShareDialog(shareInfoEntity, customImg)
    }

    private fun handleShareResult(shareEntity: ApiResponse2<*>) {
        // On an OK response the right button dismisses, schedules finish and opens the turntable,
        // and the left button only schedules finish. A response that is not OK finishes without a
        // dialog.
        if (shareEntity.isOK()) {
            val dialog = ShareSuccessDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            dialog.setRightListener { it?.dismiss() ; finishLater(); TurntableLauncher.openTurntable(dialog.requireActivity()) }
            dialog.setLeftListener { finishLater() }
            dialog.showDialog(supportFragmentManager)
        } else
            finishLater()
    }

    private fun handleFindWorkerReleased(it: FindWorkerReleasedEntity?) {
        // A null entity, a release that did not pass or one that has ended all finish the
        // activity. Only a passed release that has not ended fetches share data, reusing pageId
        // and type from onCreate.
        when {
            //未发布工作
            it == null -> {
                finishLater()
            }
            //发布未通过或已结束，不请求分享数据
            !it.isPass() || it.isEnd() -> {
                finishLater()
            }
            //发布了工作，并且成功，可以分享了
            else -> {
                viewModel.fetchShareData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code schedules finish.
        if (requestCode == 291 && resultCode == Activity.RESULT_OK) {
            viewModel.fetchReleasedFindWorkerInfo()
        } else {
            finishLater()
        }
    }

    private fun showShareDialog(shareEntity: ShareInfoEntity?, generatedImage: String?) {
        // A null entity does nothing here, and the activity waits for another finish trigger.
        shareEntity?.let { shareData ->
            if (!shareData.sharePage.isNullOrBlank() && !shareData.sharePath.isNullOrBlank() && shareData.sharePage + shareData.sharePath != page + path) {
                ShareTracker.trackShareFrame(
                    "page_risk",
                    "path_risk",
                )
            }
            if (captureImgFlag) {
                // Serializes the entity for the capture screen; if JSON is null nothing starts,
                // but the activity still finishes at once rather than through finishLater.
                val shareData = JsonUtils.toJson(shareData)
                if (shareData != null) {
                    CaptureImageShareActivity.start(
                        this,
                        captureImg,
                        shareData,
                        true,
                        page,
                        sharePath,
                        forceWhite
                    )
                }
                finish()
                return
            }
            //简历特殊判断
            if (page == "share/my/zhmp/page" && path == "share/my/zhmp/path") {
                CommonDialog2.show(
                    supportFragmentManager,
                    title = if (jobCardAdd) "提升找活速度" else "修改成功",//标题
                    content = (shareData.copy_writing?.firstOrNull()?.value ?: "").toSpannable(),
                    negativeBtnText = "取消",
                    positiveBtnText = "去分享",
                    positiveClick = {
                        ArouterHelper.navigateToService(IMineResumeRouter::class.java)?.navigate()
                        finish()
                    },
                    negativeClick = {
                        finish()
                    })
                return
            }

            // Shares straight to the channel chosen by shareType without creating shareDialog, so
            // onResume finds no dialog.
            if (skip) {
                shareToPlatform(shareData, shareType)
            } else {
                shareDialog = ShareDialogFragment().apply {
                    title?.let { titleText = it }
                    setTitleOverride(customTitle)//自定义分享标题
                    setImageOverride(generatedImage)
                    setPageUrl(captureImg)
                    setImageShareEnabled(needCapture)
                    setCaptureMode(forceWhite)
                    markAutoCallback(true)
                    applyShareInfo(shareData)
                    setHideExtraChannels(onlyWx)
                    tempShare = haveHeadView
                    bottomShare = gravityBottom
                    bottomShareNew = gravityBottomNew
                    webShare = friendsEarnCash
                    clickType = tShirtType
                    inviteHint = wxBackUserCenter
                    // True for the "contract" type or the contract-invite source page;
                    // contractDialog is also set when clickType, taken from tShirtType, is
                    // non-empty.
                    contractShare = viewModel.type == "contract" || viewModel.sourceId == "page/contract/invite/friends"
                    wordOfMouth = this@CommonShareActivity.wordOfMouth
                    autoClick = clickType.isNotEmpty()
                    contractDialog = contractShare || autoClick
                    // QQ is hidden if either the local flag or the server entity asks for it.
                    hideQq = this@CommonShareActivity.hideQq || shareData.isHideQQ()
                    iconRes = imageResourceId
                    //统计参数
                    shareViewModel.sourceId = page
                    shareViewModel.sourceKey = path
                    shareViewModel.shareTitle = sharePath
                    shareViewModel.pageId = viewModel.pageId
                    shareViewModel.reportKey = viewModel.reportKey
                    shareTitle = dialogIdentify
                    shareTag = pageCode
                    setOnShareResultListener(object :
                        BaseShareDialogFragment.ShareResultListener {
                        // Success only sets the flag; finishing is left to the delayed check in
                        // onResume.
                        override fun onShareSuccess(dialog: BaseShareDialogFragment) {
                            shareResultReceived = true
                        }

                        override fun onShareCancel(dialog: BaseShareDialogFragment) {
                            // Clears the flag, records the share through the dialog's view model,
                            // tracks the event and returns RESULT_OK before scheduling finish.
                            shareResultReceived = false
                            dialog.shareViewModel.recordShare()//记录分享点击
                            ShareTracker.trackShareSuccess(shareViewModel.sourceId, shareViewModel.sourceKey)
                            setResult(RESULT_OK)
                            finishLater()
                        }

                        override fun onShareStart(dialog: BaseShareDialogFragment) {
                            // Start and failure both only schedule a finish.
                            finishLater()
                        }

                        override fun onShareFailed(dialog: BaseShareDialogFragment) {
                            finishLater()
                        }
                    })
                    setOnCloseClickListener(object : BaseShareDialogFragment.CloseClickListener {
                        override fun onCloseClick(dialog: ShareDialogFragment) {
                            // this@apply refers to the fragment built in this block, not to the
                            // callback argument.
                            this@apply.dismissSafely()
                            finishLater()
                        }
                    })
                    backCallback = {
                        finishLater()
                    }
                }
                // Shown through baseActivity's fragment manager.
                shareDialog?.showDialog(baseActivity.supportFragmentManager)
            }
        }
    }

    /**
     * Each call posts its own finish after 300 ms on the looper of the calling thread, so repeated
     * triggers post several finishes.
     */
    private fun finishLater() {
        Handler().postDelayed({
            finish()
        }, 300L)
    }

    private fun shareToPlatform(shareInfo: ShareInfoEntity, shareType: String?) {
        // For "1", the wechat data goes to channel 3, with customTitle replacing its title when
        // set; if wechat is null, nothing is shared.
        if (shareType == "1") {//好友
            viewModel.shareData = shareInfo.wechat
            viewModel.shareData?.let {
                shareWithChannel(3, LinkMessage(customTitle ?: it.title, it.desc, it.url, it.img))
            }
        } else {//朋友圈
            // Missing moments data returns without sharing or finishing; channel 4 uses the
            // moments fields without the custom title.
            if (shareInfo.moments == null)
                return
            viewModel.shareData = shareInfo.moments
            shareWithChannel(4, LinkMessage(viewModel.shareData?.title, viewModel.shareData?.desc, viewModel.shareData?.url, viewModel.shareData?.img))
        }
    }

    /**
     * 分享到指定渠道
     */
    private fun shareWithChannel(channel: Int, message: LinkMessage) {
        // Records the channel only when independent share data is set, but the share request
        // always starts.
        if (viewModel.shareData != null)//独立分享数据
            viewModel.commitShareChannel()//记录分享点击
        startShare(channel, message)
    }

    /**
     * Success records the share when shareData is set and finishes at once. Error, cancel and
     * start only log, so the activity stays open until a touch or another finish.
     */
    private fun startShare(channel: Int, message: LinkMessage) {
        WeChatShareHelper.factory.activityOf(this)
            .newShareRequest().setChannel(channel).setVideo(message).setListener(object : ShareListener {
                override fun onSuccess(shareGroupTage: Int) {
                    if (viewModel.shareData != null) {
                        viewModel.recordShare()
                    }
                    finish()
                }

                override fun onError(shareGroupTage: Int, msg: String) {
                    Logger.log("onError==>$msg")
                }

                override fun onCancel(shareGroupTage: Int) {
                    Logger.log("onCancel==>$shareGroupTage")
                }

                override fun onStart(shareGroupTage: Int) {
                    Logger.log("onStart==>$shareGroupTage")
                }
            }).share()
    }

    /**
     * Any touch that reaches the activity schedules a finish, which closes it when the user taps
     * outside a dialog.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        finishLater()
        return super.onTouchEvent(event)
    }

    /**
     * 获取通用参数 字符串类型
     * 优先：从[parmKey] 获取
     * 次之：从[uri] 的 queryParameter 获取
     * 都没有的话，则返回 null
     */
    private fun getParam(parmKey: String?): String? {
        // A blank key returns null. A non-blank extra wins; otherwise the decoded query value is
        // returned. Example: extra missing, query "a%20b" returns "a b".
        if (parmKey.isNullOrBlank()) {
            return null
        }
        val localParam = intent?.getStringExtra(parmKey)
        val uriParam = uri?.getQueryParameter(parmKey)
        val decodedParam = decodeParam(uriParam)
        return if (localParam.isNullOrBlank()) decodedParam else localParam
    }

    private fun decodeParam(value: String?): String? {
        // Blank input gives null, and runCatching turns decode failures such as a malformed "%zz"
        // escape into null. The one-argument URLDecoder.decode also turns "+" into a space.
        if (value.isNullOrBlank()) {
            return null
        }
        return runCatching { URLDecoder.decode(value) }.getOrNull()
    }

    private fun getBoolean(parmKey: String?, initValue: Boolean = false): Boolean {
        if (parmKey.isNullOrBlank())
            return initValue
        // Once the key is present in the extras, it decides and the URI is not consulted. In the
        // query, "false" or "0" give false and any other value gives true, so "?k=yes" yields
        // true.
        if (intent?.extras?.containsKey(parmKey) == true)
            return intent?.getBooleanExtra(parmKey, initValue) ?: initValue
        if (uri?.queryParameterNames?.contains(parmKey) == true)
            return uri?.getBooleanQueryParameter(parmKey, initValue) ?: initValue
        return initValue
    }

    /**
     * 获取int类型的参数
     * 优先：从[parmKey] 获取
     * 次之：从[uri] 的 queryParameter 获取
     * 都没有的话，则返回 [initValue]
     */
    private fun getIntParam(parmKey: String?, initValue: Int = 0): Int {
        if (parmKey.isNullOrBlank())
            return initValue
        // The extras take priority when they hold the key. A query value that is not numeric falls
        // back: "12a" gives -1 for IMA_RESOURCE_ID.
        if (intent?.extras?.containsKey(parmKey) == true)
            return intent?.getIntExtra(parmKey, initValue) ?: initValue
        if (uri?.queryParameterNames?.contains(parmKey) == true)
            return uri?.getQueryParameter(parmKey)?.toIntOrNull() ?: initValue
        return initValue
    }

    companion object {
        /**
         * Compared with error.code in error() to select the dialog that blocks the user.
         */
        private const val shareRisk = "risk"
    }
}
