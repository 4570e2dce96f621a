/*
 * Shows a consent dialog whose body text holds two tappable links, with the agree and decline
 * actions passed in as callbacks. The companion show stores both callbacks on a new instance
 * before showing it, and setupDialog reads them when the dialog is built. Tapping a link builds a
 * URL and passes it to openUrl, which starts a view intent from the host activity. The right
 * button closes the dialog before running its callback, while the left button only runs its
 * callback.
 */
package com.daltato.gcdkxj_lib.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.config2.AppConfigRepository
import app.feature.page.DensityUtil
import com.daltato.gcdkxj_lib.R
import com.daltato.page.BaseDialogFragment
import com.daltato.widget.view.extend.onClick

class PrivacyPolicyHintDialog : BaseDialogFragment() {
    /**
     * Null when show received null or the instance was not made through show, and setupDialog then
     * closes the dialog.
     */
    private var rightListener: ((PrivacyPolicyHintDialog) -> Unit)? = null
    private var leftListener: ((PrivacyPolicyHintDialog) -> Unit)? = null

    private var contentView: TextView? = null
    private var leftView: TextView? = null
    private var rightView: TextView? = null
    private val urlConfig = AppConfigRepository()

    override fun getLayoutResId(): Int {
        return R.layout.app_dialog_privacy_policy_hint
    }

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        //调用父方法
        super.applyWindowLayout(window, lp)
        context?.let {
            // The integer division runs first, so a 1080 px screen gives 1080 / 20 * 16 = 864 px,
            // about 80% of the width, and any remainder of the division is dropped.
            lp.width = DensityUtil.getScreenWidth(it) / 20 * 16
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        // A dialog rebuilt by the system has no callbacks, so it is closed.
        if (rightListener == null) {
            dismissAllowingStateLoss()
            return
        }
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            contentView = findViewById(R.id.tvContent)
            leftView = findViewById(R.id.tvLeft)
            rightView = findViewById(R.id.tvRight)

            // The dialog stays open, so the left callback must dismiss it if that is wanted.
            onClick(leftView) {
                leftListener?.invoke(this@PrivacyPolicyHintDialog)
            }
            onClick(rightView) {
                dismissAllowingStateLoss()
                rightListener?.invoke(this@PrivacyPolicyHintDialog)
            }

            val spanContent =
                SpannableString("欢迎使用晴川拍照助手，请您充分阅读并理解《用户协议》和《隐私政策》\n1.为向您提供拍照后保存到相册等功能，在获得您的明示同意后，我们会申请您设备的摄像头和存储空间权限，拒绝授权某些权限不影响您正常使用晴川拍照助手其他功能；\n2.为在照片上显示位置相关水印，我们会申请您的位置权限；\n3.为了生成唯一推送目标ID为您提供更稳定的推送服务和体验，我们接入的SDK会申请获取您设备信息（IMEI和mac地址）和应用列表信息，SDK列表见《隐私政策》完整版。\n4.我们会采用业界领先的安全技术保护好您的个人信息。")
            // The offsets are character indices into the text with an exclusive end, so indices 20
            // to 25 cover the first bracketed title, the user agreement, brackets included;
            // editing the text before it shifts this span out of place.
            spanContent.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val policyUrl = urlConfig.getDomain() + "index/otheruseragreementcamera/"
                    openUrl(policyUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Only the color is set and super is not called, so the default link underline
                    // is not drawn.
                    ds.color = resources.getColor(R.color.colorPrimary)
                }
            }, 20, 26, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Indices 27 to 32 cover the second bracketed title, the privacy policy, which opens a
            // fixed address instead of one built from the configured domain.
            spanContent.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val policyUrl = "http://a.example/sUL4C";
                    openUrl(policyUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.colorPrimary)
                }
            }, 27, 33, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            contentView?.movementMethod = LinkMovementMethod.getInstance()
            contentView?.setText(spanContent, TextView.BufferType.SPANNABLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openUrl(url: String?) {
        // A null or empty URL is ignored without any message.
        if (url == null || url.isEmpty()) {
            return
        }
        // A fragment that is no longer attached has no activity, so the tap does nothing.
        val activity = activity ?: return
        try {
            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            linkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(linkIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun show(
            manager: FragmentManager?,
            rightListener: ((PrivacyPolicyHintDialog) -> Unit)?,
            leftListener: ((PrivacyPolicyHintDialog) -> Unit)?
        ) {
            if (manager == null) {
                return
            }
            val iDialog = PrivacyPolicyHintDialog().also {
                it.rightListener = rightListener
                it.leftListener = leftListener
            }
            // An empty tag is used, so the dialog cannot be looked up later by tag.
            iDialog.show(manager, "")
        }
    }
}
