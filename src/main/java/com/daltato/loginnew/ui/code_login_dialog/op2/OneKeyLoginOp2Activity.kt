/*
 * Runs a login screen that offers WeChat login and one-key login by the device's phone number, and
 * holds the one-key auth page back until an app-update check is done. onCreate shows the
 * phone-input option dialog and fetches app config. When config arrives, checkUpdateThenContinue
 * either shows an update dialog or releases a CountDownLatch. A coroutine started at construction
 * waits on that latch and then shows AuthFragment. Login results from the phone login view model's
 * block feed handleLoginResult, which reports new accounts, opens the main screen and finishes
 * this activity after 100 ms.
 */
package com.daltato.loginnew.ui.code_login_dialog.op2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.data.config.upgrade.cache.IUpdateShowPopups
import com.daltato.data.protocol.Resource
import com.daltato.feature_block.common_dialog.upgrade.UpdateDialogFragment
import com.daltato.loginnew.AuthFragment
import com.daltato.loginnew.R
import com.daltato.loginnew.dialog.LoginDialogActivity
import com.daltato.loginnew.dialog.ShowReadDeviceInfoTipDialog
import com.daltato.loginnew.viewmodel.LoginViewModel
import com.daltato.model.account.AccountBasicEntity
import com.daltato.router.router.main.MainLaunchParamsModel
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.daltato.scafold.error.BaseError
import com.daltato.widget.view.BR
import dialog.BindingRequest as BindingConfig
import agreement.AgreementUrls
import app.channel2.AdChannelMatcher
import app.channel2.ChannelHolder
import app.channel2.ChannelReader
import app.login.LoginErrorHandler
import app.syrenex.SyreNexTracker
import app.register.RegisterListener
import app.router.MainRouter
import app.statusui.StatusBinder
import analytics.NewUserTracker
import app.status.withErrorInterceptor
import sb.onError
import sb.onSuccess
import common.dialog.showCommonDialog
import share.core.WeChatShareHelper
import util.AppManager
import app.sim.SimHelper as OneKeyLoginChecker

@Route(path = "/loginnew/one_key_login_option2")
class OneKeyLoginOp2Activity : Hilt_OneKeyLoginOp2Activity() {

    override fun getBindingConfig(): BindingConfig {
        // The layout's vm variable is bound to loginViewModel, while the login calls and result
        // LiveData come from phoneLoginViewModel's vmBlock.
        return BindingConfig(R.layout.loginnew_activity_one_key_login, BR.vm, loginViewModel)
    }

    private val loginViewModel by viewModels<LoginViewModel>()
    private val phoneLoginViewModel by viewModels<LoginPhoneOp2ViewModel>()
    /**
     * Lazy, so vmBlock is read on first use (in initObserve or a callback), after the activity's
     * view models are available.
     */
    private val loginVMBlock by lazy { phoneLoginViewModel.vmBlock }
    /**
     * Only written in navigateAfterLogin, where it is set to 2 after a successful login.
     */
    private val mPageCallBack by lazy { getViewModel(EventViewModel::class.java) }
    /**
     * Released at most once, since later countDown calls on a zero count do nothing. Paths that
     * release it: no update popup, config fetch error, update dialog closed, or a resume after the
     * update was confirmed and dismissed, or the activity being destroyed.
     */
    private val loginCountDownLatch = CountDownLatch(1)
    /**
     * Null until showAuthFragment runs, so the safe calls on it do nothing in callbacks that fire
     * before the auth page exists.
     */
    private var authFragment: AuthFragment? = null
    /**
     * Set by the update dialog listener; onResume releases the latch only when both this and
     * updateDismissed are true.
     */
    private var updatePopupConfirmed = false
    private var updateDismissed = false

    init {
        // Wait off the main thread until the update check is done, then show the auth page
        lifecycleScope.launch(Dispatchers.IO) {
            // await blocks, so it runs on IO rather than Main; onDestroy releases the latch after
            // lifecycleScope is cancelled, so this wait ends and the auth page is not shown.
            loginCountDownLatch.await()
            withContext(Dispatchers.Main) {
                showAuthFragment()
            }
        }
    }
    /**
     * Kept so onActivityResult can forward results to the dialog it shows.
     */
    private var updateDialog: UpdateDialogFragment? = null
    private var phoneInputDialog: LoginPhoneInputOp2Dialog? = null
    @Inject
    lateinit var handleStatus: StatusBinder

    /**
     * Read once from the "KEY_DATA" extra and may be null; it goes to the error handler and to
     * MainRouter when opening the main screen.
     */
    private val launchParams: MainLaunchParamsModel? by lazy {
        intent?.getParcelableExtra("KEY_DATA")
    }

    // 微信登录节流（0.7 秒）
    var isCanGoToWx = true
    /**
     * Any message re-enables WeChat login; returning false lets the plain Handler's own
     * handleMessage run, which does nothing here.
     */
    var handler: Handler = Handler(Looper.getMainLooper()) {
        isCanGoToWx = true
        false
    }

