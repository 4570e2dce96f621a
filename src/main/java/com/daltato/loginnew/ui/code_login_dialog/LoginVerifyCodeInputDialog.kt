/*
 * Shows a non-cancelable verification-code dialog for phone login, sharing the activity-scoped
 * LoginPhoneViewModel and its LoginVMBlock with the host screen. initDialog clears any old code,
 * inflates the data-bound layout wired to the view model and ClickHandler, and attaches
 * VerifyCodeInputHelper to the code field, which onDismiss later releases. Observers set up in
 * onCreateView close the dialog on a successful login and warn when a sent code reports tips.
 * ClickHandler checks the code, then asks for device-info consent before logging in, or resends
 * the code, or exits the host activity.
 */
package com.daltato.loginnew.ui.code_login_dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.daltato.data.protocol.Resource
import com.daltato.feature_block.status_ui.data_binding_utils.DataBindingManager
import com.daltato.loginnew.R
import com.daltato.loginnew.databinding.LoginnewDialogLoginVerifyCodeInputBinding
import com.daltato.loginnew.dialog.ShowReadDeviceInfoTipDialog
import com.daltato.loginnew.ui.LoginVMBlock
import com.daltato.utils.system.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.syrenex.SyreNexTracker
import loginrequire.LoginRequireHelper
import login.ui.LoginPage
import login.ui.LoginType
import sb.dataOrNull
import sb.onSuccess
import app.screen.DensityUtils
import app.screen.ScreenTool
import app.input.VerifyCodeInputHelper
import app.status.withErrorInterceptor
import app.statusui.StatusBinder
import util.KeyboardUtils

@AndroidEntryPoint
class LoginVerifyCodeInputDialog : Hilt_LoginVerifyCodeInputDialog() {

    companion object {
        /**
         * Returns null without showing anything when no FragmentManager is given.
         */
        fun show(fm: FragmentManager?): LoginVerifyCodeInputDialog? {
            if (fm != null) {
                val dlg = LoginVerifyCodeInputDialog()
                dlg.showDialog(fm)
                return dlg
            }
            return null
        }
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private val viewModel: LoginPhoneViewModel by activityViewModels()
    private val vmBlock: LoginVMBlock by lazy { viewModel.loginVMBlock }

    private val clickHandler by lazy { ClickHandler() }

    private var binding: LoginnewDialogLoginVerifyCodeInputBinding? = null

    @Inject
    lateinit var handleStatus: StatusBinder

    override fun getLayoutRes(): Int {
        return R.layout.loginnew_dialog_login_verify_code_input
    }

    fun createBinding(): LoginnewDialogLoginVerifyCodeInputBinding {
        val layoutId = R.layout.loginnew_dialog_login_verify_code_input
        val layoutInflater = LayoutInflater.from(context)

        // The init block injects the shared view model and click handler into the binding before
        // it is returned.
        return DataBindingManager.create(layoutId, layoutInflater, null, this) { dataBinding: LoginnewDialogLoginVerifyCodeInputBinding ->
            dataBinding.viewModel = this@LoginVerifyCodeInputDialog.viewModel
            dataBinding.clickHandler = this@LoginVerifyCodeInputDialog.clickHandler
        }.initialBinding as LoginnewDialogLoginVerifyCodeInputBinding
    }

    override fun initDialog(dialog: Dialog?) {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Consuming KEYCODE_BACK together with the two cancel flags means the dialog leaves only
        // through its own buttons or a successful login.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        // Clearing first makes the field start empty even though the block outlives this dialog.
        vmBlock.clearCode()

        binding = createBinding()
        // If no binding exists, the method returns here and the input helper is never bound.
        dialog?.setContentView(binding?.root ?: return)

        binding?.codeInput?.let { dialog?.let { currentDialog -> VerifyCodeInputHelper.bind(currentDialog, it) } }
    }

    override fun setupWindow(window: Window?, params: WindowManager.LayoutParams) {
        window?.let { setTransparentBackground(it) }

        params.gravity = Gravity.CENTER
        // Width is the screen width less 60dp, e.g. a 1080px screen at density 3 gives 1080 - 180
        // = 900px.
        params.width = ScreenTool.getScreenWidth(requireContext()) - DensityUtils.dipToPx(requireContext(), 60F)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A dialog recreated from saved state is closed at once instead of being shown again.
        if (savedInstanceState != null) {
            super.dismiss()
        }
    }

    private fun bindObservers() {
        handleStatus.setLifecycleOwner(this)
        // The predicate passed here accepts every Resource.Error.
        handleStatus.bind(this, viewModel.statusFlow.withErrorInterceptor(ErrorPredicate))

        // These observers use the fragment itself as lifecycle owner, so they stay active until
        // the fragment is destroyed.
        vmBlock.loginResult.observe(this) {
            it.onSuccess {
                dismissSafely()
            }
        }

        vmBlock.sendCodeResult.observe(this) { authCodeResult ->
            val authCode = authCodeResult.dataOrNull()
            authCodeResult.onSuccess {
                // The toast appears only on success and only when the returned code data asks for
                // tips.
                if (authCode?.showTips() == true) {
                    ToastUtils(requireContext()).showLong("今日获取验收码将达上限，请谨慎操作")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindObservers()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val localBinding = binding
        // Release runs only when both a binding and a context still exist; otherwise the helper is
        // left as is.
        val codeInput = localBinding?.codeInput ?: return
        VerifyCodeInputHelper.release(context ?: return, codeInput)
    }

    inner class ClickHandler {
        fun dismissDialog() {
            dismiss()
        }

        fun onConfirm() {
            val code = vmBlock.getCode()
            // The tracking event fires on every press, before the code is checked.
            SyreNexTracker.trackShortcutLogin(LoginType.PHONE_LOGIN_NO_SIM)

            // Codes shorter than four characters, such as "123", or null or empty ones, only show
            // a toast.
            if (code.isNullOrEmpty() || code.length < 4) {
                ToastUtils(requireContext()).showShort("请输验证码")
                return
            }
            KeyboardUtils.hideSoftInput(activity, binding?.codeInput)
            // The login request is sent only from the tip dialog's callback.
            ShowReadDeviceInfoTipDialog.show(
                activity,
                childFragmentManager
            ) {
                vmBlock.loginWithCode(3)
            }
        }

        fun onResend() {
            // A null limit state counts as not limited, so the resend goes ahead.
            if (vmBlock.codeLimitState.value == true) {
                return
            }
            vmBlock.onSendCodeClick()
        }

        fun onExit() {
            KeyboardUtils.hideKeyboard(requireActivity())
            val hostActivity = activity ?: return

            // The require-login flag is cleared before the host activity is finished.
            LoginRequireHelper.instance.setRequireLogin(hostActivity, false)
            hostActivity.finish()
            SyreNexTracker.trackPageView(LoginPage.OLD_LOGIN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    private object ErrorPredicate : (Resource.Error) -> Boolean {
        override fun invoke(error: Resource.Error): Boolean {
            return true
        }
    }
}
