/*
 * Shows a centred contact dialog offering three routes: copy a WeChat ID and open WeChat, dial a
 * phone number, or open customer service. The WeChat ID, phone number and page type come from the
 * fragment arguments in setupDialog, which also finds the views and wires each click. The WeChat
 * button reports the page position through ServiceViewModel, copies the ID, notifies an optional
 * OnContactActionListener and then opens WeChat. Every click, and the dialog setup itself, is
 * tracked through IBigDataWechatGroupHandler when that service resolves.
 */
package com.daltato.feature_block.wx_feature.contact.view

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import appcore.ArouterHelper
import app.channel2.AdChannelMatcher
import app.config2.AppConfigRepository
import app.picker.SpanUtils
import app.screen.ScreenTool
import app.share.SocialAppChecker
import app.text2.TextHelper
import com.daltato.feature_block.wx_feature.R
import com.daltato.feature_block.wx_feature.contact.AttentionPageType
import com.daltato.feature_block.wx_feature.contact.viewmodel.ServiceViewModel
import com.daltato.usercenternew.api.IStartUserCenterApi
import com.daltato.worknew.bigdata.api.IBigDataWechatGroupHandler
import app.log.Logger
import util.SystemUtils
import app.track.ClickTracker

class ContactUsDialogFragment : Hilt_ContactUsDialogFragment() {
    private var tvTip: TextView? = null
    private var tvGoWechat: TextView? = null
    private var tvPhoneHint: TextView? = null
    private var tvCall: TextView? = null
    /**
     * Filled from the arguments in setupDialog and read later by the click handlers and
     * reportAndSubmit, so they stay null when no arguments were passed.
     */
    private var wechatId: String? = null
    private var phoneNumber: String? = null
    private var pageType: AttentionPageType? = null
    private var tvQuestion: TextView? = null
    private var imgClose: ImageView? = null
    private var actionListener: OnContactActionListener? = null
    /**
     * Scoped to this fragment by the viewModels delegate and used only by reportAndSubmit.
     */
    private val serviceViewModel: ServiceViewModel by viewModels()

    /**
     * 设置点击监听
     */
    fun setActionListener(actionListener: OnContactActionListener?) {
        this.actionListener = actionListener
    }

