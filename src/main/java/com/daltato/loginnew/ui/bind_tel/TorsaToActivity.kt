/*
 * Binds a phone number to an account identity handed over in intent extras (openId, nickname,
 * avatar URL, unionId). The extras are written by start() and copied into the view model in
 * onCreate. BindClickHandler checks the input and calls the view model, whose loginBlock emits
 * results on LiveData streams that initObserve subscribes to. On a successful bind or thaw,
 * handleBindResult leaves the page and writes the outcome to the shared pageCallBack.
 */
package com.daltato.loginnew.ui.bind_tel

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import dialog.BindingRequest
import com.daltato.widget.view.BR
import appcore.ChannelChecker
import com.daltato.common.eventlivedata.EventViewModel
import com.daltato.data.config.IAbPolicyKV
import com.daltato.data.protocol.Resource
import com.daltato.loginnew.R
import com.daltato.loginnew.databinding.LoginFragmentTorsaToBinding
import com.daltato.model.account.AccountBasicEntity
import com.daltato.model.account.AuthCodeEntity
import com.daltato.router.router.main.MainLaunchParamsModel
import com.daltato.utils.system.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import common.dialog.showCommonDialog
import event.LoginSuccessEvent
import eventbus.EventBus
import javax.inject.Inject
import app.login.LoginErrorHandler
import app.router.MainRouter
import app.sim.SimHelper as PhoneCheckHelper
import sb.dataOrNull
import sb.onSuccess
import app.status.withErrorInterceptor
import app.statusui.StatusBinder
import app.feature.page.PageTitleBar
import util.AppManager
import util.KeyboardUtils
import app.text2.Validators

@AndroidEntryPoint
class TorsaToActivity : Hilt_TorsaToActivity() {

    /**
     * Holds the identity values copied from the intent, and exposes loginBlock, whose LiveData
     * results this activity observes.
     */
    private val viewModel by viewModels<TorsaToViewModel>()

    @Inject
    lateinit var handleStatus: StatusBinder

    /**
     * Starts at 0, so the first back press always passes the 2000 ms check and shows the toast
     * instead of exiting.
     */
    private var lastBackPressTime = 0L

    /**
     * Shared with other screens; on a successful bind it receives 3 or 2.
     */
    @Inject
    lateinit var pageCallBack: EventViewModel

    /**
     * The error interceptor is bound before the result streams are observed. Bind results and thaw
     * results both go to the same success handler.
     */
    override fun initObserve() {
        initHandleStatus()
        viewModel.loginBlock.sendCodeResult.observe(this) { resource ->
            onAuthCodeResult(resource)
        }
        viewModel.loginBlock.loginResult.observe(this) { resource ->
            onBindResult(resource)
        }

        viewModel.loginBlock.thawResult.observe(this) { resource ->
            onBindStatusResult(resource)
        }
    }

