/*
 * Runs the one-key login screen. onCreate requests app config, and the config event runs an update
 * check. A single-count latch holds back the authorization panel until that check ends: no popup
 * is needed, the update dialog closes, a config error arrives, or the page resumes after an update
 * download and dismissal. A coroutine started in init waits on the latch off the main thread, then
 * shows AuthFragment on the main thread. Login and thaw results share one success path that
 * reports the channel for new accounts, posts a page event, finishes and opens the optional
 * KEY_DATA route.
 */
package com.daltato.loginnew.ui.code_login_dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.common.key.common.KeyDeviceToken
import com.daltato.data.config.upgrade.cache.IUpdateShowPopups
import com.daltato.data.protocol.Resource
import com.daltato.feature_block.common_dialog.upgrade.UpdateDialogFragment
import com.daltato.loginnew.AuthFragment
import com.daltato.loginnew.R
import com.daltato.loginnew.dialog.LoginDialogActivity
import com.daltato.loginnew.ui.LoginVMBlock
import com.daltato.loginnew.ui.code_login_dialog.LoginPhoneInputDialog
import com.daltato.loginnew.ui.code_login_dialog.LoginPhoneViewModel
import com.daltato.loginnew.viewmodel.LoginViewModel
import com.daltato.model.account.AccountBasicEntity
import agreement.AgreementUrls
import analytics.NewUserTracker
import com.daltato.widget.view.BR
import app.channel2.AdChannelMatcher
import app.channel2.ChannelHolder
import app.channel2.ChannelReader
import app.umeng.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import common.dialog.showCommonDialog
import com.daltato.scafold.error.BaseError
import app.log.Logger
import app.login.LoginErrorHandler
import app.login3.LoginNavigator
import dialog.BindingRequest as BindingConfig
import app.tracking2.AnalyticsReporter
import sb.onError
import sb.onSuccess
import app.status.withErrorInterceptor
import app.statusui.StatusBinder
import app.syrenex.SyreNexTracker
import login.ui.LoginPage
import login.ui.LoginType
import util.AppManager
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/**
 * 一键登录页面。
 * 更新检查结束后展示授权面板（AuthFragment）并发起一键登录，
 * 也可切换为手机验证码登录。
 */
@Route(path = "/loginnew/one_key_login")
@AndroidEntryPoint
class OneKeyLoginActivity : Hilt_OneKeyLoginActivity() {

    private val loginViewModel: LoginViewModel by viewModels()
    private val viewModel: LoginPhoneViewModel by viewModels()
    /**
     * Taken lazily from the phone view model, so login results, thaw calls and the pending flag
     * all come from that model's block.
     */
    private val loginVMBlock: LoginVMBlock by lazy { viewModel.loginVMBlock }

    private val deviceToken: String by lazy {
        KeyDeviceToken.getKeyDeviceToken().get() ?: ""
    }
    private val mPageCallBack: EventViewModel by lazy { getViewModel(EventViewModel::class.java) }

    @Inject
    lateinit var handleStatus: StatusBinder
    /**
     * Every path that lets the panel appear calls countDown on this latch. Because the count is 1,
     * the first call releases the waiting coroutine and any later calls have no effect.
     */
    private var loginLatch = CountDownLatch(1)
    private var authFragment: AuthFragment? = null
    private var updateDialog: UpdateDialogFragment? = null
    /**
     * Set by the update dialog callbacks. onResume releases the latch only once both this flag and
     * isUpdateDismissed are true.
     */
    private var isUpdateConfirmed = false
    private var isUpdateDismissed = false

    init {
        // 等待更新检查结束后再在主线程弹出授权面板
        lifecycleScope.launch(Dispatchers.IO) {
            // runInterruptible lets cancellation of lifecycleScope interrupt the blocking await,
            // so the coroutine does not stay parked after the activity is destroyed.
            runInterruptible { loginLatch.await() }
            withContext(Dispatchers.Main) {
                showAuthFragment()
            }
        }
    }

