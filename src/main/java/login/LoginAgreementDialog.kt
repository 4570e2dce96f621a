/*
 * Shows a centered, full-width dialog that asks the user to accept the service agreement and the
 * privacy policy. Neither the back key nor an outside touch cancels it, so it closes only through
 * its two buttons. Both buttons record the click with ClickTracker. Agree then runs
 * confirmCallback and dismisses, while disagree only dismisses. setupAgreementText, called from
 * onCreate, makes two ranges of the tip text clickable, each opening a web page in
 * BaseWebViewActivity.
 */
package login

import agreement.AgreementUrls
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.daltato.common.activity.BaseWebViewActivity
import com.daltato.loginnew.R
import app.track.ClickTracker

class LoginAgreementDialog(val activity: Activity) : Dialog(activity, R.style.Theme_Light_Dialog) {

    /**
     * Must be set before the user taps agree; when it is null, agreeing only closes the dialog.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setGravity(Gravity.CENTER)
            // Zero padding on the decor view lets the MATCH_PARENT width reach both screen edges.
            decorView?.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        setContentView(R.layout.loginnew_dialog_gdjg_agreement_guidance)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setupAgreementText()
    }

    private fun onAgreeClicked(view: View) {
        ClickTracker.trackClick(view)
        confirmCallback?.invoke()
        dismiss()
    }

    private fun onDisagreeClicked(view: View) {
        ClickTracker.trackClick(view)
        dismiss()
    }

    fun setupAgreementText() {
        val contentText = SpannableString("为了更好地保障您的合法权益，请您阅读并同意以下协议《服务协议》、《隐私政策》，未注册的手机号将自动完成账户注册")
        // The tip comes from a string resource formatted with an empty argument.
        val agreementTip = activity.getString(R.string.login_gdjg_agreement_tip, "")
        val contentSpannable = SpannableString(agreementTip)
        contentSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseWebViewActivity.start(activity, AgreementUrls.userAgreementUrl, "服务协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity.resources.getColor(R.color.colorPrimary)
                ds.linkColor = activity.resources.getColor(R.color.colorPrimary)
                ds.isUnderlineText = true
            }

        }, 25, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        contentSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                BaseWebViewActivity.start(activity, AgreementUrls.privacyUrl, "隐私政策")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = activity.resources.getColor(R.color.colorPrimary)
                ds.linkColor = activity.resources.getColor(R.color.colorPrimary)
                ds.isUnderlineText = true
            }

        }, 32, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // The !! calls throw if the layout lacks any of these ids.
        findViewById<TextView>(R.id.tvLoginAgreementContent)!!.apply {
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
            // do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            setText(contentSpannable, TextView.BufferType.NORMAL)
        }
        findViewById<View>(R.id.ivLoginAgreementYes)!!.setOnClickListener {
            onAgreeClicked(it)
        }

        findViewById<View>(R.id.ivLoginAgreementNo)!!.setOnClickListener {
            onDisagreeClicked(it)
        }
    }
}
