/*
 * Runs a quick-login screen that offers one-key, WeChat and phone-code login, and forwards the
 * user to a target page after login succeeds. onCreate and onNewIntent read the target URL and
 * type from the intent, then show an AuthFragment whose callbacks either start a login through
 * AuthCodeLoginViewModel's loginBlock or switch to PhoneLoginActivity. Login results come back as
 * LiveData. Errors pass through a StatusBinder interceptor, which can also send the user to phone
 * login. A success, or a LoginEvent on the EventBus, leads to navigateToNext. That method picks a
 * route by channel, opens the target and closes the screen, waiting 500 ms when a URL is pending.
 */
package com.daltato.loginnew

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.common.key.common.KeyDeviceToken
import com.daltato.common.key.push.PushKey
import com.daltato.data.protocol.Resource
import com.daltato.loginnew.dialog.LoginDialogActivity
import com.daltato.loginnew.ui.code_login_page.AuthCodeLoginViewModel
import com.daltato.loginnew.ui.code_login_page.PhoneLoginActivity
import com.daltato.model.account.AccountBasicEntity
import com.daltato.router.router.mac.MacCleanUserInfoService
import com.daltato.utils.system.toast.ToastUtils
import account.AccountRepository
import agreement.AgreementUrls
import app.channel2.AdChannelMatcher
import app.channel2.ChannelHolder
import app.channel2.ChannelReader
import app.login.LoginErrorHandler
import app.syrenex.SyreNexTracker
import app.register.RegisterListener
import app.router.MainRouter
import app.status.withErrorInterceptor
import app.statusui.StatusBinder
import appcore.ArouterHelper
import appcore.ChannelChecker
import com.daltato.widget.view.BR
import common.dialog.showCommonDialog
import dialog.BindingRequest as BindingConfig
import event.LoginEvent
import eventbus.EventBus
import loading.LoadingHelper
import app.log.Logger
import login.ui.LoginPage
import login.ui.LoginType
import privacy.AgreementGuard
import sb.onSuccess
import app.session.UserSession
import share.core.WeChatShareHelper
import app.track.ClickTracker
import util.AppManager
import javax.inject.Inject

