/*
 * Holds reusable login state and requests for a screen-level ViewModel, with all flows and the
 * countdown running in the scope passed to the constructor. Each public action pushes a request
 * into a replay flow, and `flatMapLatest` maps it to a repository call, so a newer request cancels
 * one still in flight. Results are exposed as LiveData that keeps its upstream alive indefinitely.
 * A successful code send starts the countdown, and `canSendCode` reads that countdown and
 * `lastPhone` to gate further sends. Login results clear the tourist role and report analytics
 * before they reach observers.
 */
package com.daltato.loginnew.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.ktx.createReplayFlow
import app.ktx.mapResource
import app.ktx.setValueSafely
import app.syrenex.SyreNexTracker
import app.push.TouristPushHelper
import app.resource.status.ResourceStatusTracker
import app.status.withResourceStatus
import app.tracking.TrackingIdProvider
import app.tracking2.AnalyticsReporter
import app.upgrade.TrackStorage
import account.repo.LoginRepo
import account.repo.VerifyCodeRepo
import role.TouristRoleRepo
import com.daltato.data.account.entity.request.CodeLoginParamsModel
import com.daltato.data.account.entity.request.OneKeyLoginParamsModel
import com.daltato.data.account.entity.request.ThawAccountParamsModel
import com.daltato.data.account.entity.request.WeChatLoginParamsModel
import sb.dataOrNull
import sb.onSuccess
import com.daltato.model.account.AccountBasicEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 登录ViewModel代码块，可复用
 */
