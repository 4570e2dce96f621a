/*
 * Shows a centred, non-cancellable dialog where the user types a phone number, agrees to linked
 * privacy and service terms, and asks for a login code. It shares one LoginPhoneViewModel with the
 * host activity, and reaches the phone, send and one-key-login state through that model's
 * LoginVMBlock. A tap on get-code goes through ClickHandler, which may first open
 * LoginDialogActivity before asking the block for a code. The send result comes back through the
 * observed sendCodeResult, and handleAuthCodeResult then either shows a limit toast or opens
 * LoginVerifyCodeInputDialog as a child dialog.
 */
package com.daltato.loginnew.ui.code_login_dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import agreement.AgreementUrls
import app.input.VerifyCodeInputHelper
import app.syrenex.SyreNexTracker
import sb.dataOrNull
import sb.onSuccess
import app.screen.DensityUtils
import app.screen.ScreenTool
import app.session.UserSession
import app.sim.SimHelper
import app.status.withErrorInterceptor
import app.statusui.StatusBinder
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.data.protocol.Resource
import com.daltato.feature_block.status_ui.data_binding_utils.DataBindingManager
import com.daltato.loginnew.R
import com.daltato.loginnew.databinding.LoginnewDialogLoginPhoneInputBinding
import com.daltato.loginnew.dialog.LoginDialogActivity
import com.daltato.loginnew.ui.LoginVMBlock
import com.daltato.model.account.AuthCodeEntity
import com.daltato.utils.system.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import login.ui.LoginType
import util.KeyboardUtils

@AndroidEntryPoint
class LoginPhoneInputDialog : Hilt_LoginPhoneInputDialog() {

    /**
     * Scoped to the host activity, so the model and its LoginVMBlock outlive this dialog and are
     * shared with other fragments of the same activity that use activityViewModels.
     */
    private val viewModel: LoginPhoneViewModel by activityViewModels()

    @Inject
    lateinit var handleStatus: StatusBinder

    private val loginVMBlock: LoginVMBlock by lazy { viewModel.loginVMBlock }
    private val clickHandler: ClickHandler by lazy { ClickHandler() }

