/*
 * Drives the code-login screen: it inflates a data-bound layout that is wired to an
 * activity-scoped AuthCodeLoginViewModel and an AuthCodeActions handler, then calls AuthManager by
 * channel and watches the send-code result. The view model and its loginBlock are the shared
 * state. AuthManager's loading callbacks flip the view model's loading flag, and the layout's
 * actions read and write loginBlock. A login click runs a fixed chain: input validation, then an
 * agreement step unless the agreement is already checked, then the device-info tip, whose
 * confirmation starts loginBlock.loginWithCode.
 */
package com.daltato.loginnew.ui.code_login_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import agreement.AgreementUrls
import appcore.ChannelChecker
import app.auth.AuthManager
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.feature_block.status_ui.data_binding_utils.DataBindingManager
import com.daltato.loginnew.R
import com.daltato.loginnew.databinding.LoginFragmentAuthCodeLoginBinding
import com.daltato.loginnew.dialog.LoginDialogActivity
import com.daltato.loginnew.dialog.ShowReadDeviceInfoTipDialog
import com.daltato.loginnew.ui.LoginVMBlock
import com.daltato.utils.system.toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import login.LoginAgreementDialog
import app.login3.LoginNavigator
import sb.dataOrNull
import sb.onSuccess
import app.session.UserSession
import app.text2.Validators

/**
 * 验证码登录 Fragment
 *
 * 处理验证码发送、输入校验、登录流程
 */
@AndroidEntryPoint(Fragment::class)
class AuthCodeLoginFragment : Hilt_AuthCodeLoginFragment() {

    /**
     * Assigned in onCreateView and read by resetInput; it is nullable because it only has a value
     * once the view is inflated.
     */
    private var binding: LoginFragmentAuthCodeLoginBinding? = null

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type
     * through activityViewModels shares one instance and its state.
     */
    private val viewModel: AuthCodeLoginViewModel by activityViewModels()