    /**
     * On direct-exit channels, back closes only this page. Elsewhere two presses are needed within
     * 2000 ms. Example: a press at 10000 shows the toast and stores 10000. A press at 11500 (gap
     * 1500) closes every activity. A press at 12500 instead (gap 2500) shows the toast again.
     */
    override fun onBackPressed() {
        if (ChannelChecker.isDirectExitChannel()) {
            finish()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastBackPressTime > 2000) {
                ToastUtils(baseContext).showLong("再按一次退出程序")
                lastBackPressTime = currentTimeMillis
            } else {
                AppManager.getInstance().finishAllActivities()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in start(). A missing extra leaves the matching field
        // null.
        intent?.run {
            viewModel.openId = getStringExtra("KEY_DATA")
            viewModel.nickName = getStringExtra("KEY_OTHER_DATA")
            viewModel.headImageUrl = getStringExtra("KEY_DATA_TWO")
            viewModel.unionId = getStringExtra("KEY_DATA_THREE")
            val nextOpenType = getIntExtra("KEY_TYPE", -1)
        }
        initTitleBar()
        initBinding()
        findViewById<EditText>(R.id.etPhone)?.requestFocus()
    }

    /**
     * Returning true consumes the error here. Returning false leaves it to the StatusBinder.
     * Frozen accounts go to LoginErrorHandler together with thawAccount, so a thaw result arrives
     * later on thawResult.
     */
    private fun initHandleStatus() {
        handleStatus.bind(this, viewModel.statusDelegate.withErrorInterceptor { error ->
            if (LoginErrorHandler.handleFrozenAccount(this, error, viewModel.loginBlock::thawAccount)) {
                return@withErrorInterceptor true
            }

            // For this code the server message is shown in a dialog, or an empty string if there
            // is none. The positive button does nothing beyond closing.
            if (error.errorCode == "code_register") {
                showCommonDialog {
                    setDefaultContent(error.errorMsg ?: "")
                    setPositiveListener { }
                }
                return@withErrorInterceptor true
            }

            return@withErrorInterceptor false
        })
    }

    // The page binds itself in initBinding (its view model is not a scafold BaseViewModel), so the
    // base class gets the layout only.
    override fun getBindingConfig(): BindingRequest =
        BindingRequest(R.layout.login_fragment_bind_tel, BR.vm, null)

    private fun initBinding() {
        // The base class has set the layout; binding it a second time would add the page twice.
        binding = ((this as com.daltato.scafold.basebinding.BaseBindActivity).binding as LoginFragmentTorsaToBinding).apply {
            setVariable(BR.vm, this@TorsaToActivity.viewModel)
            setVariable(BR.click, BindClickHandler())
        }
    }

    /**
     * Stays null until initBinding runs, so readers such as onAuthCodeResult use safe calls.
     */
    private var binding: LoginFragmentTorsaToBinding? = null

    private fun initTitleBar() {
        val mPageTitleBar = PageTitleBar(this)
        mPageTitleBar.run {
            setTitleColor(R.color.colorTextBlack)
            setToolbarColor(R.color.white)
            setBackIcon(R.drawable.login_svg_black_back_s)
            init("绑定手机号", true)
        }
    }

    /**
     * Only the success case is acted on here. With the policy flag on, the main screen opens with
     * mainLaunchParams and finish is posted 100 ms later on the main looper. With it off, the page
     * finishes at once and a LoginSuccessEvent is posted.
     */
    private fun handleBindResult(resource: Resource<AccountBasicEntity>) {
        resource.onSuccess {
            val isApResLoginCheckAb = IAbPolicyKV.isApResLoginCheckAb()
            if (isApResLoginCheckAb) {
                MainRouter.openMainWithParams(this, mainLaunchParams)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({  finish() }, 100)
            } else {
                finish()
                EventBus.from(this).get(LoginSuccessEvent::class.java).post(LoginSuccessEvent())
            }
            // Missing data or a null flag counts as an existing account, giving 2.
            val isNewAccount = resource.dataOrNull?.isNewAccount()?:false
            // 3: bound as a new account, 2: bound to an existing account
            pageCallBack.intLiveData.value = if(isNewAccount) 3 else 2
        }
    }

    /**
     * The entity is read before onSuccess. showTips takes precedence over limit, so at most one
     * toast appears. The keyboard is raised for the code field on every success.
     */
    private fun onAuthCodeResult(resource: Resource<AuthCodeEntity>) {
        val authCode = resource.dataOrNull
        resource.onSuccess {
            if (authCode?.showTips() == true) {
                ToastUtils(this).showShort("今日获取验收码将达上限，请谨慎操作")
            } else if (authCode?.limit() == true) {
                ToastUtils(this).showShort("该手机号获取次数已达上限")
            }

            KeyboardUtils.showKeyboard(binding?.etCode)
        }
    }

    private fun onBindResult(resource: Resource<AccountBasicEntity>) {
        handleBindResult(resource)
    }

    private fun onBindStatusResult(resource: Resource<AccountBasicEntity>) {
        handleBindResult(resource)
    }

    /**
     * Read once, on first use in handleBindResult. It is null when the extra is absent.
     */
    private val mainLaunchParams by lazy {
        intent?.getParcelableExtra<MainLaunchParamsModel>("KEY_DATA_5")
    }

    /**
     * Set as the layout's click variable in initBinding, so the layout calls these methods.
     */
    inner class BindClickHandler {
        /**
         * Null inputs become empty strings, which fail validation. The phone is checked first, so
         * only the first failing field gets a toast and no request is sent.
         */
        fun submit() {
            val phone = viewModel.phoneLiveData.value ?: ""
            val code = viewModel.codeLiveData.value ?: ""
            if (!Validators.isChinaPhone(phone)) {
                ToastUtils(this@TorsaToActivity).showShort("请输入正确手机号")
                return
            }

            if (!Validators.isValidCode(code)) {
                ToastUtils(this@TorsaToActivity).showShort("请填写正确的验证码")
                return
            }
            viewModel.submitBind()
        }

        fun requestCode() {

            // PhoneCheckHelper decides whether the number is acceptable. On false, no code is
            // requested.
            if (!PhoneCheckHelper.checkPhone(this@TorsaToActivity, viewModel.phoneLiveData.value)) {
                return
            }
            viewModel.requestAuthCode()
        }
    }

    companion object {
        /**
         * Each extra key written here must match what onCreate and mainLaunchParams read back.
         */
        fun start(
            activity: FragmentActivity,
            openId: String?,
            nickName: String?,
            headImageUrl: String?,
            unionid: String?,
            nextOpenType: Int?,
            nextOpenUrl: String?,
            mainLaunchParamsModel: MainLaunchParamsModel?
        ) {
            val intent = Intent(activity, TorsaToActivity::class.java)
            intent.putExtra("KEY_DATA", openId)
            intent.putExtra("KEY_OTHER_DATA", nickName)
            intent.putExtra("KEY_DATA_TWO", headImageUrl)
            intent.putExtra("KEY_DATA_THREE", unionid)
            intent.putExtra("KEY_DATA_FORE", nextOpenUrl)
            intent.putExtra("KEY_TYPE", nextOpenType)
            intent.putExtra("KEY_DATA_5", mainLaunchParamsModel)
            activity.startActivity(intent)
        }
    }
}
