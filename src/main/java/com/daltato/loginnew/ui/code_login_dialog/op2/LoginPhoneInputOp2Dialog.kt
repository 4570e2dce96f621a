/*
 * Shows a full-screen dialog where the user enters a phone number to log in with an SMS code. Data
 * binding wires the layout to the activity-scoped phoneViewModel and to ClickHandler, whose login
 * path checks the number and the agreement before asking loginBlock for a code. The code request's
 * result comes back through sendCodeResult, which observeViewModels watches; on success it either
 * stops at a limit or opens the code-input dialog as a child fragment. The observers are
 * registered in onCreateView, and the binding, content view and privacy links are built in
 * initDialog.
 */
package com.daltato.loginnew.ui.code_login_dialog.op2

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import agreement.AgreementUrls
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.feature_block.status_ui.data_binding_utils.DataBindingManager
import com.daltato.loginnew.R
import com.daltato.loginnew.databinding.LoginDialogLoginPhonePageInputBinding
import com.daltato.loginnew.dialog.LoginDialogActivity
import com.daltato.loginnew.ui.LoginVMBlock
import com.daltato.loginnew.viewmodel.LoginViewModel
import com.daltato.utils.system.toast.ToastUtils
import app.input.VerifyCodeInputHelper
import javax.inject.Inject
import sb.dataOrNull
import sb.onSuccess
import app.session.UserSession
import app.share.SocialAppChecker
import app.status.withErrorInterceptor
import app.statusui.StatusBinder
import util.KeyboardUtils
import app.sim.SimHelper as PhoneValidator

/**
 * Gets its StatusBinder by injection; the login, one-key and WeChat actions exist only when the
 * instance is built through create.
 */
class LoginPhoneInputOp2Dialog : Hilt_LoginPhoneInputOp2Dialog() {

    @Inject
    lateinit var handleStatus: StatusBinder

    companion object {
        fun create(
            manager: FragmentManager?,
            wechatLogin: (() -> Unit),
            useOneKeyLogin: (() -> Unit)
        ): LoginPhoneInputOp2Dialog? {
            // Without a manager nothing is created or shown, and null is returned.
            manager ?: return null
            return LoginPhoneInputOp2Dialog().apply {
                this.phoneCallback = (phoneCallback)
                this.wechatLoginAction = wechatLogin
                this.oneKeyLoginAction = useOneKeyLogin
                showDialog(manager)
            }
        }
    }

    /**
     * Stays null until initDialog calls initBinding.
     */
    private var binding: LoginDialogLoginPhonePageInputBinding? = null
    private var wechatLoginAction: (() -> Unit)? = null
    private var oneKeyLoginAction: (() -> Unit)? = null
    private var phoneCallback: ((account: String) -> Unit)? = null

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance.
     */
    private val phoneViewModel: LoginPhoneOp2ViewModel by activityViewModels()
    /**
     * Read lazily, on first use, from phoneViewModel.
     */
    private val loginBlock: LoginVMBlock by lazy { phoneViewModel.vmBlock }
    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Set as the layout's listener in initBinding; the layout calls these methods on clicks.
     */
    inner class ClickHandler {
        fun onLoginClick() {
            if (!UserSession.isLoggedIn()) {
                context?.let { UserSession.ensureLogin(it) }
            }
            val phone = loginBlock.getPhone()
            // An empty number shows a short toast and stops here.
            if (phone.isEmpty()) {
                ToastUtils(requireContext()).showShort("请输入手机号码")
                return
            }
            val ctx = context ?: return
            // An invalid number returns without sending anything.
            if (!PhoneValidator.checkPhone(ctx, phone)) {
                return
            }
            // The agreement gate applies only when isSimReady is true; otherwise the code is
            // submitted directly.
            if (PhoneValidator.isSimReady(ctx)) {
                val validate = loginBlock.isAgreementChecked()
                if (!validate) {
                    // The callback marks the agreement as checked, hides the keyboard and then
                    // submits, so the submit only happens after that screen confirms.
                    LoginDialogActivity.start(ctx, 2, true) {
                        loginBlock.checkAgreement()
                        KeyboardUtils.hideKeyboard(activity)
                        submitLogin()
                    }
                } else {
                    KeyboardUtils.hideKeyboard(activity)
                    submitLogin()
                }
            } else {
                KeyboardUtils.hideKeyboard(activity)
                submitLogin()
            }
        }

        // When a code may be sent, the request goes out and the dialog opens later from the
        // sendCodeResult observer; otherwise the code dialog opens at once.
        fun submitLogin() {
            if (loginBlock.canSendCode()) {
                loginBlock.requestCode()
            } else {
                showVerifyCodeDialog()
            }
        }


        fun onOneKeyLoginClick() {
            oneKeyLoginAction?.invoke()
        }

        fun onWechatLoginClick() {
            wechatLoginAction?.invoke()
        }

        // Only clears the stored number; the dialog stays open.
        fun onCloseClick() {
            loginBlock.clearPhone()
        }
    }


