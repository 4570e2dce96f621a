/*
 * Shows an agreement in a non-draggable bottom sheet whose title, web page URL and button texts
 * all depend on the int argument style_agreement. The layout is inflated through data binding with
 * a ClickProxy as callback, whose agree and disagree handlers run the caller's lambda and then
 * dismiss, while cancelAction runs only when the dialog is cancelled. cancelableOnTouchOutside is
 * read once in onCreateView, so it has to be set before the view is created.
 */
package com.daltato.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.daltato.widget.view.BR
import app.config2.AppConfigRepository
import app.config2.DomainConfig
import app.screen.DensityUtils
import appcore.ChannelChecker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daltato.common.R
import com.daltato.common.databinding.AgreementDialogFragmentBottomBinding
import com.daltato.scafold.baseui.BaseBottomDialogDialog
import com.daltato.scafold.binding.BindViewMangerV2
import dialog.BindingRequest
import app.track.ClickTracker

class AgreementBottomDialogFragment : BaseBottomDialogDialog() {

    private var binding: AgreementDialogFragmentBottomBinding? = null

    var agreeAction: (() -> Unit)? = null

    var disagreeAction: (() -> Unit)? = null

    /** 外部触摸可取消*/
    var cancelableOnTouchOutside: Boolean = false

    var cancelAction: (() -> Unit)? = null

    private var agreementStyle: Int? = null
    override fun getLayoutId(): Int = -1

    /**
     * Bound to the layout's callback variable, and each handler runs its lambda, if one is set,
     * before dismissing.
     */
    inner class ClickProxy {
        fun onAgree() {
            agreeAction?.invoke()
            dismiss()
        }

        fun onDisagree() {
            disagreeAction?.invoke()
            dismiss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet theme, and it must come before the dialog is created after
        // onCreate, or the style does not take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists here, so the outside-touch flag and the cancel and key
        // listeners are attached once per view creation, and later changes to
        // cancelableOnTouchOutside are not applied.
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
        dialog?.setOnCancelListener { onDialogCancel(it) }
        dialog?.setOnKeyListener { di, keyCode, event ->
            onDialogKey(di, keyCode, event)
        }
        // Inflates with viewModel set to null and callback set to a new ClickProxy, and the result
        // is cast and dereferenced with !!, so a null binding throws here.
        binding = BindViewMangerV2.inflateForOwner(
            viewLifecycleOwner, inflater, container,
            BindingRequest(
                R.layout.agreement_dialog_fragment_bottom,
                BR.viewModel,
                null
            ).addVariable(
                BR.callback,
                ClickProxy()
            )
        ) as AgreementDialogFragmentBottomBinding?
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The Material sheet container gets both its height and its peek height set to 367 dp
            // in pixels, opens expanded and has dragging turned off.
            dialog?.findViewById<View?>(
                R.id.design_bottom_sheet
            )?.let {
                val lp = it.layoutParams
                (lp as? ViewGroup.MarginLayoutParams)?.apply {
                    height =
                        DensityUtils.dipToPx(context, 367f)
                }
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight =
                    DensityUtils.dipToPx(context, 367f)
                behavior.isDraggable = false
                // Any drag that still starts forces the sheet back to expanded, so it cannot be
                // swiped away.
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            // getInt gives 0 for a missing key and null arguments give null, and both fall to the
            // else branches, which show the style 1 title and get an empty URL.
            agreementStyle = arguments?.getInt("style_agreement")
            when (agreementStyle) {
                //支付宝协议
                1 -> {
                    binding?.tvTitle?.text = "《身份认证服务协议》"
                }
                //实名认证&人脸验证协议
                2 -> {
                    binding?.tvTitle?.text = "示例网实名认证&人脸验证服务协议"
                }
                //数字证书使用协议
                3 -> {
                    binding?.tvTitle?.text = "数字证书使用协议"
                }

                //保证金服务协议
                4 -> {
                    binding?.tvTitle?.text = "保证到岗服务协议"
                }
                //企业认证服务协议
                5 -> {
                    binding?.tvTitle?.text = "示例网企业认证协议"
                }else ->{
                    binding?.tvTitle?.text = "《身份认证服务协议》"
                }
            }
            binding?.apply {
                webView.apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.defaultTextEncodingName = "utf-8"
                    webViewClient = WebViewClient()

                    // Must run after agreementStyle is read, since getAgreementUrl switches on it,
                    // and the chosen URL is then passed to ClickTracker.bindWebView.
                    ClickTracker.bindWebView(this, getAgreementUrl())
                }
            }
            // Style 4 shows tvAgree and puts a stronger confirmation text on tvDisagree, while
            // every other style hides tvAgree.
            when (agreementStyle) {
                //保证金服务协议
                4 -> {
                    binding?.tvAgree?.visibility = View.VISIBLE
                    binding?.tvDisagree?.text = "我已逐条阅读并同意"
                }
                else -> {
                    binding?.tvAgree?.visibility = View.GONE
                    binding?.tvDisagree?.text = "我已阅读并同意"
                }
            }
        } catch (e: Exception) {
            // A failure above is only printed, the steps after the failing one are skipped, and
            // the sheet keeps whatever was already set.
            e.printStackTrace()
        }
    }

    private fun getAgreementUrl(): String {
        return when (agreementStyle) {
            //支付宝协议
            1 -> {
                "https://render.alipay.com/p/yuyan/180020010001196791/preview.html?agreementId=AG01000133"
            }
            //实名认证&人脸验证协议
            2 -> {
                if(ChannelChecker.isGongdiChannel()){
                    "https://cdn.example/h5/agreement/face-app.html"
                }else{
                    hostConfig.getDomainUrl() + "h5/RealNameAgreement?system=app"
                }
            }
            //数字证书使用协议
            3 -> {
                hostConfig.getDomainUrl() + "app/contract-agreement/"
            }
            //保证金服务协议
            4 -> {
                urlConfig.getHybridDomain() + "agreements/deposit/"
            }
            //企业认证服务协议
            5 ->{
                "https://h5hybridprod.example/article-out?id=1605043970818252826"
            }

            else -> {
                ""
            }

        }
    }

    /**
     * Both configs are created lazily on the first getAgreementUrl call that needs them, which is
     * style 2 outside the channel, style 3 or style 4.
     */
    private val hostConfig: DomainConfig by lazy { DomainConfig() }
    private val urlConfig: AppConfigRepository by lazy { AppConfigRepository() }
    companion object {
        /**
         * Wired as the dialog's cancel listener in onCreateView, it runs cancelAction on a
         * back-press or outside-touch cancel but not on the agree or disagree dismiss.
         */
        fun AgreementBottomDialogFragment.onDialogCancel(di: DialogInterface) {
            cancelAction?.invoke()
        }

        fun AgreementBottomDialogFragment.onDialogKey(
            di: DialogInterface,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            // Every path returns false, so the key is never consumed and the dialog's default key
            // handling still runs.
            if (!cancelableOnTouchOutside) {
                return false
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
                return false
            }
            return false
        }

    }


    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 清除缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fragment 缓存销毁的时机
        clearViewCache()
    }

}
