/*
 * Shows a centred safe-number call dialog with two call choices. The ok area runs
 * virtualOkClickListener and the real-phone text runs realOkClickListener, each set through its
 * own setter. The caller fills the public fields inside start, and initDialog binds views and
 * attaches listeners once. Tapping close calls viewModel.refresh(), and the detainSwitch observer
 * in onCreate either runs dismissCallback or may show a warm-tips dialog before dismissing. A
 * failed switch request dismisses through loadingBinder, and no tracking calls are made.
 */
package com.daltato.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import eventbus.EventBus
import com.daltato.common.R
import com.daltato.common.activity.VirtualHelperActivity
import com.daltato.common.kv.CallPhoneConsumeIntegralKey
import com.daltato.common.virtualcall.vm.integralconsumedetainswitch.IntegralConsumeDetainSwitchViewModel
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.scafold.combination_ui.CombinationUIBinder2Impl
import com.daltato.scafold.error.fragment.IErrorBinder2Impl
import com.daltato.scafold.loading.fragment.ILoadBinder2Impl
import com.daltato.widget.bindingadapter.setPaintWidth
import errorhandler.ErrorHandlerImpl
import event.BusEvent
import repository.IntegralConsumeDetainSwitchRepository
import app.screen.ScreenTool

class VirtualCallDialog2:BaseDialogFragment(){
    companion object {
        /**
         * configuration runs on the new instance before showDialog, which is where both listeners
         * should be set, since initDialog reads them only once.
         */
        inline fun start(manager: FragmentManager, configuration: VirtualCallDialog2.() -> Unit) {
            val dialog = VirtualCallDialog2()
            configuration.invoke(dialog)
            dialog.showDialog(manager)
        }
    }

    private var closeImage: AppCompatImageView? = null
    private var titleText: TextView? = null
    private var hintText: TextView? = null
    private var modifyCallText: TextView? = null
    private var callText: TextView? = null
    private var okLayout: RelativeLayout? = null
    private var safePhoneText: TextView? = null
    private var realPhoneText: TextView? = null
    /**
     * Attached to realPhoneText only if it is non-null when initDialog runs.
     */
    var realOkClickListener:View.OnClickListener ?= null
        private set
    /**
     * Used by the ok area and by the warm-tips call button.
     */
    var virtualOkClickListener:View.OnClickListener ?= null
        private set
    var dismissCallback: (() -> Unit)? = null
    var modifiedPhone:String ?= null
    var hintSpannable:SpannableString ?= null
    var isBoss:Boolean = false
    var showWarmTips:Boolean = false
    var safePhone:String? = ""
    /**
     * Passed to WarmTipsDialog as its pageName.
     */
    var warmTipsPhone: String? =null

