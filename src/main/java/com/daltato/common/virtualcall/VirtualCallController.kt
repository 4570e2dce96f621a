/*
 * Runs the call-placing flow for a screen. VirtualCallViewModel emits merged rules, call
 * parameters and call results; this controller observes them on the activity's lifecycle and
 * re-dispatches params. For each result it first offers the result to lambdas in
 * params.virtualCallBackParams, and only falls back to its own dialogs (limit, after-refund,
 * factory popup, copy-tel) when none of them claims it. It also adds an interceptor to
 * errorHandler that sends failures, in priority order, to a caller hook, a self-managed identify
 * dialog, another caller hook, score-lack handling or a popup check. activity and params are
 * mutable shared state read at each step, and activity must be set before onCreate or no observers
 * are registered.
 */
package com.daltato.common.virtualcall

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.observe
import com.daltato.cms.dialog.DialogConfigData
import com.daltato.common.dialog.BuryPointDialog
import com.daltato.common.entity.LookTelEntity
import com.daltato.common.entity.ScoreRules
import com.daltato.common.kv.IJumpDial
import com.daltato.common.virtualcall.kv.IEverydayLookCount
import com.daltato.common.virtualcall.params.CallbackVirtualCallParams
import com.daltato.common.virtualcall.params.FindJobVirtualCallParams
import com.daltato.common.virtualcall.params.FindWorkerVirtualCallParams
import com.daltato.common.virtualcall.params.ImChatVirtualCallParams
import com.daltato.common.virtualcall.params.VirtualCallParams
import com.daltato.common.virtualcall.vm.VirtualCallViewModel
import com.daltato.feature_block.common_dialog.CommonDialog2
import com.daltato.utils.system.toast.ToastUtils
import codec.ConfigCodec
import common.dialog.showCommonDialog
import configdialog.DialogFactory
import errorcode.ErrorCodes
import errorhandle.ErrorHandler
import identifydialog.CallPopupDialog
import identifydialog.CallRuleChecker
import app.log.Logger
import looktel.FactoryPopup
import looktel.LookTelDialogHost
import recharge.RechargeNavigator
import sb.errorData
import util.SystemUtils

/**
 * 虚拟通话控制器
 */
