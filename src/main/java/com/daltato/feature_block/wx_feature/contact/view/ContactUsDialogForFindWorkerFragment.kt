/*
 * Shows a centered dialog that offers to copy a contact string and open WeChat, with a service
 * phone fallback. setupDialog reads the fragment arguments into fields, fills the tip text and
 * wires the two click handlers. The go-WeChat click then submits a query through the view model,
 * copies the string to the clipboard, notifies the listener and launches WeChat. The click
 * handlers rely on the data and pageType fields, so setupDialog must have run before any click.
 * Analytics events are sent when the dialog opens, on the WeChat click and on close.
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
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import appcore.ArouterHelper
import app.channel2.AdChannelMatcher
import com.daltato.feature_block.wx_feature.R
import com.daltato.feature_block.wx_feature.contact.AttentionPageType
import com.daltato.feature_block.wx_feature.contact.viewmodel.ServiceViewModel
import com.daltato.worknew.bigdata.api.IBigDataWechatGroupHandler
import app.config2.AppConfigRepository
import app.log.Logger
import app.screen.ScreenTool
import app.share.SocialAppChecker
import app.picker.SpanUtils
import app.text2.TextHelper
import app.track.ClickTracker

class ContactUsDialogForFindWorkerFragment : Hilt_ContactUsDialogForFindWorkerFragment() {

    private var tipTextView: TextView? = null
    private var goWxTextView: TextView? = null
    /**
     * Set from the "KEY_DATA" argument in setupDialog and stays null when the fragment has no
     * arguments; it is both the clickable tip text and the clipboard content.
     */
    private var data: String? = null
    private var dataTwo: String? = null
    /**
     * Chooses the event key in loadContactData; a null type falls through to the else branch.
     */
    private var pageType: AttentionPageType? = null
    private var closeImageView: ImageView? = null

    /**
     * Called only from the go-WeChat click, and only when WeChat is detected as installed.
     */
    var listener: ContactUsDialogFragment.OnContactActionListener? = null

    private val viewModel: ServiceViewModel by viewModels()

    /**
     * Maps pageType to an event key, logs it, then submits it with data, using an empty string
     * when data is null.
     */
    private fun loadContactData() {
        val aEvent = when (pageType) {
            AttentionPageType.TYPE_FIND_WORKER -> ""
            AttentionPageType.TYPE_FIND_WORKER_SEARCH -> ""
            AttentionPageType.TYPE_FIND_JOB -> ""
            AttentionPageType.TYPE_FIND_JOB_SEARCH -> ""
            AttentionPageType.TYPE_FIND_WORKER_DETAILS -> ""
            AttentionPageType.TYPE_SECOND_DETAILS -> ""
            AttentionPageType.TYPE_FIND_WORK_MANAGER -> ""
            else -> ""
        }

        Logger.log("$aEvent")
        viewModel.submitQuery(aEvent, data.orEmpty())
    }

    override fun getLayoutResId(): Int = R.layout.wx_feature_dialog_contact_us_for_findworker

    /**
     * Width is three quarters of the screen, divided before multiplying: a width of 1080 gives
     * 1080 / 4 = 270, then 270 * 3 = 810. The !! throws if no window is passed in.
     */
    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        lp.width = (ScreenTool.getScreenWidth(requireContext()) / 4) * 3
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }

    override fun setupDialog(dialog: Dialog?) {
        // Sends the open event with false; both click handlers send true.
        ArouterHelper.navigateToService(IBigDataWechatGroupHandler::class.java)?.trackEvent("",false,"")

        // Without arguments all three fields stay null, so the check below fails and the WeChat
        // section is hidden.
        if (arguments != null) {
            data = requireArguments().getString("KEY_DATA")
            dataTwo = requireArguments().getString("KEY_DATA_TWO")
            pageType = requireArguments().getParcelable("KEY_TYPE")
        }

        tipTextView = dialog?.findViewById(R.id.tv1)
        goWxTextView = dialog?.findViewById(R.id.tvGoWx)
        closeImageView = dialog?.findViewById(R.id.imgCloseIv)

        var hideWeLayout = true

        // The tip is built only when data has text and the ad channel check is false; otherwise
        // hideWeLayout stays true.
        if (TextHelper.hasText(data) && !AdChannelMatcher.isAdKuaishouChannel(requireContext())) {
            val builder = SpannableStringBuilder()
            builder.append("")
            builder.append(
                SpanUtils.createClickableSpan(
                    requireContext(),
                    data,
                    R.color.wx_feature_color_blue_100,
                    null
                )
            )
            builder.append("")
            builder.append(
                SpanUtils.createClickableSpan(
                    requireContext(),
                    "",
                    R.color.wx_feature_color_blue_100,
                    null
                )
            )
            builder.append("中粘贴已复制的微信号，添加他为好友，添加后会拉您进工友群")
            tipTextView?.setText(builder, TextView.BufferType.SPANNABLE)
            hideWeLayout = false
        }

        if (hideWeLayout) {
            dialog?.findViewById<View>(R.id.weLayout)?.visibility = View.GONE
        }

        // The null check skips wiring when the layout has no tvGoWx view.
        if (goWxTextView != null) {
            goWxTextView!!.setOnClickListener { invoke ->
                onGoWxClick(
                    invoke
                )
            }
        }


        // Prefers the "KEY_DATA_TWO" argument and otherwise uses the configured service phone.
        val phone = if (TextHelper.hasText(dataTwo)) {
            dataTwo
        } else {
            AppConfigRepository.servicePhone
        }

        val service = SpannableString("" + phone)
        // The span runs from 5 to 5 plus the phone length, which is 0 when phone is null.
        SpanUtils.setColorResSpan(
            requireContext(),
            service,
            R.color.colorPrimary,
            5,
            5 + (phone?.length ?: 0)
        )

        if (closeImageView != null) {
            closeImageView!!.setOnClickListener { invoke: View? -> onCloseClick(dialog, invoke) }
        }
    }

    /**
     * The clipboard is filled before WeChat is opened. openWeChat runs even when the installed
     * check fails, and only the listener call depends on that check.
     */
    private fun onGoWxClick(invoke: View?) {
        ClickTracker.trackClick(invoke)
        loadContactData()
        copyToClipboard("text", data)
        if (SocialAppChecker.isWeChatInstalled(context)) {
            listener?.onAction()
        }
        SocialAppChecker.openWeChat(requireActivity())
        ArouterHelper.navigateToService(IBigDataWechatGroupHandler::class.java)
            ?.trackEvent("",true,"复制并前往微信")
    }

    /**
     * Dismisses the dialog first, then sends the close event.
     */
    private fun onCloseClick(dialog: Dialog?, invoke: View?) {
        ClickTracker.trackClick(invoke)
        dialog?.dismiss()
        ArouterHelper.navigateToService(IBigDataWechatGroupHandler::class.java)?.trackEvent("",true,"")
    }

    /**
     * A null text is copied as an empty string. Any Throwable is swallowed, so a clipboard failure
     * does not stop the rest of the click handler.
     */
    private fun copyToClipboard(label: CharSequence?, text: CharSequence?) {
        try {
            val clipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(label, text ?: "")
            clipboardManager.setPrimaryClip(clip)
        } catch (_: Throwable) {
        }
    }

}