class LoginVMBlock constructor(
    private val scope: CoroutineScope,
    private val codeRepo: VerifyCodeRepo,
    private val loginRepo: LoginRepo,
    private val handleStatus: ResourceStatusTracker,
    private val touristRoleRep: TouristRoleRepo
) {

    /**
     * Only a non-auto `loginWithOneKey` sets this to true, and every other login entry resets it.
     * It is read when the request is mapped, so error handling by the status tracker is suppressed
     * only for that one-key request.
     */
    var oneKeyPending: Boolean = false // 是否正在一键登入，区分处理
        private set

    /**
     * Recorded when a send request is actually processed, not when it is requested, and compared
     * with the current phone in `canSendCode`.
     */
    private var lastPhone: String? = null
    private val countdownSeconds = 60

    private var timerJob: Job? = null

    val countdown = MutableLiveData<Int>(0)
    val phoneInput = MutableLiveData<String>()
    val codeInput = MutableLiveData<String>()
    val agreementChecked = MutableLiveData(false)

    /**
     * Reported with a successful login. Only code and one-key logins overwrite it, so WeChat and
     * bind logins report the previous value, which is 1 by default.
     */
    private var loginType = 1

    /**
     * 获取验证码发
     */
    private val sendCodeTrigger = createReplayFlow<Boolean>(false)
    /**
     * A `Long.MAX_VALUE` timeout in `asLiveData` means the upstream is never cancelled when
     * observers go away. A repeated trigger cancels an unfinished code request.
     */
    val sendCodeResult = sendCodeTrigger.flatMapLatest {
        lastPhone = getPhone()
        codeRepo.getAuthCode(getPhone())
            .withResourceStatus(handleStatus)
    }.onEach { resource ->
        resource.onSuccess {
            // Starts the countdown only on success, so a failed send leaves `canSendCode` open.
            startTimer()
        }
    }.asLiveData(scope.coroutineContext, Long.MAX_VALUE)

    // 验证码是否限流
    val codeLimitState: LiveData<Boolean> = sendCodeResult.map {
        val data = it.dataOrNull()
        // True only when the response carries data and that data reports a limit; loading, error
        // and empty results all map to false.
        data != null && data.limit()
    }

    private val loginRequests = createReplayFlow<LoginModel>(false)

    /**
     * Each branch builds its parameters from the tracking and push helpers at emission time, so
     * those values are read per request, not cached.
     */
    val loginResult = loginRequests.flatMapLatest {
        when (it) {
            is LoginModel.CodeLoginModel -> {
                loginRepo.loginByCode(
                    CodeLoginParamsModel(
                        pagereferrer = SyreNexTracker.getEncodedResumeReferrer(),
                        tel = it.tel,
                        code = it.code,
                        refid = TrackStorage.getRefId(),
                        shareSource = TrackStorage.getShareSource(),
                        datarangerDeviceId = TrackingIdProvider.getTrackingId(),
                        pushMap = TouristPushHelper.getTouristPushParams(),
                    )
                )
            }

            is LoginModel.WechatLoginModel -> {
                loginRepo.loginByWeChat(
                    WeChatLoginParamsModel(
                        pagereferrer = SyreNexTracker.getEncodedResumeReferrer(),
                        openId = it.openId,
                        nickname = it.nickName,
                        avatarUrl = it.headImageUrl,
                        unionid = it.unionid,
                        refid = TrackStorage.getRefId(),
                        shareSource = TrackStorage.getShareSource(),
                        datarangerDeviceId = TrackingIdProvider.getTrackingId(),
                        type = it.type,
                        pushMap = TouristPushHelper.getTouristPushParams(),
                    )
                )
            }

            is LoginModel.WechatBindModel -> {
                // Binding uses the same WeChat endpoint as a plain WeChat login, but adds the
                // typed phone and code.
                loginRepo.loginByWeChat(
                    WeChatLoginParamsModel(
                        pagereferrer = SyreNexTracker.getEncodedResumeReferrer(),
                        openId = it.openId,
                        nickname = it.nickName,
                        avatarUrl = it.headImageUrl,
                        unionid = it.unionid,
                        tel = it.phone,
                        code = it.verifyCode,
                        refid = TrackStorage.getRefId(),
                        shareSource = TrackStorage.getShareSource(),
                        datarangerDeviceId = TrackingIdProvider.getTrackingId(),
                        type = it.type,
                        pushMap = TouristPushHelper.getTouristPushParams(),
                    )
                )
            }

            is LoginModel.OneKeyLoginModel -> {
                loginRepo.loginByOneKey(
                    OneKeyLoginParamsModel(
                        pagereferrer = SyreNexTracker.getEncodedResumeReferrer(),
                        token = it.oneKeyToken,
                        refid = TrackStorage.getRefId(),
                        shareSource = TrackStorage.getShareSource(),
                        datarangerDeviceId = TrackingIdProvider.getTrackingId(),
                        pushMap = TouristPushHelper.getTouristPushParams(),
                    )
                )
            }
        }.withResourceStatus(handleStatus, isHandleError = !oneKeyPending)
    }.mapResource { entity ->
        runCatching {
            // 全局登录后刷新游客逻辑，置空
            touristRoleRep.clear()
            // 埋点数据
            entity?.also {
                AnalyticsReporter.reportUserInfo(it)
                AnalyticsReporter.reportSystemInfo(it)
            }
            // Runs inside `runCatching`, so a failure in clearing or reporting is swallowed and
            // the entity still reaches observers.
            AnalyticsReporter.reportLoginSuccess(loginType, entity?.isNewAccount() == true)
        }
        entity
    }.asLiveData(scope.coroutineContext, Long.MAX_VALUE)

    /**
     * The most recent WeChat login request, kept readable after `loginWithWechat` emits it.
     */
    var wechatLoginModel: LoginModel.WechatLoginModel? = null
        private set

    /**
     * 用于解封登录账号
     */
    private val thawRequests = createReplayFlow<AccountBasicEntity>()
    /**
     * Unlike the login flow, errors here always go through the status tracker.
     */
    val thawResult = thawRequests.flatMapLatest {
        loginRepo.thawAccount(
            ThawAccountParamsModel(
                token = it.singleSignToken,
                newMember = it.isNewMember,
                origin = it.origin,
                refid = TrackStorage.getRefId(),
                shareSource = TrackStorage.getShareSource(),
            )
        )
    }.withResourceStatus(handleStatus).asLiveData(scope.coroutineContext, Long.MAX_VALUE)



    /**
     * 点击获取验证码
     */
    fun onSendCodeClick() {
        requestCode()
    }

    /**
     * 同意下发协议
     */
    fun checkAgreement() {
        agreementChecked.value = true
    }

    /**
     * 启动一个60s倒计时
     */
    private fun startTimer() {
        // Cancels any running countdown so a resend restarts from 60 instead of running two
        // timers.
        timerJob?.cancel()
        timerJob = flow {
            // Emits 59 down to 0, each followed by a one-second delay. The 60 set in `onStart` is
            // replaced by 59 almost at once, and the value reaches 0 after about 59 seconds.
            for (i in 0 until countdownSeconds) {
                emit(countdownSeconds - i - 1)
                delay(1000)
            }
        }.onStart {
            // `setValueSafely` is used because these operators sit upstream of `flowOn` and so run
            // on `Dispatchers.Default`, not the main thread.
            countdown.setValueSafely(countdownSeconds)
        }.onEach {
            countdown.setValueSafely(it)
        }.catch {
            // A real error resets the countdown to 0 so sending is unblocked. Cancellation from a
            // restart is ignored, since the new timer sets its own value.
            if (it !is CancellationException) {
                countdown.setValueSafely(0)
            }
        }.flowOn(Dispatchers.Default)
            .launchIn(scope)
    }

    /**
     * 用于账号解封
     */
    fun thawAccount(entity: AccountBasicEntity) {
        // The whole entity is emitted; its token, member flag and origin become the thaw
        // parameters.
        thawRequests.tryEmit(entity)
    }

    /**
     * 微信绑定手机号登录
     */
    fun bindWechat(openId: String?, headImageUrl: String?, nickName: String?, unionId: String?) {
        // Reset so that an earlier one-key attempt does not suppress error handling for this
        // request.
        oneKeyPending = false
        // The phone and code are read from the inputs at call time, with spaces already stripped
        // from the phone.
        loginRequests.tryEmit(
            LoginModel.WechatBindModel(
                openId = openId,
                headImageUrl = headImageUrl,
                nickName = nickName,
                unionid = unionId,
                phone = getPhone(),
                verifyCode = getCode(),
            )
        )
    }

    /**
     * 微信登录
     */
    fun loginWithWechat(openId: String?, headImageUrl: String?, nickName: String?, unionId: String?) {
        oneKeyPending = false
        wechatLoginModel = LoginModel.WechatLoginModel(
            openId = openId,
            headImageUrl = headImageUrl,
            nickName = nickName,
            unionid = unionId,
        )
        // The non-null assertion holds because the property was assigned just above.
        loginRequests.tryEmit(wechatLoginModel!!)
    }

    /**
     * 清空验证码
     */
    fun clearCode() {
        codeInput.value = ""
    }

    /**
     * 清空手机号
     */
    fun clearPhone() {
        phoneInput.value = ""
    }

    fun loginWithCode(loginType: Int) {
        this.loginType = loginType
        oneKeyPending = false
        // Uses the current inputs; empty strings are sent if either input is unset.
        loginRequests.tryEmit(LoginModel.CodeLoginModel(getPhone(), getCode()))
    }

    /**
     * Lets the owner supply its own scope while the repositories and tracker come from elsewhere.
     */
    interface Factory {
        fun create(scope: CoroutineScope): LoginVMBlock
    }

    // ---- 方法 ----
    // 一键登录确认（LoginDialogActivity）是否已经走过：走过之后再获取验证码不再弹出
    private var oneKeyLoginTried = false

    fun isOneKeyLoginTried(): Boolean = oneKeyLoginTried

    fun markOneKeyLoginTried() {
        oneKeyLoginTried = true
    }

    /**
     * 判断是否可以获取新的验证码
     */
    fun canSendCode(): Boolean {
        // Allowed when no countdown is running (null counts as 0) or the phone differs from the
        // last one sent to. For example, with 30 seconds left, the same phone is refused, but a
        // different phone is allowed and restarts the timer.
        return (countdown.value ?: 0) <= 0 || lastPhone != getPhone()
    }

    /**
     * 请求验证码
     */
    fun requestCode() {
        if (!canSendCode()) {
            return
        }
        // The value carries no meaning; each emission only re-triggers the send flow.
        sendCodeTrigger.tryEmit(true)
    }

    fun getPhone(): String {
        // Removes every space, so "1 23" becomes "123"; null input gives an empty string.
        return phoneInput.value?.replace(" ", "") ?: ""
    }

    fun getCode(): String {
        return codeInput.value ?: ""
    }

    fun isAgreementChecked(): Boolean {
        return agreementChecked.value ?: false
    }

    fun loginWithOneKey(loginType: Int, token: String, isAuto: Boolean = false) {
        this.loginType = loginType
        // An automatic one-key login leaves `oneKeyPending` as it was, so it neither sets nor
        // clears error suppression.
        if (!isAuto) {
            oneKeyPending = true
        }
        loginRequests.tryEmit(LoginModel.OneKeyLoginModel(token))
    }
}
