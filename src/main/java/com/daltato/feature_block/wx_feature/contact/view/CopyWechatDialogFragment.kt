/*
 * Shows a centered dialog with a title and description from ServiceViewModel, each passed through
 * a formatter the caller supplies. When the view model emits a copy event, it copies text to the
 * clipboard, reports the action, opens WeChat if it is installed, runs the caller's callback and
 * closes. newInstance puts the params in the arguments and the two lambdas on the instance.
 * onCreateView binds the view model. onViewCreated sizes the window, subscribes to events, reports
 * the view and then calls loadData with paramsModel.
 */
package com.daltato.feature_block.wx_feature.contact.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.AppUtils
import com.daltato.feature_block.wx_feature.contact.entity.CopyWechatParamsModel
import com.daltato.feature_block.wx_feature.contact.viewmodel.ServiceViewModel
import com.daltato.feature_block.wx_feature.databinding.WxFeatureDialogCopyWechatBinding
import com.daltato.worknew.bigdata.api.IBigDataWechatGroupHandler
import coroutines.collectOnLifecycle
import platform.UniPlugins
import platform.WechatLauncher
import ui.DensityUtils
import ui.ScreenUtils
import ui.toast.ToastUtils2

/**
 * 微信复制弹窗
 */
class CopyWechatDialogFragment : Hilt_CopyWechatDialogFragment() {
    val viewModel: ServiceViewModel by viewModels()
    lateinit var binding: WxFeatureDialogCopyWechatBinding

    /**
     * Read lazily from the "entity" key that newInstance writes; it is null when there are no
     * arguments.
     */
    val paramsModel: CopyWechatParamsModel? by lazy {
        arguments?.getParcelable("entity")
    }

    /**
     * 复制后回调
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * html格式化
     */
    private var htmlTransform: ((String) -> CharSequence?)? = null

    companion object {
        fun newInstance(
            paramsModel: CopyWechatParamsModel,
            onDismiss: (() -> Unit)?,
            htmlTransform: (String) -> CharSequence?,
        ): CopyWechatDialogFragment {
            val fragment = CopyWechatDialogFragment()
            fragment.arguments = bundleOf(
                "entity" to paramsModel,
            )
            // onDismiss and htmlTransform are set only here and not kept in the arguments, so an
            // instance the system recreates has both null and closes in onViewCreated.
            fragment.onDismiss = onDismiss
            fragment.htmlTransform = htmlTransform
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WxFeatureDialogCopyWechatBinding.inflate(inflater, container, false).apply {
            viewModel = this@CopyWechatDialogFragment.viewModel
            lifecycleOwner = this@CopyWechatDialogFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog rebuilt by the system has no formatter or callback, so it is closed.
        if (htmlTransform == null) {
            dismissAllowingStateLoss()
            return
        }
        // Back presses and outside touches are both disabled, so the dialog closes only through
        // the close or copy event, or the early dismiss above.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        applyWindowLayout(dialog?.window, dialog?.window?.attributes)
        initObserve()
        // Reports the view with needCopy false and an empty action; the copy path reports the same
        // tab with true.
        trackWechatEvent("个人微信", false, "")
        viewModel.loadData(paramsModel)
    }

    fun initObserve() {
        viewLifecycleOwner.collectOnLifecycle(viewModel.closeEvent()) {
            dismissAllowingStateLoss()
        }
        viewLifecycleOwner.collectOnLifecycle(viewModel.copyEvent()) {
            // The second value of the event pair is the text copied; the clip label is always
            // "text".
            copyToClipboard("text", it.second)
            trackWechatEvent("个人微信", true, "复制并前往微信")
            if (AppUtils.isWechatInstalled(context)) {
                WechatLauncher.getInstance().openWechat(requireActivity())
            } else {
                ToastUtils2.showToast(context, "未安装微信")
            }
            // The callback runs whether or not WeChat was found, and before the dialog closes.
            onDismiss?.invoke()
            dismissAllowingStateLoss()
        }
        viewModel.uiState().observe(viewLifecycleOwner) {
            // runCatching turns a throwing formatter into null text instead of a crash; the same
            // applies to the description below.
            binding.dTextCopyWechatTitle.text = runCatching { htmlTransform?.invoke(it.title) }.getOrNull()
            binding.dTextCopyWechatDesc.text = runCatching { htmlTransform?.invoke(it.desc) }.getOrNull()
        }
    }

    /**
     * 复制
     */
    private fun copyToClipboard(title: CharSequence?, string: CharSequence?) {
        // Any clipboard failure is dropped silently, and a null string is copied as empty text.
        runCatching {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                setPrimaryClip(ClipData.newPlainText(title, string ?: ""))
            }
        }
    }

    fun applyWindowLayout(window: Window?, attributes: WindowManager.LayoutParams?) {
        // If either the window or its attributes are null, the layout is left unchanged.
        attributes ?: return
        window ?: return
        attributes.apply {
            gravity = Gravity.CENTER
            // Leaves a 36dp margin on each side. For example, on a 1080px screen where dp2px gives
            // 216px for 72dp, the width is 864px.
            width = ScreenUtils.getScreenWidth(requireContext()) - DensityUtils.dp2px(context, 72f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what applies the new gravity and
            // size.
            window.attributes = this
        }
    }

    private fun trackWechatEvent(tab: String, needCopy: Boolean, action: String) {
        // Reports only when a handler is registered for this interface; otherwise nothing happens.
        UniPlugins[IBigDataWechatGroupHandler::class.java]?.reportWechatGroupEvent(tab, needCopy, action)
    }
}