class VirtualCallController(

    private val errorHandler: ErrorHandler,
    private val viewModelLazy: Lazy<VirtualCallViewModel>,
    private val fragmentManager: FragmentManager,
    private val dialogBuilderLazy: Lazy<LookTelDialogHost>,
) : DefaultLifecycleObserver {
    /**
     * Resolved through the Lazy on first read, so the view model is only created once something
     * here touches it.
     */
    private val viewModel: VirtualCallViewModel
        get() = viewModelLazy.value

    private val dialogBuilder: LookTelDialogHost
        get() = dialogBuilderLazy.value

    /**
     * Serves as the LifecycleOwner for observers and as the context for dialogs, the clipboard and
     * navigation; while it is null those steps quietly do nothing.
     */
    var activity: Activity? = null

    // 页面名称
    var sourcePage: String? = null

    /**
     * The runtime subtype picks branches (FindWorker, FindJob, Callback, ImChat), and its
     * virtualCallBackParams lambdas get first refusal at most decision points.
     */
    var params: VirtualCallParams? = null

    /**
     * Set from outside; only read when passed to prepareCallPhoneLambda and when deciding whether
     * showTelDialog starts observeExpense.
     */
    var isCalled: Boolean = false
    /**
     * Saved when a V2 virtual-call result arrives and later handed to observeExpense;
     * showTelDialog passes an empty string if none was saved.
     */
    private var expenseId: String? = null

    /**
     * Forwarded unchanged to both the caller's showVirtualPopup lambda and FactoryPopup, so either
     * popup path reports to the same listeners.
     */
    var onPopupTelClick: ((tel: String) -> Unit)? = null
    var onPopupDismiss: (() -> Unit)? = null
    /**
     * Invoked by every "get points" or recharge-style button in the score-lack and identify
     * dialogs.
     */
    var onFallbackAction: (() -> Unit)? = null

    /**
     * The error interceptor is added before the observers, so failures from the first dispatch
     * already reach it; each onCreate call adds one more interceptor.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        handleCallError()
        initObserver()
    }

    /**
     * 初始化所有观察者监听
     */
    private fun initObserver() {
        // A safe cast: if activity is null or not a LifecycleOwner, none of the three observers
        // below are registered.
        val owner = activity as? LifecycleOwner ?: return

        // 观察外呼规则
        viewModel.mergedRules.observe(owner) {
            // Any change to the merged rules re-dispatches the current params with isCreate false.
            viewModel.dispatchParams(params, false)
        }

        // 观察通话参数
        viewModel.observeCallParams.observe(owner) {
            // The pair's first value is the rules and its second is forwarded as dispatchParams'
            // third argument; when checkUserTelLimit has just shown its limit dialog, the dispatch
            // is skipped.
            it.first?.let { scoreRules ->
                if (!checkUserTelLimit(scoreRules)) {
                    viewModel.dispatchParams(params, false, it.second)
                }
            }
        }

        // 观察外呼成功结果
        viewModel.resultCallSuccess.observe(owner) {
            // Null results are ignored, so clearing the LiveData triggers nothing.
            it ?: return@observe
            Logger.d("coco", toString())

            // 优先交给业务层处理
            val handledByCaller =
                params?.virtualCallBackParams?.invokeCallPhoneInterfaceSuccessLambda?.invoke(it) == true
            // Only an explicit true from the caller ends handling; a missing lambda or false falls
            // through to the built-in flow.
            if (handledByCaller) {
                return@observe
            }
            when {
                // 检查用户通话限制
                checkUserTelLimit(it) -> {
                    // checkUserTelLimit has already shown the limit dialog here, so the caller
                    // only receives a failed "真实号码" status.
                    params?.virtualCallBackParams?.getStatus?.invoke(false, "真实号码", it)
                }
                else -> {

                    // 处理虚拟号返回结果
                    if (it.isShowVirtualCallV2 || !it.tel.isNullOrBlank()) {
                        // A success status is reported when a V2 popup is requested or any
                        // non-blank number came back, before the later lambdas can stop the flow.
                        params?.virtualCallBackParams?.getStatus?.invoke(true, "中间号", it)
                    }

                    // 降级回调
                    if (params?.virtualCallBackParams?.noPopRiskDialogLambda?.invoke(it) == true)
                        // Returning true stops the flow before any dialog is shown or any counter
                        // is updated.
                        return@observe

                    // 处理售后回访等特殊逻辑
                    when {
                        it.isAfterRefundLook -> {
                            // A missing errMsg becomes an empty message rather than skipping the
                            // dialog.
                            showRealPhoneDialog(it.errMsg ?: "")
                        }

                        else -> {
                            val p = params
                            if (p is FindWorkerVirtualCallParams) {
                                if (p.specialType == "1"
                                    || p.specialType == "2")

                                    // The daily look counter only grows for FindWorker params with
                                    // specialType "1" or "2" and a result that reports expensed
                                    // integral.
                                    if (it.currentHasExpenseIntegral())
                                        IEverydayLookCount.increaseLookCount()
                            }
                            // 保存招聘信息
                            if (params is FindWorkerVirtualCallParams) {
                                viewModel.saveRecruitmentInfo(
                                    (params as FindWorkerVirtualCallParams).jobId,
                                    it.expenseId
                                )
                            }

                            // 处理虚拟电话弹窗
                            if (it.isShowVirtualCallV2) {
                                // Stored before popVirtualDialogLambda is asked, so the id stays
                                // available to a later showTelDialog even when the caller takes
                                // over the popup.
                                expenseId = it.expenseId
                                if (params?.virtualCallBackParams?.popVirtualDialogLambda?.invoke(it) == true)
                                    return@observe
                                val getStatusImpl = params?.virtualCallBackParams?.showVirtualPopup
                                Logger.d(
                                    "virtualCallBackParams",
                                    "${params == null},${params?.virtualCallBackParams == null},${getStatusImpl == null}",
                                )

                                // When the caller supplies showVirtualPopup, the result first gets
                                // params.vid as its id and callPoint defaults to 0; otherwise the
                                // built-in factory popup is used with the same isCallBoss2 flag.
                                if (getStatusImpl != null) {
                                    it.id = params?.vid
                                    getStatusImpl(
                                        params?.callPoint ?: 0,
                                        it,
                                        isCallBoss2,
                                        onPopupTelClick,
                                        onPopupDismiss
                                    )
                                } else {
                                    showFactoryPopup(it, isCallBoss2)
                                }
                            } else {
                                // 降级到普通弹窗
                                if (params?.virtualCallBackParams?.prepareCallPhoneLambda?.invoke(isCalled, it) == true)
                                    return@observe
                                val d = params?.virtualCallBackParams?.jumpDialIsCopyTelDismiss
                                // jumpDialIsCopyTelDismiss becomes the copy callback of the tel
                                // dialog and may be null.
                                showTelDialog(it, d)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理通话错误回调（注册全局错误拦截器）
     */
    private fun handleCallError() {
        // The interceptor runs with the error as a nullable receiver; returning true marks the
        // error as consumed, while false leaves it to other handlers.
        errorHandler.addErrorInterceptor {
            // The error payload is used only when it is a ScoreRules; any other payload gives
            // null, which later ends handling at the null check.
            val scoreRules = this?.errorData() as? ScoreRules
            var isHandled = false

            // ========== 1. 前置回调 ==========
            if (this?.errorCode != "must_have_tel" && this?.errorCode != "after_refund_look") {
                val identify = scoreRules?.dialogIdentify ?: ""
                if (!CallRuleChecker.reportsStatusOnDismiss(identify)) {
                    params?.virtualCallBackParams?.getStatus?.invoke(false, "真实号码", viewModel.mergedRules.value)
                }
            }

            // 调用业务方的拦截器，获取 handled 标志
            val intercepted = params?.virtualCallBackParams?.throughError?.invoke(
                this?.errorCode,
                this?.errorMsg,
                scoreRules,
                this?.exception != null
            )
            // The fourth argument tells the caller whether the error carried an exception; a true
            // result ends handling before any built-in dialog.
            if (intercepted == true) return@addErrorInterceptor true

            // ========== 2. [优先级 1] 自身管理弹窗 ==========
            if (showIdentifyDialog(this?.errorMsg, scoreRules)) return@addErrorInterceptor true

            // ========== 3. [优先级 2] 基础规则与接口校验 ==========
            if (scoreRules == null) return@addErrorInterceptor false

            // A second caller hook that only runs once ScoreRules is known to be non-null.
            if (params?.virtualCallBackParams?.invokeCallPhoneErrCodeInterceptor?.invoke(
                    scoreRules,
                    this?.errorMsg
                ) == true
            ) return@addErrorInterceptor true

            // ========== 4. [通用业务分流] 判断 errCode ==========
            when (this?.errorCode) {
                // 积分不足
                ErrorCodes.INTEGRAL_LACK, ErrorCodes.SCORE_LACK -> {
                    // The DialogConfigData argument is not passed here, so handleScoreRules either
                    // opens recharge or shows the common dialog; the error counts as handled
                    // either way.
                    handleScoreRules(this?.errorMsg, scoreRules)
                    isHandled = true
                }

                else -> {
                    // Other codes only count as handled for FindWorker params, and only when
                    // shouldShowPopup finds a reason.
                    isHandled = if (params is FindWorkerVirtualCallParams) {
                        shouldShowPopup(scoreRules)
                    } else false
                }
            }

            // 返回统一的处理结果
            return@addErrorInterceptor isHandled
        }
    }

    /**
     * 内部封装：弹窗展示逻辑判定
     */
    private fun shouldShowPopup(scoreRules: ScoreRules): Boolean {
        // Short-circuit order matters: checkUserTelLimit runs first and may show the limit dialog,
        // and when it does the remaining flags are never read.
        return checkUserTelLimit(scoreRules) ||
                scoreRules.isShowVirtualCall ||
                scoreRules.isShowMember ||
                scoreRules.isAfterRefundLook
    }

    /**
     * 处理余额不足等积分相关逻辑
     */
    private fun handleScoreRules(errMsg: String?, accountStatus: ScoreRules?, data: DialogConfigData? = null) {
        // With no rules neither the pop lambda nor any dialog fires.
        if (accountStatus == null) return
        params?.virtualCallBackParams?.integralLackPopLambda?.invoke()
        // isOpenDialog sends the user straight to recharge; otherwise integralLackShowDialog
        // receives 1 when the dialog is about to show, 2 on cancel and 3 on "get points".
        if (accountStatus.isOpenDialog) {
            showRechargePage(errMsg ?: "", accountStatus)
        } else {
            val callBack = params?.virtualCallBackParams?.integralLackShowDialog
            callBack?.invoke(1, null)

            // 如果有配置，使用配置化弹窗
            if (data != null) {
                var currentSourcePage = sourcePage
                if (currentSourcePage == null) {
                    // Falls back to the callPoint mapping, for example callPoint 65 gives
                    // "resume_detail"; an unmapped callPoint leaves it null.
                    currentSourcePage = getPageNameByCallPoint((params?.callPoint))
                }
                val configDialog = DialogFactory.createDialog(data, true, currentSourcePage) {
                    applyTemplate(accountStatus.template)
                    setButtonClickListener { type, _ ->
                        when (type) {
                            // Button type 0 is cancel and 1 is "get points"; other types fall
                            // through and only return false.
                            0 -> { // 取消积分
                                callBack?.invoke(2, "取消")
                            }
                            1 -> { // 获取积分
                                callBack?.invoke(3, "获取积分")
                                onFallbackAction?.invoke()
                            }
                        }
                        false
                    }
                }

                // The fragment tag is the dialog identify, or "IdentifyDialog" when it is null;
                // the return keeps the common dialog from showing as well.
                configDialog.show(fragmentManager, accountStatus.dialogIdentify ?: "IdentifyDialog")
                return
            } else {

                (activity as? AppCompatActivity)?.showCommonDialog {
                    title("积分不足")
                    content(errMsg ?: "")
                    leftBtnText("取消")
                    leftOnClick {
                        callBack?.invoke(2, "取消")
                    }
                    rightBtnText("获取积分")
                    rightOnClick {
                        callBack?.invoke(3, "获取积分")
                        onFallbackAction?.invoke()
                    }
                    accountStatus.rules?.forEach { rule ->
                        if ("color" == rule.type) {
                            sbRules {
                                start(rule.start)
                                // Each color rule spans from start to end plus length, for example
                                // start 2, end 5 and length 3 colour indices 2 to 8;
                                // Color.parseColor throws if the value is not a colour it can
                                // parse.
                                end(rule.end + rule.length)
                                color(Color.parseColor(rule.value))
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * 展示复制成功的弹窗
     */
    fun showTelDialog(lookTel: ScoreRules, onCopyDismiss: ((ScoreRules) -> Unit)?) {
        // Copy mode copies the number, shows a toast and returns, skipping both observeExpense and
        // the dialog.
        if (params?.copyPhoneAndToast == true) {
            SystemUtils.copyToClipboard(activity, lookTel.tel)
            ToastUtils(activity).showShort("电话复制成功")
            return
        }

        // Expense tracking only starts for FindWorker params after isCalled is set, using the
        // expenseId saved from the last V2 result.
        if (isCalled && params is FindWorkerVirtualCallParams) {
            viewModel.observeExpense(
                (params as FindWorkerVirtualCallParams).jobId,
                expenseId ?: ""
            )
        }

        activity?.let {
            dialogBuilder.showLookTel(
                activity = it,
                tvTitle = params?.copyTelTitle ?: "",
                tel = lookTel.tel,
                timeRemaining = lookTel.timeRemaining,
                isJump = IJumpDial.isJumpDial(),
                lookTelType = when (params) {
                    is FindJobVirtualCallParams -> 1
                    is FindWorkerVirtualCallParams -> 2
                    else -> 0
                },
                onCopy = { onCopyDismiss?.invoke(lookTel) },
            )
        }
    }

    /**
     * 进入充值页面
     */
    private fun showRechargePage(errMsg: String, accountStatus: ScoreRules) {
        // Without an activity, no recharge navigation happens.
        activity ?: return

        RechargeNavigator.start(
            activity!!,
            errMsg,
            74565,
            params?.shareBusiness,
            false,
            params?.vid,
            callRule = accountStatus.stay_recharge_conf?.let { ConfigCodec.encode(it) } ?: ""
        )
        // 关闭页面切换动画
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * 展示真实号码提示框
     */
    private fun showRealPhoneDialog(errMsg: String) {
        CommonDialog2.showDialog(
            fragmentManager = fragmentManager,
            title = "温馨提示",
            msg = SpannableString(errMsg),
            leftBtnText = "取消",
            rightBtnText = if (params?.lookRealPhone == true) "获取真实号码" else "联系老板",
            leftOnClick = {
                params?.virtualCallBackParams?.getStatus?.invoke(
                    false,
                    "真实号码",
                    viewModel.mergedRules.value
                )
            },
            rightOnClick = {
                if (params?.virtualCallBackParams?.afterRefundLook?.invoke(errMsg) == true) {
                    // The caller's afterRefundLook hook can take over the right button; otherwise
                    // FindWorker params are flagged with afterRefund "1" and the call is
                    // re-dispatched.
                    return@showDialog
                }

                if (params is FindWorkerVirtualCallParams) {
                    (params as FindWorkerVirtualCallParams).afterRefund = "1"
                }

                refreshCallStatus(false, false)
            },
        )
    }

    /**
     * 刷新通话状态
     */
    fun refreshCallStatus(
        isCreate: Boolean,
        checkDisturbed: Boolean?
    ) {
        // An explicit checkDisturbed wins; otherwise disturbed is true only for the listed call
        // points when the params are not looked FindWorker params, for example callPoint 18 with
        // FindJob params gives true, and callPoint 65 or null params give false.
        val disturbed = checkDisturbed
            ?: (params?.callPoint in listOf(17, 117, 118, 119, 120, 18, 19, 20) &&
                    (params as? FindWorkerVirtualCallParams)?.isLooked != true)

        viewModel.dispatchParams(params, isCreate, disturbed)
    }

    /**
     * 展示工厂虚拟弹窗
     */
    fun showFactoryPopup(it: LookTelEntity, isCallBoss: Boolean) {
        // A null call_tel becomes an empty string; the other fields pass through as given.
        FactoryPopup.Builder().apply {
            manager = fragmentManager
            vid = params?.vid
            factoryContent = it.factory_popup_content
            popType = it.pop_type
            isExpenseIntegral = it.is_expense_integral
            flag = isCallBoss
            callPoint = params?.callPoint
            popContent = it.pop_content
            callTel = it.call_tel ?: ""
            onPopupTelEvent = this@VirtualCallController.onPopupTelClick
            onPopupDismissEvent = this@VirtualCallController.onPopupDismiss
        }.show()
    }

    /**
     * FindWorker params give true and FindJob params false; Callback and ImChat params use their
     * own isCallBoss, and any other or null params give true.
     */
    private val isCallBoss2: Boolean
        get() = when (params) {
            is FindWorkerVirtualCallParams -> true
            is FindJobVirtualCallParams -> false
            is CallbackVirtualCallParams -> (params as CallbackVirtualCallParams).isCallBoss
            is ImChatVirtualCallParams -> (params as ImChatVirtualCallParams).isCallBoss
            else -> true
        }

    /**
     * 检查用户通话限制
     */
    fun checkUserTelLimit(accountStatus: ScoreRules): Boolean {
        // Has the side effect of showing the limit dialog; callers use the true result to stop
        // their own handling.
        if (ScoreRules.isUserTelLimit(accountStatus.status)) {
            BuryPointDialog.show(
                accountStatus.titleText,
                accountStatus.contentText,
                accountStatus.leftBtnText,
                accountStatus.rightBtnText,
                fragmentManager
            )
            return true
        }
        return false
    }

    // 特殊 errCode（直接走积分逻辑）
    private fun isIntegralLack(errCode: String?): Boolean {
        // Only the exact code "integralLack" matches.
        return errCode in arrayOf("integralLack")
    }

    // 是否需要弹窗流程
    private fun needsIdentify(errCode: String?): Boolean {
        // Null params give false.
        return params?.needProcessIdentify(errCode) == true
    }

    private fun isDialogSkipped(errMsg: String?, accountStatus: ScoreRules?): Boolean {
        accountStatus?.dialogIdentify
        // Returns false in every case, so showIdentifyDialog's condition depends only on
        // isDialogManagerSelf.
        return false
    }

    /**
     * 根据 callPoint 获取页面名称
     */
    private fun getPageNameByCallPoint(callPoint: Int?): String? {
        // Several call points share a page name (17 and 71, 67/68/70, 113/114, 117 to 119);
        // unmatched values give null.
        return when (callPoint) {
            17 -> "recruit_detail"
            18 -> "new_recommended"
            19 -> "factory_recruit_detail"
            20 -> "logistics_recruit_detail"
            65 -> "resume_detail"
            66 -> "quality_worker_recommend"
            67, 68, 70 -> "activity_mc_contact_record"
            71 -> "recruit_detail"
            113, 114 -> "im_conversation"
            117, 118, 119 -> "recruit_list"
            120 -> "search_recruit"
            else -> null
        }
    }

    /**
     * The return value mirrors isDialogManagerSelf, so the error counts as handled exactly when
     * this dialog is shown; the third argument is computed from the identify string, not from the
     * error code.
     */
    private fun showIdentifyDialog(errMsg: String?, accountStatus: ScoreRules?): Boolean {
        if (accountStatus?.isDialogManagerSelf == true && !isDialogSkipped(errMsg, accountStatus)) {
            val realIdentify = accountStatus.dialogIdentify.orEmpty()

            CallPopupDialog(
                fragmentManager,
                realIdentify,
                isIntegralLack(realIdentify) || needsIdentify(realIdentify),
                true,
                onConfigApplied = {
                    applyTemplate(accountStatus.template)

                    // 处理弹窗按钮点击
                    setButtonClickListener { _, lambdaType ->
                        when {
                            // Recharge and earn-points buttons both hand off to onFallbackAction;
                            // the virtualCall and contactOtherSide buttons set the FindWorker
                            // flags the identify asks for and re-dispatch with disturbed false.
                            lambdaType?.contains("RechargeScoreFragmentOld") == true -> {
                                onFallbackAction?.invoke()
                            }
                            lambdaType == "toEarnPoints" -> {
                                onFallbackAction?.invoke()
                            }
                            lambdaType == "virtualCall" || lambdaType == "contactOtherSide" -> {
                                if (CallRuleChecker.isAfterRefundIdentify(realIdentify)) {
                                    (params as? FindWorkerVirtualCallParams)?.apply { afterRefund = "1" }
                                }
                                if (CallRuleChecker.isPaymentTipsIdentify(realIdentify)) {
                                    (params as? FindWorkerVirtualCallParams)?.apply { paymentTipsPop = "1" }
                                }
                                refreshCallStatus(false, false)
                            }
                        }
                        // Returns false from the click listener after any branch.
                        false
                    }

                    // 处理弹窗关闭事件
                    setClickDismissListener { _, lambdaType ->
                        if (lambdaType != "virtualCall" &&
                            lambdaType != "contactOtherSide" &&
                            CallRuleChecker.reportsStatusOnDismiss(realIdentify)
                        ) {
                            params?.virtualCallBackParams?.getStatus?.invoke(
                                false,
                                "真实号码",
                                viewModel.mergedRules.value
                            )
                        }
                    }
                },
                errorInfo = Pair(errMsg, accountStatus),
                sourcePage = sourcePage
            ).show()
        }
        return accountStatus?.isDialogManagerSelf == true
    }

    companion object
}
