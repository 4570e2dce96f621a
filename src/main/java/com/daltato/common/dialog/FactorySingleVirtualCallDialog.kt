/*
 * A centred dialog that offers a safe-number call and/or a real-number call, set up by the caller
 * through public properties and listener setters inside show's lambda. initDialog binds the views,
 * picks which call buttons are visible from popContent.button, and attaches the stored listeners.
 * Tapping close does not dismiss directly: it asks the view model for a detain switch, and the
 * result reaches onSwitchEntityChanged through detainSwitchLiveData, which either runs
 * onSuccessCallback or may open a WarmTipsDialog, then dismisses. A request error dismisses
 * through resultCallback, and a bus event keyed "modify_virtual_tel" updates modifiedTel.
 */
package com.daltato.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import com.daltato.common.R
import com.daltato.common.activity.VirtualHelperActivity
import com.daltato.common.entity.FactoryPopContent
import com.daltato.common.kv.CallPhoneConsumeIntegralKey
import com.daltato.common.virtualcall.vm.integralconsumedetainswitch.IntegralConsumeDetainSwitchViewModel
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import com.daltato.widget.view.extend.gone
import com.daltato.widget.view.extend.visible
import com.daltato.worknew.api.entity.IntegralConsumeDetainSwitchEntity
import gf.ResultCallback
import app.track.ClickTracker as ViewClickTracker
import qh.ScreenHelper
import t8.ResultCallbackImpl
import u9.IntegralConsumeDetainSwitchRepository
import eventbus.EventBus as LifecycleEventBus
import ye.BusEvent