    override fun getLayoutResId(): Int = R.layout.wx_feature_dialog_contact_us

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // Integer division runs before the multiply, so a 1080 px screen gives 270 * 3 = 810 px,
        // and 1081 px also gives 810 px.
        lp.width = ScreenTool.getScreenWidth(requireContext()) / 4 * 3
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Throws if the window is null, since the double-bang is applied before the attributes are
        // set.
        window!!.attributes = lp
    }

    override fun setupDialog(dialog: Dialog?) {
        // A non-click tracking event fires once at setup; if the service does not resolve, the
        // safe call skips it.
        ArouterHelper.navigateToService(IBigDataWechatGroupHandler::class.java)
            ?.trackEvent(
                "",
                isClick = false,
                clickComment = ""
            )
        // Each key is read only when an arguments bundle exists; a missing key leaves its field
        // null.
        if (arguments != null) {
            wechatId = requireArguments().getString("KEY_DATA")
            phoneNumber = requireArguments().getString("KEY_DATA_TWO")
            pageType = requireArguments().getParcelable("KEY_TYPE")
        }
        /*************************** 初始化Views**************************************/
        tvTip = dialog?.findViewById(R.id.tv1)
        tvGoWechat = dialog?.findViewById(R.id.tvGoWx)
        tvPhoneHint = dialog?.findViewById(R.id.tv2)
        tvCall = dialog?.findViewById(R.id.tvCall)
        tvQuestion = dialog?.findViewById(R.id.questionTv)
        imgClose = dialog?.findViewById(R.id.imgCloseIv)
        /*************************** 初始化内容**************************************/
        if (!TextHelper.hasText(wechatId) || AdChannelMatcher.isAdKuaishouChannel(requireContext())) {
            val weLayout = dialog?.findViewById<View>(R.id.weLayout)
            weLayout?.visibility = View.GONE
        } else {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("")
            spannableStringBuilder.append(
                SpanUtils.createClickableSpan(
                    requireContext(),
                    wechatId,
                    R.color.colorPrimary,
                    null
                )
            )
            spannableStringBuilder.append("")
            spannableStringBuilder.append(
                SpanUtils.createClickableSpan(
                    requireContext(), "", R.color.colorPrimary, null
                )
            )
            spannableStringBuilder.append("中粘贴已复制的微信号，添加他为好友，添加后会拉您进工友群")
            tvTip?.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        }

        // The order of steps is report, copy the ID, notify the listener only when WeChat is
        // installed, open WeChat anyway, then track the click.
        tvGoWechat?.setOnClickListener { v ->
            ClickTracker.trackViewClick(v)
            reportAndSubmit()
            copyToClipboard("text", wechatId)
            if (SocialAppChecker.isWeChatInstalled(context)) {
                actionListener?.onAction()
            }
            SocialAppChecker.openWeChat(requireActivity())
            ArouterHelper.navigateToService(IBigDataWechatGroupHandler::class.java)?.trackEvent(
                "",
                isClick = true,
                clickComment = "复制并前往微信"
            )
        }

        // The phone from the arguments wins when it has text; otherwise the configured service
        // phone is used, and the same value is later dialled.
        val phone = if (TextHelper.hasText(phoneNumber)) phoneNumber else AppConfigRepository.servicePhone
        val ss = SpannableString("" + phone)
        // Colours from index 5 for the phone's length; a null phone adds zero to the end index.
        SpanUtils.setColorResSpan(
            requireContext(),
            ss,
            R.color.colorPrimary,
            5,
            5 + (phone?.length ?: 0)
        )
        tvPhoneHint?.setText(ss, TextView.BufferType.SPANNABLE)
        tvCall?.setOnClickListener { v ->
            ClickTracker.trackViewClick(v)
            SystemUtils.dialPhone(requireActivity(), phone)
            ArouterHelper.navigateToService(IBigDataWechatGroupHandler::class.java)?.trackEvent(
                "",
                isClick = true,
                clickComment = ""
            )
        }

        // Customer service opens only when IStartUserCenterApi resolves, but the click is tracked
        // either way.
        tvQuestion?.setOnClickListener { v ->
            ClickTracker.trackViewClick(v)
            ArouterHelper.navigateToService(IStartUserCenterApi::class.java)?.startCustomerService(requireActivity())
            ArouterHelper.navigateToService(IBigDataWechatGroupHandler::class.java)?.trackEvent(
                "",
                isClick = true,
                clickComment = "常见问题解答"
            )
        }

        imgClose?.setOnClickListener { v ->
            ClickTracker.trackViewClick(v)
            // The dialog is dismissed before the close click is tracked.
            dialog?.dismiss()
            ArouterHelper.navigateToService(IBigDataWechatGroupHandler::class.java)?.trackEvent(
                "",
                isClick = true,
                clickComment = ""
            )
        }
    }

    /**
     * 上报服务
     */
    private fun reportAndSubmit() {
        // The position is picked by matching pageType against seven AttentionPageType values; the
        // final else covers null and any other type.
        val position =
            if (pageType == AttentionPageType.TYPE_FIND_WORKER) ""
            else if (pageType == AttentionPageType.TYPE_FIND_WORKER_SEARCH) ""
            else if (pageType == AttentionPageType.TYPE_FIND_JOB) ""
            else if (pageType == AttentionPageType.TYPE_FIND_JOB_SEARCH) ""
            else if (pageType == AttentionPageType.TYPE_FIND_WORKER_DETAILS) ""
            else if (pageType == AttentionPageType.TYPE_SECOND_DETAILS) ""
            else if (pageType == AttentionPageType.TYPE_FIND_WORK_MANAGER) ""
            else ""
        Logger.log("$position")
        // A null WeChat ID is submitted as an empty string.
        serviceViewModel.submitQuery(position, wechatId ?: "")
    }

    private fun copyToClipboard(label: CharSequence?, text: CharSequence?) {
        // runCatching swallows any failure, such as requireContext throwing when the fragment is
        // detached, so the click handler carries on without a copied ID.
        runCatching {
            val clipboard: ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // A null text is copied as an empty string rather than passed through.
            val clip = ClipData.newPlainText(label, text ?: "")
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * 点击监听
     */
    interface OnContactActionListener {
        /**
         * Called from the WeChat button after the ID is copied and before WeChat opens, and only
         * when WeChat is installed.
         */
        fun onAction()
    }
}