@Route(path = "/loginnew/LoginHomeFragment")
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Set twice in onCreate: first by readIntentExtras, then by ARouter injection, which runs
     * after it. onNewIntent sets it only through readIntentExtras. A non-blank value makes
     * finishAfterDelay wait and makes navigateToNext route to it.
     */
    @Autowired(name = "KEY_DATA")
    @JvmField
    var nextOpenUrl: String? = null

    @Inject
    lateinit var handleStatus: StatusBinder
    /**
     * Computed once in onCreate from AdChannelMatcher.
     */
    var isAdChannel: Boolean = false
    /**
     * Mirrors the fragment's agreement checkbox through onAgreementChecked. WeChat login asks for
     * consent first only while this is false.
     */
    private var agreed = false
    /**
     * Loading overlay on the window's decor view. It is switched on in onCreate and off in finish.
     */
    private var loadingHelper: LoadingHelper? = null
    /**
     * Replaced with a new instance each time showAuthFragment runs.
     */
    private var authFragment: AuthFragment? = null

    @JvmField
    @Autowired(name = "KEY_BOOLEAN")
    var isFromAuthClick: Boolean = false

    /**
     * Defaults to -1 when absent. The value 8 makes navigateToNext also open the main screen.
     */
    @JvmField
    @Autowired(name = "KEY_TYPE")
    var nextOpenType = -1
    private val authCodeViewModel by viewModels<AuthCodeLoginViewModel>()

    /**
     * Same object the error interceptor reaches as authCodeViewModel.loginBlock. Results of its
     * login and thaw calls arrive on its LiveData fields.
     */
    private val loginVMBlock by lazy { authCodeViewModel.loginBlock }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.login_fragment_login_home, BR.viewModel, null)
    }
    /**
     * If navigateToService returns null, the service call is skipped, but the stored flag and the
     * session are still cleared. Runs at the end of onCreate, after the auth fragment is shown.
     */
    private fun clearUserInfo() {
        val service = ArouterHelper.navigateToService(MacCleanUserInfoService::class.java)
        service?.clearUserInfo()

            AccountRepository.storage.putBoolean("TYPE_IS_SHOW_OPEN_AD_TYPES", false)

        UserSession.instance.clearSession(application.applicationContext)
    }
    /**
     * A null or blank URL closes the screen at once. Otherwise the close is posted 500 ms later on
     * the main looper, so the ARouter navigation that navigateToNext starts next runs while this
     * screen is still open.
     */
    private fun finishAfterDelay() {
        if (nextOpenUrl.isNullOrBlank()) {
            finish()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ closeActivity() }, 500L)
        }
    }
    private fun closeActivity() {
        finish()
    }

    /**
     * Device token read in onCreate, or the empty string when the token is null.
     */
    var uuid: String = ""
    /**
     * Gate that lets loginWithWechat start an auth request only while true.
     */
    var isCanGoToWx: Boolean = true
    /**
     * Any message to this handler reopens the WeChat gate. Returning false leaves the message to
     * the handler's default processing.
     */
    var handler: Handler = Handler { msg -> handleMessage(msg) }
    private val eventViewModel : EventViewModel by lazy { getViewModel(EventViewModel::class.java) }
    private fun handleMessage(msg: Message): Boolean {
        isCanGoToWx = true
        return false
    }

    /**
     * Used for loginResult only. It hides the fragment's loading state before handling the result,
     * while thaw results skip that step.
     */
    private fun onAuthRequestResult(resp: Resource<AccountBasicEntity>) {
        authFragment?.hideLoading()
        handleAccountResult(resp)
    }


    private fun onLoginResult(resp: Resource<AccountBasicEntity>) {
        handleAccountResult(resp)
    }


    private fun onRootClick( view: View?) {
        ClickTracker.trackClick(view)
        finish()
    }

    /**
     * Every close path goes through here, so the overlay is always cleared and both enter and exit
     * transitions use login_anim_no.
     */
    override fun finish() {
        super.finish()
        loadingHelper?.setLoading(false)
        overridePendingTransition(R.anim.login_anim_no, R.anim.login_anim_no)
    }

    /**
     * If the guard requires consent and the box is unchecked, dialog type 2 is shown. On
     * confirmation the fragment's checkbox is ticked before the WeChat login starts.
     */
    private fun checkAgreementThenLogin(context: Context) {
        if (AgreementGuard.instance.shouldShowAgreement(this) && !agreed) {
            LoginDialogActivity.start(this, 2, false) {
                authFragment?.checkAgreement()
                loginWithWechat()
            }
        } else {
            loginWithWechat()
        }
    }

    /**
     * The interceptor tries handlers in order: terms-required, then frozen account, whose thaw
     * result arrives on thawResult, then the error code. Because it returns true on every path, no
     * error reaches the default status handling.
     */
    override fun initObserve() {
        handleStatus.bind(this, authCodeViewModel.statusHandler.withErrorInterceptor { error ->
            if (LoginErrorHandler.handleTorsaToRequired(this, authCodeViewModel.loginBlock.wechatLoginModel, nextOpenType, nextOpenUrl, error.errorCode, error.errorMsg)) return@withErrorInterceptor true
            if (LoginErrorHandler.handleFrozenAccount(this, error, authCodeViewModel.loginBlock::thawAccount)) return@withErrorInterceptor true
            if ("NORMAL_TIPS_MSG" == error.errorCode) {
                // Matches the text that loginWithWechat's onStart toasts, so this message is
                // swallowed without leaving the screen.
                if ("登录取消" == error.errorMsg) return@withErrorInterceptor true
                PhoneLoginActivity.start(baseActivity, nextOpenUrl, nextOpenType)
                finish()
            } else {
                // For any other code, a dialog shows the server message, or fallback text when it
                // is null. Confirming switches to phone login.
                showCommonDialog {
                    setDefaultContent(error.errorMsg ?: "请求失败")
                    setPositiveListener {
                        PhoneLoginActivity.start(baseActivity, nextOpenUrl, nextOpenType)
                        finish()
                    }
                }
            }
            true
        })
        // A LoginEvent from elsewhere takes the same exit path as a local login success.
        EventBus.with(this).ofType(LoginEvent::class.java).subscribe {
            navigateToNext()
        }
        loginVMBlock.loginResult.observe(this) {
            onAuthRequestResult(it)
        }


        loginVMBlock.thawResult.observe(
            this
        ) {
            onLoginResult(it)
        }
    }

    private fun onLoginSuccess() {
        navigateToNext()
    }

    private fun navigateToNext() {
        when {
            ChannelChecker.isGcdkxjChannel() -> {
                eventViewModel.intLiveData.value=2
                finishAfterDelay()
                return
            }

            ChannelChecker.isGongdiChannel() -> {
                val intent = Intent().apply { component = ComponentName(this@LoginActivity, "com.daltato.site_record.ui.MainActivity") }
                startActivity(intent)
                eventViewModel.intLiveData.value=2
                finishAfterDelay()
                return
            }
        }
        finishAfterDelay()

        nextOpenUrl?.let {
            Logger.log("Login: $it")
            ARouter.getInstance().build(Uri.parse(it)).navigation()
        }

        // Type 8 opens the main screen even when nextOpenUrl is null. In that case
        // finishAfterDelay has already called finish.
        if ("daltato://daltato/main/MainActivity" == nextOpenUrl || nextOpenType == 8) {
            MainRouter.openMainByIndex(this)
        }
        // Every path through this method sets intLiveData to 2.
        eventViewModel.intLiveData.value=2
    }
    /**
     * Only the success case is handled here, and failures are left to the status handler. A new
     * account also reports the channel with its userId before navigating.
     */
    private fun handleAccountResult(resource: Resource<AccountBasicEntity>) {
        resource.onSuccess { success ->
            if (success.data?.isNewAccount() == true) {
                ChannelHolder.reportEvent(this, success.data?.userId,
                    ChannelReader.getChannel(this))
            }
            onLoginSuccess()
        }
    }

    /**
     * Codes from onButtonClick: -1 closes the screen; 1 and 3 switch to phone login and are
     * tracked as CHANGE_TO_PHONE_LOGIN and PHONE_LOGIN respectively; 4 starts WeChat login; 2
     * shows the loading overlay.
     */
    private fun showAuthFragment() {
        authFragment = AuthFragment.show(supportFragmentManager) {
            dialogMode = 1
            agreementPrefix = "我已阅读并同意"
            agreementSuffix = "并授权示例平台获得本机号码"
            onAuthResult = { code, msg ->
                if (code == -1) {
                    eventViewModel.boolLiveData.setValue(false)
                    SyreNexTracker.trackPageView(LoginPage.LOGIN)
                    finish()
                    PhoneLoginActivity.start(this@LoginActivity, nextOpenUrl, nextOpenType)
                }
            }
            firstProtocolLink = (
                Triple("隐私政策", AgreementUrls.privacyUrl, {
                    BaseWebViewActivity.start(this@LoginActivity, AgreementUrls.privacyUrl)
                })
            )
            secondProtocolLink = (
                Triple("服务协议", AgreementUrls.userAgreementUrl, {
                    BaseWebViewActivity.start(this@LoginActivity, AgreementUrls.userAgreementUrl)
                })
            )
            onButtonClick = { code ->
                when (code) {
                    -1 -> finish()
                    1, 3 -> {
                        PhoneLoginActivity.start(this@LoginActivity, nextOpenUrl, nextOpenType)
                        val loginType = if (code == 1) LoginType.CHANGE_TO_PHONE_LOGIN else LoginType.PHONE_LOGIN
                        SyreNexTracker.trackShortcutLogin(loginType)
                        SyreNexTracker.trackPageView(LoginPage.SHORT_LOGIN)
                        finish()
                    }
                    4 -> {
                        SyreNexTracker.trackShortcutLogin(LoginType.WECHAT_LOGIN)
                        checkAgreementThenLogin(this@LoginActivity.baseContext)
                    }
                    2 -> setLoadingVisible(true)
                }
            }
            onAgreementChecked = { checked -> agreed = checked }
            // Always hides the overlay first. Code 0 shows a consent dialog with the fragment's
            // agreement text and retries through the fragment's own checkAndLogin. Code -1 falls
            // back to phone login. Any other code treats token as a one-key token whose result
            // arrives on loginResult.
            onAgreementRejected = { code, token ->
                setLoadingVisible(false)
                when (code) {
                    0 -> {
                        val text = authFragment?.getAgreementText() ?: ""
                        LoginDialogActivity.start(this@LoginActivity, 2, true, text) {
                            SyreNexTracker.trackShortcutLogin(LoginType.ONE_KEY_LOGIN)
                            this@show.checkAndLogin()
                        }
                    }
                    -1 -> { if (isFromAuthClick) ToastUtils(this@LoginActivity).showShort("一键登录失败，请稍后再试"); PhoneLoginActivity.start(this@LoginActivity, nextOpenUrl, nextOpenType); finish() }
                    else -> {
                        loginVMBlock.loginWithOneKey(2, token, true)
                        SyreNexTracker.trackShortcutLogin(LoginType.ONE_KEY_LOGIN)
                    }
                }
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK from a launched activity closes this screen, whatever the request code.
        if (resultCode == RESULT_OK) finish()
    }

    override fun onBackPressed() {
        finish()
        // Outside the Gcdkxj channel, backing out of login also closes every activity tracked by
        // AppManager.
        if (!ChannelChecker.isGcdkxjChannel()) {
            AppManager.getInstance().finishAllActivities()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SyreNexTracker.setReferrer("快捷登录页面")
        PushKey.getPushKey().deletePushTokenId("12")
        readIntentExtras(intent)
        // -1 is MATCH_PARENT, so the window fills the screen in both dimensions.
        window.setLayout(-1, -1)
        ARouter.getInstance().inject(this)
        isAdChannel = AdChannelMatcher.isAdChannel(baseActivity)
        uuid = KeyDeviceToken.getKeyDeviceToken().get() ?: ""
        // A tap on the root layout is tracked and then closes the screen.
        findViewById<RelativeLayout>(R.id.rlRoot)?.setOnClickListener(this::onRootClick)
        loadingHelper = LoadingHelper(window.decorView as ViewGroup).also {
            it.setLoading(true)
        }
        showAuthFragment()
        clearUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending gate-reset message so it cannot arrive after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only readIntentExtras runs here, not ARouter injection. A new AuthFragment is shown and
     * replaces the stored reference.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { readIntentExtras(it) }
        showAuthFragment()
    }

    /**
     * The gate closes for 700 ms until message 0 reopens it through handleMessage, so repeated
     * taps within that window start no new auth request.
     */
    private fun loginWithWechat() {
        if (baseActivity != null && isCanGoToWx) {
            isCanGoToWx = false
            handler.sendEmptyMessageDelayed(0, 700L)
            WeChatShareHelper.activityOf(this).newAuthRequest().setChannel(3).setListener(object : RegisterListener {
                override fun onStart(code: Int) { ToastUtils(this@LoginActivity).showShort("登录取消") }
                override fun onResult(code: Int, params: Map<String, String>) {
                    // Missing keys in the result map are passed on as null.
                    loginVMBlock.loginWithWechat(params["openid"], params["headimgurl"], params["nickname"], params["unionid"])
                }
                override fun onError(code: Int, msg: String) {}
                override fun onFinish(code: Int) {}
            }).start()
        }
    }

    /**
     * An absent KEY_DATA leaves nextOpenUrl null, and an absent KEY_TYPE yields -1.
     */
    private fun readIntentExtras(intent: Intent) {
        nextOpenUrl = intent.getStringExtra("KEY_DATA")
        nextOpenType = intent.getIntExtra("KEY_TYPE", -1)
        Logger.log("nextOpenUrl $nextOpenUrl")
        Logger.log("nextOpenType $nextOpenType")
    }

    override fun isStatusBarEnabled() = false
    override fun isToolbarEnabled() = false
}