    override fun error(error: BaseError?) {
        // A null error still shows a toast, with an empty message.
        showToast(error?.message ?: "")
    }

    override fun isImmersiveEnabled(): Boolean = false

    override fun finish() {
        super.finish()
        // Called after super.finish so the activity closes with the login_anim_no transition
        // instead of the default one.
        overridePendingTransition(R.anim.login_anim_no, R.anim.login_anim_no)
    }

    // ==================== Lifecycle ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SyreNexTracker.setReferrer("快捷登录页面")
        // The option dialog appears at once; the auth page waits for the update check.
        showLoginOptionDialog()
        // The answer arrives on appConfigLiveData, which initObserve wires to
        // checkUpdateThenContinue.
        loginViewModel.fetchAppConfig(AdChannelMatcher.isAdChannel(this))
        NewUserTracker.trackNewUserFlow()
    }

    override fun onResume() {
        super.onResume()
        if (updatePopupConfirmed && updateDismissed) {
            loginCountDownLatch.countDown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loginCountDownLatch.countDown()
    }

    // ==================== Init ====================

    override fun initObserve() {
        super.initObserve()
        handleStatus.setLifecycleOwner(this)
        // The handlers are joined with ||, so the first that returns true stops the chain: the
        // required-binding case, then a frozen account, and the toast only if neither handled it.
        handleStatus.bind(this, phoneLoginViewModel.statusHandler.withErrorInterceptor { error ->
            LoginErrorHandler.handleTorsaToRequired(
                this, loginVMBlock.wechatLoginModel, null, null,
                error.errorCode, error.errorMsg, launchParams
            ) || LoginErrorHandler.handleFrozenAccount(this, error, loginVMBlock::thawAccount)
                || LoginErrorHandler.showErrorToast(this, error)
        })

        loginViewModel.appConfigLiveData.observeEvent(this) { checkUpdateThenContinue() }
        // A config failure still releases the latch, so the auth page is shown without an update
        // check.
        loginViewModel.errorSignal.observe(this) { loginCountDownLatch.countDown() }
        loginVMBlock.loginResult.observe(this) { handleLoginResult(it) }
        // A thaw result skips handleLoginError and goes straight to the success path.
        loginVMBlock.thawResult.observe(this) { handleLoginSuccess(it) }
    }

    // ==================== UI ====================

    private fun showLoginOptionDialog() {
        phoneInputDialog = LoginPhoneInputOp2Dialog.create(
            supportFragmentManager,
            wechatLogin = { checkLoginOrShowDialog() },
            useOneKeyLogin = { showAuthFragment() }
        )
    }

    // ==================== Agreement ====================

    private fun checkLoginOrShowDialog() {
        // The agreement dialog appears only when the SIM check passes and the agreement is
        // unchecked; otherwise WeChat login starts directly.
        if (OneKeyLoginChecker.isSimReady(this)
            && !loginVMBlock.isAgreementChecked()) {
            // On acceptance the agreement is marked checked on both the auth page and the view
            // model block before WeChat login starts.
            LoginDialogActivity.start(this, 2, false) {
                authFragment?.checkAgreement()
                loginVMBlock.checkAgreement()
                startWxLogin()
            }
        } else {
            startWxLogin()
        }
    }

    // ==================== Auth Fragment ====================

    private fun showAuthFragment() {
        // Runs from the latch coroutine and from the option dialog's useOneKeyLogin callback, and
        // each call replaces the authFragment reference.
        authFragment = AuthFragment.show(supportFragmentManager) {
            dialogMode = 1
            agreementPrefix = "我已阅读并同意"
            agreementSuffix = "并授权示例网获得本机号码"
            // For -1 the progress is hidden and the page closed, for 1 the progress is shown, and
            // both show the device-info tip; other codes do nothing.
            onAuthResult = { result, _ ->
                when (result) {
                    -1 -> {
                        phoneLoginViewModel.showProgress(false)
                        authFragment?.closeFragment()
                        ShowReadDeviceInfoTipDialog.show(this@OneKeyLoginOp2Activity, supportFragmentManager)
                    }
                    1 -> {
                        phoneLoginViewModel.showProgress(true)
                        ShowReadDeviceInfoTipDialog.show(this@OneKeyLoginOp2Activity, supportFragmentManager)
                    }
                }
            }
            firstProtocolLink =
                Triple("隐私政策", AgreementUrls.privacyUrl) { BaseWebViewActivity.start(this@OneKeyLoginOp2Activity, AgreementUrls.privacyUrl) }
            secondProtocolLink =
                Triple("服务协议", AgreementUrls.userAgreementUrl) { BaseWebViewActivity.start(this@OneKeyLoginOp2Activity, AgreementUrls.userAgreementUrl) }
            // Types 1 and 3 close the auth page, 2 shows the activity loading view and 4 switches
            // to the WeChat path; other types are ignored.
            onButtonClick = { btnType ->
                when (btnType) {
                    1, 3 ->
                        authFragment?.closeFragment()
                    2 ->
                        this@OneKeyLoginOp2Activity.setLoadingVisible(true)
                    4 ->
                        checkLoginOrShowDialog()
                }
            }
            // Loading is hidden on every rejection type before it branches.
            onAgreementRejected = { rejectType, token ->
                this@OneKeyLoginOp2Activity.setLoadingVisible(false)
                when (rejectType) {
                    0 -> {
                        val agreementText = authFragment?.getAgreementText() ?: ""
                        LoginDialogActivity.start(this@OneKeyLoginOp2Activity, 2, true, agreementText) {
                            // this@show is the builder receiver, so checkAndLogin retries the
                            // one-key login after the user accepts the agreement.
                            this@show.checkAndLogin()
                        }
                    }
                    -1 -> showLoginOptionDialog()
                    else -> {
                        // Any type other than 0 and -1 is taken as success, and its token is sent
                        // to one-key login with type 2.
                        loginVMBlock.loginWithOneKey(2, token)
                    }
                }
            }
        }
    }

    // ==================== Login Result ====================

    private fun handleLoginResult(result: Resource<AccountBasicEntity>) {
        authFragment?.hideLoading()
        // The error path runs before the success path for the same result.
        handleLoginError(result)
        handleLoginSuccess(result)
    }

    private fun handleLoginSuccess(result: Resource<AccountBasicEntity>) {
        result.onSuccess {
            // Only an account flagged as new is reported, with its userId and the channel read
            // from this context.
            if (it.data?.isNewAccount() == true) {
                ChannelHolder.reportEvent(this, it.data?.userId, ChannelReader.getChannel(this))
            }
            navigateAfterLogin()
        }
    }

    private fun handleLoginError(result: Resource<AccountBasicEntity>) {
        // Errors are ignored unless a one-key login is pending in the view model block.
        if (!loginVMBlock.oneKeyPending) return
        result.onError { error ->
            if (!LoginErrorHandler.handleFrozenAccount(this, error, loginVMBlock::thawAccount)) {
                showCommonDialog {
                    // Falls back to "请求失败" when the error has no message, and OK reopens the
                    // option dialog.
                    setDefaultContent(error.errorMsg ?: "请求失败")
                    setPositiveListener { showLoginOptionDialog() }
                }
            }
        }
    }

    private fun navigateAfterLogin() {
        mPageCallBack.intLiveData.value = 2
        MainRouter.openMainWithParams(this, launchParams)
        // Finishing 100 ms later on the main looper gives the main screen time to start before
        // this one closes.
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 100)
    }

    // ==================== Update ====================

    private fun checkUpdateThenContinue() {
        val updateEntity = IUpdateShowPopups.cachedEntity
        // The dialog shows only if popups are enabled, this is not the bookkeeping vest, and it is
        // not the case that a dialog is already shown and still open. For example, with isShown
        // true and isPopupsClose true, the middle check passes and a new dialog is created.
        if (updateEntity?.isAppShowPopups == true
            && !(UpdateDialogFragment.isShown() && IUpdateShowPopups.cachedEntity?.isPopupsClose != true)
            && !AgreementUrls.isBookkeepingVest()) {
            // Cleared before createAndShow so the new dialog is not treated as already shown.
            UpdateDialogFragment.shown = false
            updateDialog = UpdateDialogFragment.createAndShow(
                supportFragmentManager, IUpdateShowPopups.cachedEntity
            )
            updateDialog!!.listener = object : UpdateDialogFragment.UpdateListener {
                override fun onDownloadSuccess() { updatePopupConfirmed = true }
                override fun onDismiss() { updateDismissed = true }
                // Closing releases the latch at once, while a confirmed download waits for dismiss
                // plus onResume.
                override fun onClose() { loginCountDownLatch.countDown() }
            }
        } else {
            loginCountDownLatch.countDown()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed to the update dialog it came from, if one was shown.
        updateDialog?.onActivityResult(requestCode, resultCode, data)
    }

    // ==================== WeChat ====================

    fun startWxLogin() {
        // A second tap within 700 ms returns here; the delayed message sent next turns the flag
        // back on.
        if (!isCanGoToWx) return
        isCanGoToWx = false
        handler.sendEmptyMessageDelayed(0, 700L)

        WeChatShareHelper
            .activityOf(this)
            .newAuthRequest()
            .setChannel(3)
            .setListener(object : RegisterListener {
                override fun onStart(flag: Int) {
                    loginViewModel.toastMessage.postValue("登录取消")
                }

                override fun onError(code: Int, msg: String) {
                }

                override fun onResult(flag: Int, params: Map<String, String>) {
                    // Values are looked up by key from the auth result map, so a missing key
                    // passes null.
                    loginVMBlock.loginWithWechat(params["openid"], params["headimgurl"], params["nickname"], params["unionid"])
                }

                override fun onFinish(flag: Int) {
                }
            })
            .start()
    }

    // ==================== Host ====================

    override fun onBackPressed() {
        // super.onBackPressed is not called; the back press asks AppManager to finish all
        // activities instead.
        dismissTopDialog()
    }

    private fun dismissTopDialog() {
        AppManager.getInstance().finishAllActivities()
    }
}
