/*
 * Shows a one-tap phone-number login, either as a full-screen page or as a centred dialog
 * depending on dialogMode, and reports outcomes to the host as integer codes through the public
 * callback properties. The host creates it with show, whose configuration block sets the
 * callbacks, protocol links and agreement text before the dialog is shown. setupDialog keeps the
 * window hidden while the auth service pre-logs in and fetches the masked number. Only then does
 * it fill in the number, slogan and clickable agreement line and make the window visible. Pressing
 * OK with the agreement checked opens a device-info tip, after which a login token is requested
 * and passed back.
 */
package com.daltato.loginnew

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import appcore.ChannelChecker
import appcore.SpHelper
import app.auth.AuthService
import com.daltato.auth.UMengAuthImpl
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.loginnew.dialog.ShowReadDeviceInfoTipDialog
import com.daltato.page.BaseDialogFragment
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible
import loading.LoadingHelper
import app.screen.DensityUtils
import app.screen.ScreenTool
import app.share.SocialAppChecker
import util.AppManager

class AuthFragment : BaseDialogFragment() {

    /**
     * Called with 1 and an empty string once the phone info has loaded and the window is shown, or
     * with -1 and the error message when pre-login or phone info fails.
     */
    var onAuthResult: ((Int, String) -> Unit)? = null

    /**
     * Receives 1 for the switch link, 2 when token retrieval starts, 3 for the phone-login icon
     * and 4 for the WeChat icon.
     */
    var onButtonClick: ((Int) -> Unit)? = null

    /**
     * Receives 0 with an empty string when OK is pressed unchecked, 1 with the login token on
     * success, and -1 with the error text when token retrieval fails.
     */
    var onAgreementRejected: ((Int, String) -> Unit)? = null

    var onAgreementChecked: ((Boolean) -> Unit)? = null

    /**
     * first is the label shown between 《 and 》 in the agreement line, and third runs when that
     * label is tapped.
     */
    var firstProtocolLink: Triple<String, String, () -> Unit>? = null

    var secondProtocolLink: Triple<String, String, () -> Unit>? = null

    var agreementPrefix: String? = null

    var agreementSuffix: String? = null

    private var phoneNumberView: TextView? = null

    private var sloganView: TextView? = null

    private var switchView: TextView? = null

    private var okView: TextView? = null

    private var agreementView: TextView? = null

    private var agreementCheckBox: CheckBox? = null

    private var phoneLoginIcon: ImageView? = null

    private var wxLoginIcon: ImageView? = null

    private var loadingHelper: LoadingHelper? = null

    private var authManager: AuthService? = null

    /**
     * Read from preferences in onCreate and used by setupDialog to decide whether the WeChat icon
     * is offered.
     */
    private var privacyGranted: Boolean = false


    /**
     * AUTH_PAGE_LOGIN selects the full-screen page layout, back-key handling and side icons; any
     * other value selects the compact, non-cancelable dialog.
     */
    var dialogMode: Int = AUTH_PAGE_LOGIN

    companion object {
        const val AUTH_TAG = "auth_fragment_tag"
        const val AUTH_PAGE_LOGIN = 1

        fun show(
            manager: FragmentManager, configuration: AuthFragment.() -> Unit
        ): AuthFragment {
            // Only one instance may exist under AUTH_TAG, so an earlier one found under the tag is
            // dismissed before the new one is added.
            val oldFragment = manager.findFragmentByTag(AUTH_TAG)
            if (oldFragment != null) {
                (oldFragment as? AuthFragment)?.closeFragment()
            }
            return AuthFragment().apply {
                // The configuration block runs before show, so dialogMode and the callbacks
                // already hold the host's values when the dialog is built.
                configuration(this)
            }.apply {
                show(manager, AUTH_TAG)
            }
        }
    }