    private val nextOpenUrl: String? by lazy { intent?.getStringExtra("KEY_DATA") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SyreNexTracker.setReferrer("快捷登录页面")
        // The config result arrives as an event on appConfigLiveData, which starts
        // checkUpdateAndProceed. That check is what eventually releases the latch.
        loginViewModel.fetchAppConfig(AdChannelMatcher.isAdChannel(this))
        NewUserTracker.trackNewUserFlow()
    }

    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.login_anim_no, R.anim.login_anim_no)
        // An update that was downloaded and then dismissed releases the latch on the next resume,
        // not inside the dialog callbacks.
        if (isUpdateConfirmed && isUpdateDismissed) {
            loginLatch.countDown()
        }
    }

    override fun onBackPressed() {
        // Back does not just close this page: it finishes every activity that AppManager tracks.
        clearSessionCache()
    }

    override fun enableGlobalLoading() = false

    override fun isToolbarEnabled() = false

    override fun getBindingConfig() =
        BindingConfig(R.layout.loginnew_activity_one_key_login, BR.vm, loginViewModel)

    override fun error(error: BaseError?) {
        showToast(error?.message ?: "")
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.login_anim_no, R.anim.login_anim_no)
    }

    override fun initObserve() {
        super.initObserve()
        handleStatus.setLifecycleOwner(this)
        // Frozen-account errors go to the thaw flow first. Only when that handler returns false is
        // a generic error toast shown.
        handleStatus.bind(this, viewModel.statusFlow.withErrorInterceptor { error ->
            LoginErrorHandler.handleFrozenAccount(this, error, loginVMBlock::thawAccount) || LoginErrorHandler.showErrorToast(this, error)
        })

        loginViewModel.appConfigLiveData.observeEvent(this) {
            checkUpdateAndProceed()
        }
        // A config failure still releases the latch, so the panel appears even without an update
        // check.
        loginViewModel.errorSignal.observe(this) {
            loginLatch.countDown()
        }

        // 一键登录结果
        loginVMBlock.loginResult.observe(this) { result ->
            authFragment?.hideLoading()
            // The error handler runs before the success handler. Each of them acts only on its own
            // outcome of the Resource.
            handleLoginError(result)
            handleLoginResult(result)
        }
        loginVMBlock.thawResult.observe(this) { result ->
            handleLoginResult(result)
        }
    }

    /**
     * 统一处理登录成功后的逻辑：新账号上报渠道，然后结束页面。
     */
    private fun handleLoginResult(result: Resource<AccountBasicEntity>) {
        result.onSuccess { data ->
            data.data?.let {
                if (it.isNewAccount()) {
                    // Only new accounts report userId and channel. finishLoginSuccess runs on
                    // every success, even when data.data is null.
                    ChannelHolder.reportEvent(this, it.userId, ChannelReader.getChannel(this))
                }
            }
            finishLoginSuccess()
        }
    }

    private fun handleLoginError(result: Resource<AccountBasicEntity>) {
        // Errors are shown only while a one-key login is pending, so results from other login
        // paths are ignored here.
        if (!loginVMBlock.oneKeyPending) {
            return
        }
        result.onError { error ->
            if (LoginErrorHandler.handleFrozenAccount(this, error, loginVMBlock::thawAccount)) {
                return@onError
            }
            this.showCommonDialog {
                setDefaultContent(error.errorMsg ?: "请求失败")
                // Confirming the failure dialog falls back to phone code login.
                setPositiveListener { showPhoneLoginInput() }
            }
        }
    }

    /**
     * 检查更新缓存，决定是否弹窗 或直接关闭 latch。
     */
    private fun checkUpdateAndProceed() {
        val popupsEntity = IUpdateShowPopups.cachedEntity
        val shouldShow = popupsEntity?.isAppShowPopups ?: false
        // The latch is released right away in three cases: there is no cached entity or it says
        // not to show popups; the dialog is already shown and isPopupsClose is not true; or
        // isBookkeepingVest is true. For example, a null cached entity gives shouldShow false and
        // releases the latch.
        if (!shouldShow || (UpdateDialogFragment.isShown() && IUpdateShowPopups.cachedEntity?.isPopupsClose != true) || AgreementUrls.isBookkeepingVest()) {
            loginLatch.countDown()
            return
        }
        // 有更新 → 弹窗展示，订下三个回调
        UpdateDialogFragment.shown = false
        updateDialog = UpdateDialogFragment.createAndShow(supportFragmentManager, IUpdateShowPopups.cachedEntity)!!.apply {
            listener = object : UpdateDialogFragment.UpdateListener {
                override fun onClose() {
                    // Closing the dialog releases the latch directly. A download followed by a
                    // dismiss waits for onResume instead.
                    loginLatch.countDown()
                }

                override fun onDownloadSuccess() {
                    isUpdateConfirmed = true
                }

                override fun onDismiss() {
                    isUpdateDismissed = true
                }
            }
        }
    }

    /**
     * 通过 LoginNavigator 打开密码登录并关闭当前页面。
     */
    private fun exitLogin() {
        LoginNavigator.loginByPassword(this)
        finish()
    }

    private fun clearSessionCache() {
        AppManager.getInstance().finishAllActivities()
    }

    /**
     * 弹出授权面板（AuthFragment）供用户同意并发起一键登录，
     * 并配置隐私政策/服务协议的跳转、取消后的跳转逻辑。
     */
    private fun showAuthFragment() {
        authFragment = AuthFragment.show(supportFragmentManager) {
            dialogMode = 2
            agreementPrefix = "我已阅读并同意"
            agreementSuffix = "并授权示例应用获得本机号码"
            // A code of -1 switches to phone input. A code of 1 only reports the registration
            // popup.
            onAuthResult = { code, _ ->
                when (code) {
                    -1 -> showPhoneLoginInput()
                    1 -> AnalyticsReporter.reportRegistrationPopup(1)
                }
            }
            firstProtocolLink = Triple("隐私政策", AgreementUrls.privacyUrl) { BaseWebViewActivity.start(this@OneKeyLoginActivity, AgreementUrls.privacyUrl) }
            secondProtocolLink = Triple("服务协议", AgreementUrls.userAgreementUrl) { BaseWebViewActivity.start(this@OneKeyLoginActivity, AgreementUrls.userAgreementUrl) }
            onButtonClick = {
                when (it) {
                    // Buttons 1 and 3 leave for password login and finish this page. Button 2 only
                    // shows loading while the login proceeds.
                    1, 3 -> {
                        exitLogin()
                        SyreNexTracker.trackShortcutLogin(LoginType.CHANGE_TO_PHONE_LOGIN)
                        SyreNexTracker.trackPageView(LoginPage.SHORT_LOGIN)
                    }

                    2 -> setLoadingVisible(true)
                }
            }
            // Loading is hidden first on every branch. A code of 0 opens the agreement dialog,
            // whose callback continues the login. Any code other than -1 and 0 sends the token to
            // one-key login.
            onAgreementRejected = { code, token ->
                setLoadingVisible(false)
                when (code) {
                    -1 -> {
                        showPhoneLoginInput()
                    }

                    0 -> {
                        LoginDialogActivity.start(this@OneKeyLoginActivity, 2, true, authFragment?.getAgreementText() ?: "") {
                            SyreNexTracker.trackShortcutLogin(LoginType.ONE_KEY_LOGIN)
                            checkAndLogin()
                        }
                    }

                    else -> {
                        loginVMBlock.loginWithOneKey(1, token)
                        SyreNexTracker.trackShortcutLogin(LoginType.ONE_KEY_LOGIN)
                    }
                }
            }
        }
    }

    private fun finishLoginSuccess() {
        // Posts 2 to the shared event model so that observers learn the login succeeded. finish()
        // is called before the next page opens.
        mPageCallBack.intLiveData.value = 2
        finish()
        openNextPage()
    }

    /**
     * 特定页面跳转：按 KEY_DATA 中的路由地址打开页面。
     */
    private fun openNextPage() {
        // No route is opened when the KEY_DATA extra is absent or empty.
        if (nextOpenUrl.isNullOrEmpty()) {
            return
        }

        try {
            ARouter.getInstance().build(Uri.parse(nextOpenUrl)).navigation()
        } catch (e: Exception) {
            Logger.error(e)
            CrashReporter.logCustomException(e, "oneKey-nextOpen")
        }
    }

    private fun showPhoneLoginInput() {
        // The authorization panel is closed before the phone input dialog opens, so the two never
        // show at the same time.
        authFragment?.closeFragment()
        AnalyticsReporter.reportRegistrationPopup(2)
        LoginPhoneInputDialog.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the update dialog, when there is one, so the download flow can react
        // to screens that it launched.
        updateDialog?.onActivityResult(requestCode, resultCode, data)
    }

}
