package com.daltato.loginnew.ui.code_login_page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import agreement.AgreementUrls
import app.login.LoginErrorHandler
import app.register.RegisterListener
import app.status.withErrorInterceptor
import app.statusui.StatusBinder
import com.daltato.widget.view.BR
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.loginnew.R
import com.daltato.loginnew.base.BaseLoginAppActivity
import com.daltato.loginnew.dialog.LoginDialogActivity
import com.daltato.loginnew.viewmodel.LoginViewModel
import com.daltato.utils.system.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest as BindingConfig
import sb.onSuccess
import javax.inject.Inject
import share.core.WeChatShareHelper

/**
 * 手机号 + 验证码登录页：承载 AuthCodeLoginFragment，登录成功后打开 KEY_DATA 指向的页面
 */
@Route(path = "/loginnew/phone_login")
@AndroidEntryPoint(BaseLoginAppActivity::class)
class PhoneLoginActivity : Hilt_PhoneLoginActivity() {

    companion object {
        fun start(context: Context?, nextOpenUrl: String?, nextOpenType: Int) {
            context ?: return
            val intent = Intent(context, PhoneLoginActivity::class.java)
                .putExtra("KEY_DATA", nextOpenUrl)
                .putExtra("KEY_TYPE", nextOpenType)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    @Autowired(name = "KEY_DATA")
    @JvmField
    var nextOpenUrl: String? = null

    @Autowired(name = "KEY_TYPE")
    @JvmField
    var nextOpenType = -1

    @Inject
    lateinit var handleStatus: StatusBinder

    private val loginViewModel by viewModels<LoginViewModel>()

    private val authCodeViewModel by viewModels<AuthCodeLoginViewModel>()

    private val eventViewModel: EventViewModel by lazy { getViewModel(EventViewModel::class.java) }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.login_activity_login, BR.viewModel, loginViewModel)
            .addBindingParam(BR.proxy, ClickProxy())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        nextOpenUrl = intent.getStringExtra("KEY_DATA") ?: nextOpenUrl
        nextOpenType = intent.getIntExtra("KEY_TYPE", nextOpenType)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContent, AuthCodeLoginFragment())
                .commit()
        }
        findViewById<View>(R.id.llLoginByWx)?.setOnClickListener { checkAgreementThenWechat() }
    }

    /** WeChat sign-in, after the agreement is accepted (asked for when unticked), as the other login pages do. */
    private fun checkAgreementThenWechat() {
        val loginBlock = authCodeViewModel.loginBlock
        if (loginBlock.isAgreementChecked()) return loginWithWechat()
        LoginDialogActivity.start(this, 2, false) {
            loginBlock.checkAgreement()
            loginWithWechat()
        }
    }

    private fun loginWithWechat() {
        WeChatShareHelper.activityOf(this).newAuthRequest().setChannel(3).setListener(object : RegisterListener {
            override fun onStart(code: Int) = ToastUtils(this@PhoneLoginActivity).showShort("登录取消")
            override fun onResult(code: Int, params: Map<String, String>) {
                authCodeViewModel.loginBlock.loginWithWechat(params["openid"], params["headimgurl"], params["nickname"], params["unionid"])
            }
            override fun onError(code: Int, msg: String) {}
            override fun onFinish(code: Int) {}
        }).start()
    }

    override fun initObserve() {
        handleStatus.bind(this, authCodeViewModel.statusHandler.withErrorInterceptor { error ->
            // 需要绑定手机号或账号被冻结时交给登录错误处理，其余错误按默认方式提示
            LoginErrorHandler.handleTorsaToRequired(
                this, authCodeViewModel.loginBlock.wechatLoginModel, nextOpenType, nextOpenUrl,
                error.errorCode, error.errorMsg
            ) || LoginErrorHandler.handleFrozenAccount(this, error, authCodeViewModel.loginBlock::thawAccount)
        })
        authCodeViewModel.loginBlock.loginResult.observe(this) { resource ->
            resource.onSuccess { onLoginSuccess() }
        }
        authCodeViewModel.loginBlock.thawResult.observe(this) { resource ->
            resource.onSuccess { onLoginSuccess() }
        }
    }

    private fun onLoginSuccess() {
        eventViewModel.intLiveData.value = 2
        nextOpenUrl?.takeIf { it.isNotBlank() }?.let {
            ARouter.getInstance().build(Uri.parse(it)).navigation()
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * 布局中的协议点击
     */
    inner class ClickProxy {
        fun openServiceAgreement() {
            BaseWebViewActivity.start(this@PhoneLoginActivity, AgreementUrls.userAgreementUrl, "服务协议")
        }

        fun openPrivacyPolicy() {
            BaseWebViewActivity.start(this@PhoneLoginActivity, AgreementUrls.privacyUrl, "隐私政策")
        }
    }
}
