/*
 * Shows a full-screen, non-cancelable dialog for entering a verification code, sharing
 * LoginPhoneOp2ViewModel with its activity. initDialog resets the code, inflates a data-bound
 * layout wired to VerifyInputClickProxy, and starts login on its own once four characters are
 * typed. observeViewModel, run from onCreateView, binds status handling and watches send-code
 * results for a limit warning. VerifyCodeInputHelper is bound to the input view in initDialog and
 * released in onDismiss.
 */
package com.daltato.loginnew.ui.code_login_dialog.op2

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.status.withErrorInterceptor
import app.statusui.StatusBinder
import com.daltato.feature_block.status_ui.data_binding_utils.DataBindingManager
import com.daltato.loginnew.R
import com.daltato.loginnew.databinding.LoginDialogLoginVerifyCodePageInputBinding
import com.daltato.model.account.AuthCodeEntity
import com.daltato.utils.system.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import app.input.VerifyCodeInputHelper
import sb.dataOrNull
import sb.onSuccess
import util.KeyboardUtils
import javax.inject.Inject

@AndroidEntryPoint
class LoginVerifyCodeInputOp2Dialog : Hilt_LoginVerifyCodeInputOp2Dialog() {

    private var binding: LoginDialogLoginVerifyCodePageInputBinding? = null

    /**
     * activityViewModels scopes the ViewModel to the host activity, so the phone number and
     * countdown outlive this dialog.
     */
    private val viewModel: LoginPhoneOp2ViewModel by activityViewModels()

    private val vmBlock by lazy { viewModel.vmBlock }

    @Inject
    lateinit var handleStatus: StatusBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is dismissed at once instead of being rebuilt from saved state.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.login_dialog_login_verify_code_page_input
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Observers use the fragment itself as lifecycle owner, so they stay active until the
        // fragment is destroyed, not just its view.
        observeViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initDialog(dialog: Dialog?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = dialog?.window
            if (window != null) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
                val decorView = window.decorView
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        // The dialog can be closed only through the proxy's close or a dismiss call, not by back
        // press or an outside touch.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Clears any code left from an earlier display before the view is bound.
        vmBlock.clearCode()
        inflateBinding()
        // This call must come after the systemUiVisibility assignment above, because that
        // assignment replaces all flags while this call ORs the light-status-bar flag into them.
        makeStatusBarTransparent(dialog?.window)
        // If inflation yields no binding, the method returns here and neither the input helper nor
        // the text watcher is attached.
        dialog?.setContentView(binding?.root ?: return)
        binding?.verifyCodeView?.apply {
            dialog?.let {
                VerifyCodeInputHelper.bind(dialog, this)
            }
        }
        binding?.verifyCodeView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This fires on every change that leaves exactly four characters, so editing back
                // to four after a deletion requests login again.
                if (s != null && s.length == 4) {
                    KeyboardUtils.hideSoftInput(activity, binding?.verifyCodeView)
                    vmBlock.loginWithCode(5)
                }
            }

        })
    }

    private fun inflateBinding() {
        binding = DataBindingManager.create<LoginDialogLoginVerifyCodePageInputBinding>(
            R.layout.login_dialog_login_verify_code_page_input,
            LayoutInflater.from(context),
            null,
            this
        ) { pageBinding: LoginDialogLoginVerifyCodePageInputBinding ->
            pageBinding.viewModel = viewModel
            pageBinding.listener = VerifyInputClickProxy()
        }.initialBinding
    }

    private fun observeViewModel() {
        handleStatus.setLifecycleOwner(this)
        handleStatus.bind(
            this,
            viewModel.statusHandler.withErrorInterceptor {
                // Every error reaches the interceptor, which returns true for each one.
                true
            }
        )
        vmBlock.sendCodeResult.observe(this) { result ->
            val entity: AuthCodeEntity? = result.dataOrNull()
            // The long toast shows only for a successful result whose entity reports showTips.
            // Failures and null data are ignored here.
            result.onSuccess {
                if (entity != null && entity.showTips()) {
                    ToastUtils(requireContext()).showLong("今日获取验收码将达上限，请谨慎操作")
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Undoes the VerifyCodeInputHelper.bind from initDialog. It is skipped when there is no
        // binding or the fragment has no context.
        binding?.verifyCodeView?.let {
            context?.run {
                VerifyCodeInputHelper.release(this, it)
            }
        }
    }

    private fun makeStatusBarTransparent(window: Window?) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = window ?: return
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            }
            val window = window ?: return
            // ORs into the existing flags so the fullscreen and stable-layout flags set in
            // initDialog stay on.
            var decorViewFlags = window.decorView.systemUiVisibility
            decorViewFlags = decorViewFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility = decorViewFlags
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun newInstance(fm: FragmentManager?): LoginVerifyCodeInputOp2Dialog? {
            // Returns null without creating a dialog when no FragmentManager is given. Otherwise
            // the dialog has already been asked to show when it is returned.
            val fm = fm ?: return null
            val dialog = LoginVerifyCodeInputOp2Dialog()
            dialog.showDialog(fm)
            return dialog
        }
    }

    inner class VerifyInputClickProxy {

        /**
         * One bottom sheet instance is created per proxy and reused for each showUnReceiveDialog
         * call.
         */
        private val dialog = UnReceiveVerifyCodeDialog()

        fun close() {
            dismiss()
        }

        fun onSubmit() {
            // While the code-limit flag is true the tap does nothing. A null or false value lets
            // the send go through.
            if (vmBlock.codeLimitState.value == true) {
                return
            }
            vmBlock.onSendCodeClick()
        }

        fun showUnReceiveDialog() {
            dialog.show(childFragmentManager, "UnReceiveVerifyCodeDialog")
        }
    }
}