    override fun getLayoutRes(): Int = R.layout.loginnew_dialog_login_phone_input

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers use the fragment itself as lifecycle owner, so they are registered once per
        // view creation but live until the fragment is destroyed.
        bindObservers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance dismisses itself at once rather than rebuilding its dialog from
        // saved state.
        if (savedInstanceState != null) {
            super.dismiss()
        }
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        window?.apply {
            setTransparentBackground(this)
        }
        lp.gravity = Gravity.CENTER
        // Leaves a 60dp total horizontal margin; for example, a 1080px-wide screen at density 3
        // gives 1080 - 180 = 900px.
        lp.width = ScreenTool.getScreenWidth(requireContext()) - DensityUtils.dipToPx(requireContext(), 60f)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }

    override fun initDialog(dialog: Dialog?) {
        // Touching outside and the back key both fail to close the dialog, because the key
        // listener returns true for every back event and so consumes it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // If no binding is produced, initDialog returns here and the phone helper and agreement
        // links are never set up.
        dialog?.setContentView(createBinding()?.root ?: return)
        dialog?.findViewById<EditText>(R.id.edPhoneInput)?.let { editText ->
            VerifyCodeInputHelper.bind(dialog, editText)
        }
        dialog?.findViewById<TextView>(R.id.tvPrivacy)?.let { textView ->
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("我已阅读并同意")
            val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(textView.context, R.color.colorPrimary)
            )
            // The prefix is 7 characters long, so both start and end equal 7 and the first link
            // spans 7 to 13.
            var start = spannableStringBuilder.length
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseWebViewActivity.start(
                        getHostActivity(),
                        AgreementUrls.privacyUrl,
                        "隐私政策"
                    )
                }

                // Sets the link colour and removes the default underline that ClickableSpan would
                // otherwise draw.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = textView.resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }
            var end = spannableStringBuilder.length
            spannableStringBuilder.append("《隐私政策》")
            spannableStringBuilder.setSpan(
                clickableSpan,
                end,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                start,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val agreementColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(textView.context, R.color.colorPrimary)
            )
            // Both indexes are taken before the append, so the second link covers its 6 appended
            // characters, 13 to 19.
            start = spannableStringBuilder.length
            end = spannableStringBuilder.length
            spannableStringBuilder.append("《服务协议》")
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BaseWebViewActivity.start(
                        getHostActivity(),
                        AgreementUrls.userAgreementUrl,
                        "服务协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = textView.resources.getColor(R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            }, end, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(
                agreementColorSpan,
                start,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // SpannedString makes an immutable copy of the built text.
            textView.text = SpannedString(spannableStringBuilder)
            // ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun createBinding(): LoginnewDialogLoginPhoneInputBinding? =
        DataBindingManager.create(
            R.layout.loginnew_dialog_login_phone_input,
            LayoutInflater.from(context),
            null,
            this
        ) { binding: LoginnewDialogLoginPhoneInputBinding ->
            binding.apply {
                viewModel = this@LoginPhoneInputDialog.viewModel
                handler = clickHandler
                // The SIM check runs once, when the binding is created, and is not refreshed
                // afterwards.
                checked = SimHelper.isSimReady(requireContext())
            }
        }.initialBinding as LoginnewDialogLoginPhoneInputBinding?

    private fun bindObservers() {
        handleStatus.setLifecycleOwner(this)
        // The interceptor lambda returns true for every error it is given.
        handleStatus.bind(
            this,
            viewModel.statusFlow.withErrorInterceptor { true })
        loginVMBlock.sendCodeResult.observe(this, ::handleAuthCodeResult)
    }

    /**
     * Acts only on a successful result. If showTips is true, a long toast is shown and the limit
     * is treated as false, so the code dialog still opens. Otherwise a limit() of true shows a
     * short toast and no dialog, and a null entity also opens the dialog.
     */
    private fun handleAuthCodeResult(resource: Resource<AuthCodeEntity?>) {
        val authCodeEntity = resource.dataOrNull()
        resource.onSuccess {
            val limit = if (authCodeEntity?.showTips() == true) {
                ToastUtils(requireContext()).showLong("今日获取验收码将达上限，请谨慎操作")
                false
            } else {
                authCodeEntity?.limit() == true
            }
            if (limit) {
                ToastUtils(requireContext()).showShort("该手机号获取次数已达上限")
            } else {
                showVerifyCodeDialog()
            }
        }
    }

    private fun showVerifyCodeDialog() {
        // Using the child manager nests the code dialog under this one.
        val fm = childFragmentManager
        LoginVerifyCodeInputDialog.show(fm)
    }

    inner class ClickHandler {

        fun onCloseClick() {
            // Only clears the phone in the block; the dialog itself stays open.
            loginVMBlock.clearPhone()
        }

        fun onGetCodeClick() {
            // Makes sure UserSession is initialized before the phone is read and any request is
            // made.
            if (!UserSession.isInitialized()) {
                context?.let { UserSession.initialize(it) }
            }
            val phone = loginVMBlock.getPhone()
            SyreNexTracker.trackShortcutLogin(LoginType.PHONE_LOGIN_NO_SIM)
            val ctx = context ?: return
            // When checkPhone rejects the number, the click ends here without hiding the keyboard
            // or tracking anything further.
            if (!SimHelper.checkPhone(ctx, phone)) {
                return
            }
            // With a ready SIM, the login activity is opened first and the code is requested afterwards
            if (SimHelper.isSimReady(ctx) && !loginVMBlock.isOneKeyLoginTried()) {
                // The callback marks one-key login as tried, so a later tap skips the activity and
                // requests the code directly.
                LoginDialogActivity.start(ctx, 2, true) {
                    loginVMBlock.markOneKeyLoginTried()
                    KeyboardUtils.hideKeyboard(activity)
                    requestCode()
                }
                return
            }
            KeyboardUtils.hideKeyboard(activity)
            requestCode()
        }

        // Sends a new code when allowed, otherwise goes straight to code entry
        fun requestCode() {
            // The same tracking event was already sent by onGetCodeClick, so a click that reaches
            // this method records it twice.
            SyreNexTracker.trackShortcutLogin(LoginType.PHONE_LOGIN_NO_SIM)
            if (loginVMBlock.canSendCode()) {
                // The outcome arrives through sendCodeResult, and handleAuthCodeResult then
                // decides whether to open code entry.
                loginVMBlock.requestCode()
                return
            }
            showVerifyCodeDialog()
        }
    }

    companion object Launcher {

        /**
         * Returns null and shows nothing when no FragmentManager is given.
         */
        fun show(fm: FragmentManager?): LoginPhoneInputDialog? = fm?.let {
            LoginPhoneInputDialog().apply {
                showDialog(it)
            }
        }
    }
}