    // 持有 LoginVMBlock
    private val loginBlock: LoginVMBlock by lazy { viewModel.loginBlock }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The lambda receives the new binding and attaches the view model and a fresh
        // AuthCodeActions, which the layout's expressions call.
        binding = DataBindingManager.create<LoginFragmentAuthCodeLoginBinding>(
            R.layout.login_fragment_auth_code_login, inflater, container, viewLifecycleOwner
        ) {
            it.viewModel = viewModel
            it.actions = AuthCodeActions()
        }.initialBinding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so returning to this fragment's view calls AuthManager
        // again.
        bindAgreementCheck()
        //设置监听
        observeResult()
    }

    /**
     * 按渠道调用 AuthManager,回调中更新加载状态
     */
    private fun bindAgreementCheck() {
        // Only the first matching channel runs. The first two call requestLoginToken with a fixed
        // string for their channel, and any other channel calls fetchPhoneInfo. Every branch
        // passes the same pair of loading callbacks.
        when {
            ChannelChecker.isGcdkxjChannel() -> {
                AuthManager.requestLoginToken(
                    context,
                    "+b/LDmi2zx16Y0Yj7bk6ta+M6gcPSghfGdzG/Ek28Vcp7o/bARwk7wCDqjWR/+87FdMzBi+U8KuK1fyd61eUcQ9wTcTnExaWmd6U7xGTVFvn+EbA/K6cBbio7Tg8T/NfI8gJ+Nld/ytUN5sfd+ZkHdCgxwIJuDl8VZ592ed5ZxNo8weSmrnaXENW4dyZrSWtSPs3Z9/7aJic89ePFtpS+7ga4R/kOOGO2VFpbB7XpiN92gmfskoR+b5nrFJmzSjqwUh8Yh8FCSP1KSNt4o+wsyXBwB1oAp6HT2zqWxtE5kurIGwCNS2qCw==",
                    onLoginLoading = {
                        viewModel.setLoadingState(true)
                    },
                    onLoginLoadingEnd = {
                        viewModel.setLoadingState(false)
                    }
                )
            }

            ChannelChecker.isGongdiChannel() -> {
                AuthManager.requestLoginToken(
                    context,
                    "Hb2vXB90Q1zOzR1jXkv+hoKPczRiWpx5rtYAoI1bu/Shna60VdZO+aIOT6G3E3MOJDyacODpk6u696PY6GMR2Dv028jj/kcPpxUl80Z/zbj4WIobFh94F49Ah3TJsD9ymt/lawGtJDypMCDLSHKVQZCtHyNycQyqci2kfkRPeSoi5GZhIEX3OlVk7CALYZuIhYk3q08gxtnrRV9V+MLI8QbmNOtvBeNthpW6vSRYxkIeM0u3rdn2unQdsARmt4d8IZToopcOc+4RR8O3Q0wTinppBp+qaf+T62cC7i0EqlQ2VeOqWVZX9Q3yeF9+FJb5",
                    onLoginLoading = {
                        viewModel.setLoadingState(true)
                    },
                    onLoginLoadingEnd = {
                        viewModel.setLoadingState(false)
                    }
                )
            }

            else -> {
                AuthManager.fetchPhoneInfo(
                    context,
                    onLoginLoading = {
                        viewModel.setLoadingState(true)
                    },
                    onLoginLoadingEnd = {
                        viewModel.setLoadingState(false)
                    }
                )
            }
        }

    }


    /**
     * 验证码发送结果
     */
    private fun observeResult() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is not stacked
        // when the view is recreated.
        loginBlock.sendCodeResult.observe(viewLifecycleOwner) {
            // data is read before onSuccess. If it is null, limit() is skipped and no toast
            // appears.
            val data = it.dataOrNull
            it.onSuccess {
                // Compared with true because the safe call yields Boolean?, so a null data counts
                // as no limit.
                if (data?.limit() == true) {
                    ToastUtils(context).showShort("该手机号获取次数已达上限")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * DataBinding 事件处理类
     */
    inner class AuthCodeActions {

        fun requestAuthCode() {
            // An invalid phone number exits silently, with no toast.
            if (!Validators.isChinaPhone(loginBlock.getPhone())) return
            // requireLogin is called only when no session exists, and sendCode still runs
            // afterwards in both cases.
            if (!UserSession.isLoggedIn()) {
                activity?.let {
                    UserSession.requireLogin(it)
                }
            }
            viewModel.sendCode()
        }

        fun onLoginClick() {
            // 验证码错误校验
            viewModel.validateInput()?.let {
                ToastUtils(context).showShort(it)
                return
            }
            // When the agreement is already checked, the agreement step is skipped and the flow
            // goes straight to the device-info tip.
            if (loginBlock.isAgreementChecked()) {
                showReadDeviceInfoTip()
                return
            }
            // When the agreement is not checked, this channel uses the in-place dialog and other
            // channels open LoginDialogActivity. Both paths then mark the agreement as checked and
            // continue to the tip.
            if (ChannelChecker.isGongdiChannel()) {
                showAgreementDialog {
                    loginBlock.checkAgreement()
                    showReadDeviceInfoTip()
                }
            } else {
                context?.let {
                    LoginDialogActivity.start(it, 2, true) {
                        loginBlock.checkAgreement()
                        showReadDeviceInfoTip()
                    }
                }
            }

        }

        fun openUserAgreement() {
            BaseWebViewActivity.start(
                activity,
                AgreementUrls.userAgreementUrl,
                "服务协议"
            )
        }

        fun openPrivacyPolicy() {
            BaseWebViewActivity.start(
                activity,
                AgreementUrls.privacyUrl,
                "隐私政策"
            )
        }

        fun resetInput() {
            // Clears the code field in the view and the phone in loginBlock together.
            binding?.codeInput?.setText("")
            loginBlock.clearPhone()
        }

        fun finishAndNavigate() {
            // The captured activity is finished first and then passed to LoginNavigator. Nothing
            // happens if the fragment has no activity.
            activity?.let {
                it.finish()
                LoginNavigator.navigateTo(
                    activity = it,
                    isFromAuthClick = true
                )
            }

        }

        /**
         * 显示登录协议弹窗
         */
        private fun showAgreementDialog(onLoginSuccess: () -> Unit) {
            // Returns without showing anything when there is no activity, so onLoginSuccess never
            // runs in that case.
            val activity = activity ?: return
            val dialog = LoginAgreementDialog(activity)
            dialog.confirmCallback = {
                onLoginSuccess()
            }
            dialog.show()
        }

        /**
         * 显示读取设备信息提示弹窗,确认后执行登录
         */
        private fun showReadDeviceInfoTip() {
            ShowReadDeviceInfoTipDialog.show(
                activity,
                childFragmentManager
            ) {
                // Runs only when the tip's confirm callback fires. This is the one place in the
                // fragment that starts a code login.
                loginBlock.loginWithCode(4)
            }
        }

    }

}