class FactorySingleVirtualCallDialog : BaseDialogFragment() {
    var popContent: FactoryPopContent? = null
    var tel: String? = null
    private var closeButton: AppCompatImageView? = null
    private var titleView: TextView? = null
    private var hintView: TextView? = null
    private var modifyCallView: TextView? = null
    private var callView: TextView? = null
    private var okButton: RelativeLayout? = null
    private var safePhoneView: TextView? = null
    private var realPhoneView: TextView? = null
    /**
     * Both call listeners are attached only in initDialog, so they must be set before the dialog
     * is shown; virtualOkListener is also reused by the warm tip's call button.
     */
    private var realOkListener: View.OnClickListener? = null
    var virtualOkListener: View.OnClickListener? = null
        private set
    private var callNotPassListener: View.OnClickListener? = null
    var onSuccessCallback: Function0<Unit>? = null
    /**
     * Written only by the "modify_virtual_tel" bus event in onViewCreated.
     */
    var modifiedTel: String? = null
    var realPhoneVisible: Boolean = false
    /**
     * Gates the warm tip in onSwitchEntityChanged; realPhoneVisible above is passed on to that
     * tip.
     */
    var needIntegralTip: Boolean = false
    private var defaultText: String = ""
    private val resultCallback: ResultCallback = ResultCallbackImpl()
    private val viewModel = IntegralConsumeDetainSwitchViewModel(
        CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl()),
        IntegralConsumeDetainSwitchRepository()
    )

    private fun onCloseClick(view: View) {
        ViewClickTracker.onViewClick(view)
        viewModel.requestDetainSwitch()
    }

    /**
     * Runs the caller's listener first, then opens VirtualHelperActivity when the host is an
     * AppCompatActivity; this dialog stays open.
     */
    private fun onModifyCallClick(view: View) {
        ViewClickTracker.onViewClick(view)
        callNotPassListener?.onClick(view)
        (getHostActivity() as? AppCompatActivity)?.let {
            VirtualHelperActivity.start(it)
        }
    }

    /**
     * A null entity or a closed switch both take the else branch.
     */
    private fun onSwitchEntityChanged(entity: IntegralConsumeDetainSwitchEntity?) {
        if (entity?.isOpenSwitch == true) {
            onSuccessCallback?.invoke()
            dismiss()
        } else {
            // Show the integral warm tip at most twice, and not again once already shown
            if (needIntegralTip) {
                // With a count of 1 and no tip today, the tip is recorded and shown; with a count
                // of 2, or a tip already shown today, it is skipped.
                if (CallPhoneConsumeIntegralKey.getTipCount() < 2 && !CallPhoneConsumeIntegralKey.isTipShownToday()) {
                    CallPhoneConsumeIntegralKey.recordTipShown()
                    (getHostActivity() as? AppCompatActivity)?.let { activity ->
                        WarmTipsDialog.show(activity) {
                            // Qualified so these read this dialog's fields inside the builder's
                            // receiver scope.
                            setShowRealPhone(this@FactorySingleVirtualCallDialog.realPhoneVisible)
                            setPhone(this@FactorySingleVirtualCallDialog.tel)
                            setTvCallPhoneOnClickListener {
                                ViewClickTracker.onViewClick(it)
                                this@FactorySingleVirtualCallDialog.virtualOkListener?.onClick(it)
                                // Closes the warm tip itself, not this dialog.
                                this@show.dismiss()
                            }
                        }
                    }
                }
            }
            // Dismisses whether or not the tip was opened; the tip is shown on the host activity.
            dismiss()
        }
    }

    fun observeResults() {
        // Custom handling sends request errors to resultCallback, whose error callback dismisses
        // and returns true.
        viewModel.combinationUi.errorUIBinder.customExceptionHandling = true
        viewModel.combinationUi.errorUIBinder.setErrorHandler(resultCallback)
        resultCallback.setErrorCallback {
            dismiss()
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields set by show's lambda are plain properties, not arguments, so a restored instance
        // would lack them and is closed.
        if (savedInstanceState != null) {
            dismiss()
        }
        // Observed with the fragment as owner, so results are delivered for the fragment's
        // lifecycle rather than the view's.
        viewModel.detainSwitchLiveData.observe(this) { onSwitchEntityChanged(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LifecycleEventBus.with(viewLifecycleOwner).type(BusEvent::class.java).observe { event: BusEvent<*>? ->
            if (!isDetached && event != null && event.key == "modify_virtual_tel") {
                modifiedTel = event.data.toString()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.common_dialog_factory_single_virtual_call

    fun setCallNotPassHowDoOnClickListener(listener: View.OnClickListener?) {
        callNotPassListener = listener
    }

    fun setTvRealOkOnClickListener(listener: View.OnClickListener?) {
        realOkListener = listener
    }

    fun setTvVirtualOkOnClickListener(listener: View.OnClickListener?) {
        virtualOkListener = listener
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // Integer division comes first: a 1085 px screen gives 1085 / 10 = 108, times 8 = 864 px.
        lp.width = ScreenHelper.getScreenWidth(context) / 10 * 8
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }

    override fun initDialog(dialog: Dialog?) {
        setPageName("\u5b89\u5168\u53f7\u62e8\u6253\u5f39\u68462")
        viewModel.combinationUi.bindLifecycleOwner(this)
        observeResults()
        if (dialog != null) {
            closeButton = dialog.findViewById(R.id.acivClose)
            titleView = dialog.findViewById(R.id.tvTitle)
            hintView = dialog.findViewById(R.id.tvHint)
            modifyCallView = dialog.findViewById(R.id.tvModifyCall)
            callView = dialog.findViewById(R.id.tvCall)
            okButton = dialog.findViewById(R.id.tvOk)
            safePhoneView = dialog.findViewById(R.id.actvSafePhone)
            realPhoneView = dialog.findViewById(R.id.actvRealPhone)
            hintView?.apply {
                // Only the first content string is used; if there is none, the layout's own text
                // stays.
                popContent?.content?.getOrNull(0)?.let { text = it }
            }
            popContent?.let {
                // Button 1 shows only the safe-number button, 2 only the real-number one, and any
                // other value both; with no popContent the layout's default visibility stays.
                when (it.button) {
                    1 -> {
                        okButton.visible()
                        realPhoneView.gone()
                    }
                    2 -> {
                        okButton.gone()
                        realPhoneView.visible()
                    }
                    else -> {
                        okButton.visible()
                        realPhoneView.visible()
                    }
                }
            }
            closeButton?.setOnClickListener { onCloseClick(it) }
            // Listeners set through the setters after this point never reach the views.
            virtualOkListener?.let { okButton?.setOnClickListener(it) }
            realOkListener?.let { realPhoneView?.setOnClickListener(it) }
            modifyCallView?.setOnClickListener { onModifyCallClick(it) }
            // With outside touch and the back key disabled, the close button and the call buttons
            // are the only ways out.
            disableOutsideTouch(dialog)
            disableBackKey(dialog)
        }
    }

    companion object {
        fun show(manager: FragmentManager, configuration: FactorySingleVirtualCallDialog.() -> Unit) {
            val fragment = FactorySingleVirtualCallDialog()
            // The configuration runs before show, so every field and listener is in place when
            // initDialog reads them.
            configuration.invoke(fragment)
            fragment.show(manager)
        }
    }
}