    override fun getLayoutRes(): Int = R.layout.login_dialog_login_phone_page_input

    /**
     * Inflates without a parent, since initDialog later sets the root as the dialog's content. The
     * WeChat tip is visible only when the WeChat app is installed.
     */
    private fun initBinding() {
        binding = DataBindingManager.create<LoginDialogLoginPhonePageInputBinding>(
            R.layout.login_dialog_login_phone_page_input,
            LayoutInflater.from(context),
            null as ViewGroup?,
            this
        ) {
            it.viewModel = phoneViewModel
            it.listener = ClickHandler()
            it.tipVisible = SocialAppChecker.instance.isWeChatInstalled(context)
        }.initialBinding
    }

    private fun observeViewModels() {
        handleStatus.setLifecycleOwner(this)
        handleStatus.bind(
            this, phoneViewModel.statusHandler.withErrorInterceptor {
                true
            }
        )
        loginBlock.sendCodeResult.observe(this) { resource ->
            val data = resource.dataOrNull()
            // Only successful results act. Example: showTips true gives the long toast and still
            // opens the code dialog; limit true with showTips false gives the short toast and no
            // dialog. When both are true, only the showTips branch runs.
            resource.onSuccess {
                when {
                    data?.showTips() == true -> {
                        ToastUtils(requireContext()).showLong("今日获取验收码将达上限，请谨慎操作")
                    }
                    data?.limit() == true -> {
                        ToastUtils(requireContext()).showShort("该手机号获取次数已达上限")
                        return@onSuccess
                    }
                }
                showVerifyCodeDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance is dismissed at once; it would lack the actions that only create
        // sets.
        savedInstanceState?.let {
            super.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the view exists; both observers use this fragment as lifecycle owner.
        observeViewModels()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initDialog(dialog: Dialog?) {
        // Outside touches and the default back handling cannot cancel the dialog; back is handled
        // by the key listener below.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dialog?.window?.let { window ->
                val lp = window.attributes
                // From Android P on, content may extend into the short-edge display cutout and lay
                // out behind the status bar.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        // Back key closes the host activity together with the dialog
        dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, _: KeyEvent? ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.finish()
                dismiss()
                true
            } else {
                false
            }
        }

        // The binding must exist before setContentView, which uses its root.
        initBinding()

        applyTransparentStatusBar(dialog?.window)

        // If the binding is null, everything below is skipped, including the privacy links.
        dialog?.setContentView(binding?.root ?: return)

        binding?.phoneInput?.let { VerifyCodeInputHelper.bind(dialog ?: return, it) }

        binding?.tvPrivacy?.apply {
            // Both bracketed titles must appear verbatim in this text, since indexOf returns -1
            // otherwise. Here the privacy title spans indices 7 to 13 and the service title spans
            // 13 to 19.
            val originalText = "我已阅读并同意《隐私政策》《服务协议》"

            val spannableStringBuilder = SpannableStringBuilder(originalText)

            val clickablePrivacyPolicy = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseWebViewActivity.start(getHostActivity(), AgreementUrls.privacyUrl, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Link text uses the primary color with no underline.
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }
            spannableStringBuilder.setSpan(
                clickablePrivacyPolicy, originalText.indexOf("《隐私政策》"),
                originalText.indexOf("《隐私政策》") + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val clickableUserAgreement = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseWebViewActivity.start(getHostActivity(), AgreementUrls.userAgreementUrl, "服务协议")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }

            spannableStringBuilder.setSpan(
                clickableUserAgreement, originalText.indexOf("《服务协议》"),
                originalText.indexOf("《服务协议》") + "《服务协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            text = spannableStringBuilder
            // Without LinkMovementMethod the ClickableSpans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun applyTransparentStatusBar(window: Window?) {
        try {
            // On Lollipop and later, a null window returns through the elvis operator; otherwise
            // the bar background is drawn transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window?.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    setStatusBarColor(Color.TRANSPARENT)
                } ?: return
            }
            if (window == null) {
                return
            }
            // Adds dark status-bar icons while keeping the flags set in initDialog; the
            // light-status-bar flag takes effect only from Android M. Any exception is printed and
            // ignored.
            window.getDecorView().systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showVerifyCodeDialog() {
        // Uses the child fragment manager, so the code dialog is nested under this one. It is
        // opened both from submitLogin and from the send-code observer.
        LoginVerifyCodeInputOp2Dialog.newInstance(childFragmentManager)
    }
}