    private val loadingBinder = ErrorHandlerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment with saved state is dismissed at once, because the configured
        // fields and listeners are not written to the bundle here.
        if(savedInstanceState != null){
            dismiss()
        }
        // Runs whenever detainSwitch emits, for example after the close button's refresh. An open
        // switch runs dismissCallback and closes. Any other result, including a null entity, takes
        // the else branch.
        viewModel.detainSwitch.observe(this) { switchEntity ->
            if(switchEntity?.isOpenSwitch == true){
                dismissCallback?.invoke()
                dismiss()
            } else {
                if(showWarmTips){
                    // Warm tips show only while popupCount() is below 2 and none has been shown
                    // today. For example, count 1 with none today shows the dialog, while count 2
                    // never does. recordPopup() runs before the activity check.
                    if (CallPhoneConsumeIntegralKey.popupCount() < 2 && !CallPhoneConsumeIntegralKey.isPopupShownToday()) {
                        CallPhoneConsumeIntegralKey.recordPopup()
                        getFragmentActivity()?.let {activity ->
                            if(activity is AppCompatActivity){
                                WarmTipsDialog.show(activity){
                                    isBossContact = this@VirtualCallDialog2.isBoss
                                    pageName = this@VirtualCallDialog2.warmTipsPhone
                                    setTvCallPhoneOnClickListener {
                                        // Calling from warm tips goes through the virtual
                                        // listener, not the real-phone one.
                                        this@VirtualCallDialog2.virtualOkClickListener?.onClick(it)
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
                // This dialog closes in every non-open case, whether or not warm tips were shown.
                dismiss()
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when onCreate registers its
     * observer.
     */
    val viewModel = IntegralConsumeDetainSwitchViewModel(CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl()), IntegralConsumeDetainSwitchRepository())



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner, so the subscription ends with the view.
        EventBus.with(viewLifecycleOwner).get(BusEvent::class.java).observe {
            if (!isDetached) {
                if (it?.key == "modify_virtual_tel") {
                    // it is non-null once the key matched, so only data can be null, and null data
                    // is stored as "null".
                    modifiedPhone = it.data.toString()
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_virtual_call2
    }

    fun setTvRealOkOnClickListener(onClickListener:View.OnClickListener?){
        realOkClickListener = onClickListener
    }

    fun setTvVirtualOkOnClickListener(onClickListener:View.OnClickListener?){
        virtualOkClickListener = onClickListener
    }

    override fun setupWindow(window: Window?, params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        // Width is 80% of the screen, divided before it is multiplied. For example, 1080 gives
        // 864, and so does 1085, because the remainder is dropped.
        params.width = ScreenTool.getScreenWidth(context) /10 * 8
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun initDialog(dialog: Dialog?) {
        setPageName("安全号拨打弹框2")
        // Binds the common UI to this fragment, then routes switch-request errors to
        // loadingBinder.
        viewModel.getCommonUi().bindFragment(this)
        loadSwitchState()
        dialog?.apply {
            closeImage = findViewById(R.id.acivClose)
            titleText = findViewById(R.id.tvTitle)
            hintText = findViewById(R.id.tvHint)
            modifyCallText = findViewById(R.id.tvModifyCall)
            callText = findViewById(R.id.tvCall)
            okLayout = findViewById(R.id.tvOk)
            safePhoneText = findViewById(R.id.actvSafePhone)
            realPhoneText = findViewById(R.id.actvRealPhone)
            titleText?.setPaintWidth(0.8f)
            hintText?.let {
                // Any non-null spannable is applied, even a blank one.
                hintSpannable?.let {
                        spannableString ->  it.text = spannableString
                }
            }
            // callText keeps its layout text, and the safe-number label goes to safePhoneText
            // instead.
            callText?.setPaintWidth(0.8f)
            safePhoneText?.apply {
                setPaintWidth(0.8f)
                // A null or blank safePhone falls back to built-in wording, chosen by isBoss.
                text = if (safePhone.isNullOrBlank()) "拨打${if (isBoss) "老板" else "对方"}安全号" else safePhone
            }
            realPhoneText?.setPaintWidth(0.8f)
            closeImage?.setOnClickListener {
                viewModel.refresh()
            }
            // Each listener is attached only if it is set when this runs. One assigned afterwards
            // is never wired to its view.
            virtualOkClickListener?.let {
                okLayout?.setOnClickListener(it)
            }
            realOkClickListener?.let {
                realPhoneText?.setOnClickListener(it)
            }
            modifyCallText?.setOnClickListener {
                getFragmentActivity()?.let { activity ->
                    if (activity is AppCompatActivity) {
                        // Opens the helper page with no extra flag and no tracking.
                        VirtualHelperActivity.start(activity)
                    }
                }
            }
            mMaskCancel(this)
            initBackgroundColor(this)
        }
    }

    private fun loadSwitchState() {
        // Enables custom handling with loadingBinder as the handler, so a failed switch request
        // runs the listener below and closes the dialog.
        viewModel.getCommonUi().errorUIBinder.customExceptionHandling = true
        viewModel.getCommonUi().errorUIBinder.setErrorHandler(loadingBinder)
        loadingBinder.setOnErrorListener {
            dismiss()
            true
        }
    }

}