    override fun getLayoutResId(): Int {
        return if (dialogMode == AUTH_PAGE_LOGIN) {
            R.layout.login_activity_one_key_port_page
        } else {
            R.layout.login_activity_one_key_port_dialog
        }
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        if (dialogMode == AUTH_PAGE_LOGIN) {
            window?.setWindowAnimations(R.style.bottomAnim)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
        } else {
            // With a 1080 px wide screen at density 3, the 24 dp padding is 72 px, so the dialog
            // width is 1080 - 144 = 936 px.
            val horizontalPadding = DensityUtils.dipToPx(context, 24f)
            lp.width = ScreenTool.getScreenWidth(context) - horizontalPadding * 2
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        dialog ?: return
        // The window stays hidden until getPhoneInfo succeeds; if either auth step fails, the
        // dialog is dismissed without ever appearing.
        dialog.window?.decorView.gone()
        loadingHelper = LoadingHelper(dialog.window?.decorView as ViewGroup)
        disableCanceledOnTouchOutside(dialog)
        // Let the content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dialog.window?.let { window ->
                val attr = window.attributes
                attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attr
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        if (dialogMode == AUTH_PAGE_LOGIN) {
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back on the login page dismisses the dialog and then exits the whole app,
                    // and the listener still returns false so the key event is not consumed.
                    super.dismiss()
                    AppManager.getInstance().exitApp(dialog.context)
                }
                false
            }
            setupWindowFlags(dialog.window)
            phoneLoginIcon = dialog.findViewById(R.id.ivPhoneLogin)
            wxLoginIcon = dialog.findViewById(R.id.ivWxLogin)
            phoneLoginIcon?.setOnClickListener {
                onPhoneLoginClick(it)
            }
            // The WeChat icon is shown and clickable only when WeChat is installed and privacy has
            // been granted or the channel is Gongdi; otherwise it is hidden.
            if (SocialAppChecker.isWeChatInstalled(dialog.context) &&
                (privacyGranted || ChannelChecker.isGongdiChannel())
            ) {
                wxLoginIcon?.visible()
                wxLoginIcon?.setOnClickListener {
                    onWxLoginClick(it)
                }
            } else {
                wxLoginIcon?.gone()
            }
        } else {
            configureNonCancelable(dialog)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        phoneNumberView = dialog.findViewById(R.id.tvNumber)
        sloganView = dialog.findViewById(R.id.tvSlogan)
        switchView = dialog.findViewById(R.id.tvSwitch)
        okView = dialog.findViewById(R.id.tvOk)
        agreementView = dialog.findViewById(R.id.tvAgreement)
        agreementView?.movementMethod = LinkMovementMethod.getInstance()
        agreementView?.highlightColor = Color.TRANSPARENT
        agreementCheckBox = dialog.findViewById(R.id.cbAgreement)

        switchView?.setOnClickListener {
            onSwitchClick(it)
        }
        okView?.let {
            // Taps on OK closer than 2000 ms after the last accepted tap are ignored, which keeps
            // the device-info tip from opening twice.
            setThrottledClickListener(it, View.OnClickListener { view ->
                onOkClick(view)
            }, 2000L)
        }
        agreementCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementCheckedChange(buttonView, isChecked)
        }

        // Phone info is requested only after pre-login succeeds, and both failure paths report -1
        // with the message after dismissing.
        authManager?.preLogin(2, onSuccess = {
            authManager?.getPhoneInfo(onSuccess = { info ->
                dialog.window?.decorView.visible()
                onAuthResult?.invoke(1, "")
                phoneNumberView?.text = info.phoneNumber
                sloganView?.text = info.protocolName

                agreementView?.let { textView ->
                    val ss = SpannableStringBuilder()
                    ss.append(agreementPrefix)
                    val color = ContextCompat.getColor(dialog.context, R.color.colorPrimary)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    // start and umengStart hold the same offset, the end of the prefix, so the
                    // colour span begins at the first 《.
                    val start = ss.length
                    val umengAuth = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            BaseWebViewActivity.start(getActivity(), info.protocolUrl)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }
                    val umengStart = ss.length
                    // With a prefix of "Agree " (length 6) and protocol name "Terms", "《Terms》"
                    // fills offsets 6 to 13, and that range opens the protocol page.
                    ss.append("\u300a${info.protocolName}\u300b")
                    ss.setSpan(umengAuth, umengStart, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    firstProtocolLink?.let { link ->
                        val first = object : ClickableSpan() {
                            override fun onClick(v: View) {
                                link.third()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        }
                        val firstStart = ss.length
                        ss.append("\u300a${link.first}\u300b")
                        ss.setSpan(first, firstStart, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    secondProtocolLink?.let { link ->
                        val second = object : ClickableSpan() {
                            override fun onClick(v: View) {
                                link.third()
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                            }
                        }
                        val secondStart = ss.length
                        ss.append("\u300a${link.first}\u300b")
                        ss.setSpan(second, secondStart, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    // The colour covers every bracketed link appended so far, but neither the
                    // prefix nor the suffix appended after it.
                    ss.setSpan(foregroundColorSpan, start, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss.append(agreementSuffix)

                    textView.text = SpannedString(ss)
                }
            }, onError = { msg ->
                super.dismiss()
                onAuthResult?.invoke(-1, msg)
            })
        }, onError = { msg ->
            super.dismiss()
            onAuthResult?.invoke(-1, msg)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt from saved state comes back with its callback properties at their
        // default null values, so it dismisses itself instead of running without a host.
        if (savedInstanceState != null) {
            super.dismiss()
        }
        privacyGranted = SpHelper.getBoolean(
            requireContext(),
            "Config_file",
            "TYPE_IS_GRANTED_PRIVACY",
            false
        )

        authManager = context?.let { UMengAuthImpl(it) }
        // A value is chosen per build channel, Gcdkxj first, then Gongdi, otherwise a default, and
        // is passed to the auth service.
        val welcomeAuthSecret = when {
            ChannelChecker.isGcdkxjChannel() -> {
                "+b/LDmi2zx16Y0Yj7bk6ta+M6gcPSghfGdzG/Ek28Vcp7o/bARwk7wCDqjWR/+87FdMzBi+U8KuK1fyd61eUcQ9wTcTnExaWmd6U7xGTVFvn+EbA/K6cBbio7Tg8T/NfI8gJ+Nld/ytUN5sfd+ZkHdCgxwIJuDl8VZ592ed5ZxNo8weSmrnaXENW4dyZrSWtSPs3Z9/7aJic89ePFtpS+7ga4R/kOOGO2VFpbB7XpiN92gmfskoR+b5nrFJmzSjqwUh8Yh8FCSP1KSNt4o+wsyXBwB1oAp6HT2zqWxtE5kurIGwCNS2qCw=="
            }

            ChannelChecker.isGongdiChannel() -> {
                "Hb2vXB90Q1zOzR1jXkv+hoKPczRiWpx5rtYAoI1bu/Shna60VdZO+aIOT6G3E3MOJDyacODpk6u696PY6GMR2Dv028jj/kcPpxUl80Z/zbj4WIobFh94F49Ah3TJsD9ymt/lawGtJDypMCDLSHKVQZCtHyNycQyqci2kfkRPeSoi5GZhIEX3OlVk7CALYZuIhYk3q08gxtnrRV9V+MLI8QbmNOtvBeNthpW6vSRYxkIeM0u3rdn2unQdsARmt4d8IZToopcOc+4RR8O3Q0wTinppBp+qaf+T62cC7i0EqlQ2VeOqWVZX9Q3yeF9+FJb5"
            }

            else -> {
                "Q0yCFq6pJBZOA0l5fli3Vlo+Zkvsxl8skOsjnt4tmQJXW8PzMiMEsYt42rzuVqWDIaV9CzI9N+lovxXvxnF5O9QRNclFwGngyomPiuB7hn9Qf64wyUDTJfFLEq1pgDU8rH+tyZOzRf2uyR5kEk0Fm2segahuf/HyYGRcMFLr2AL1gNIiF/1hb7Hky25aDWGqFNWr4AiKzoJeiya3KrHf6tKbnGS3LzBSM3OmDA4Af349D++inI94XV455OcxorL+31OrfpIGv0HG+eQ66z0PgC+71Ot28PvgiC/5XlN+Yi1m9oHqCt1VnA=="
            }
        }

        authManager?.setAuthSecret(welcomeAuthSecret)
    }

    override fun onStop() {
        super.onStop()
        // Clears the window animation, so later window transitions run without the bottomAnim set
        // for page mode.
        dialog?.window?.setWindowAnimations(0)
    }

    fun checkAgreement() {
        agreementCheckBox?.isChecked = true
    }

    fun checkAndLogin() {
        // Setting isChecked fires the checkbox listener, so onAgreementChecked receives true
        // before the device-info tip opens, which skips the OK throttle.
        agreementCheckBox?.isChecked = true
        showDeviceInfoDialog()
    }

    fun setupWindowFlags(window: Window?) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = Color.TRANSPARENT
            }
            // The light-status-bar flag is added to the existing flags rather than replacing them,
            // so the status bar shows dark icons; any exception is only printed.
            window?.decorView?.systemUiVisibility =
                window?.decorView?.systemUiVisibility!! or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun closeFragment() {
        dismiss()
    }


    fun hideLoading() {
        loadingHelper?.setLoading(false)
    }

    fun setThrottledClickListener(view: View, listener: View.OnClickListener?, intervalMillis: Long) {
        if (intervalMillis <= 0L) {
            view.setOnClickListener(listener)
        } else {
            view.setOnClickListener(ThrottledClickListener(intervalMillis, listener))
        }
    }

    // Passes a click on only if more than intervalMillis have passed since the last one passed on
    private class ThrottledClickListener(
        private val intervalMillis: Long,
        private val listener: View.OnClickListener?
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // lastClickTime starts at 0, so the first tap passes once uptime exceeds the interval.
            // With 2000 ms, taps at 10000 and 11500 give one call, and a tap at 12001 passes,
            // since 2001 > 2000. Dropped taps leave the timer unchanged.
            if (kotlin.math.abs(now - lastClickTime) > intervalMillis) {
                listener?.onClick(v)
                lastClickTime = now
            }
        }
    }

    private fun onPhoneLoginClick(view: View) {
        onButtonClick?.invoke(3)
    }

    private fun onWxLoginClick(view: View) {
        onButtonClick?.invoke(4)
    }

    private fun onSwitchClick(view: View) {
        onButtonClick?.invoke(1)
    }

    private fun onOkClick(view: View) {
        val checked = agreementCheckBox?.isChecked == true
        if (checked) {
            showDeviceInfoDialog()
        } else {
            onAgreementRejected?.invoke(0, "")
        }
    }

    private fun onAgreementCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        onAgreementChecked?.invoke(isChecked)
    }

    fun showDeviceInfoDialog() {
        ShowReadDeviceInfoTipDialog.show(
            activity,
            childFragmentManager
        ) {
            // Loading stays on after a token arrives and is cleared here only on error; the host
            // can turn it off through hideLoading.
            loadingHelper?.setLoading(true)
            onButtonClick?.invoke(2)
            authManager?.getLoginToken(onSuccess = { token ->
                onAgreementRejected?.invoke(1, token)
            }, onError = { error ->
                loadingHelper?.setLoading(false)
                onAgreementRejected?.invoke(-1, error)
            })
        }
    }

    @Suppress("unused")
    fun getAgreementText(): String {
        // Returns the built agreement line as plain text without spans, or an empty string before
        // the view exists.
        return agreementView?.text?.toString() ?: ""
    }
}
