/*
 * Shows a centred dialog that offers a call through a safe number and lets the user open a helper
 * page to change that number. Closing the dialog first asks the server for a switch state. The
 * caller sets the public fields inside start. initDialog binds the layout views once and wires
 * their clicks. Tapping close calls viewModel.refresh(), and the detainSwitch observer in onCreate
 * then closes via dismissCallback, or may show a warm-tips dialog before closing. A failed switch
 * request also closes the dialog.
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

class VirtualCallDialog:BaseDialogFragment(){
    companion object {
        /**
         * configuration runs on the new instance before showDialog, so fields such as isBoss,
         * safePhone, eventKey and the ok listener already hold the caller's values when the dialog
         * is shown.
         */
        inline fun start(manager: FragmentManager, configuration: VirtualCallDialog.() -> Unit) {
            val dialog = VirtualCallDialog()
            configuration.invoke(dialog)
            dialog.showDialog(manager)
        }
    }

    private var closeImage: AppCompatImageView? = null
    private var modifyCallText: TextView? = null
    private var titleText: TextView? = null
    private var hintText: TextView? = null
    private var callText: TextView? = null
    private var okLayout: RelativeLayout? = null
    /**
     * Read by both the ok area and the warm-tips call button; only setTvOkOnClickListener writes
     * it.
     */
    var okClickListener:View.OnClickListener ?= null
        private set
    var dismissCallback: (() -> Unit)? = null
    var modifiedPhone:String ?= null
    var hintSpannable:SpannableString ?= null
    var isBoss:Boolean = false
    var showHelper:Boolean = false
    var showWarmTips:Boolean = false
    /**
     * A null or blank value makes the call label fall back to built-in wording, chosen by isBoss.
     */
    var safePhone:String? = ""
    /**
     * Passed to every trackEvent call and used as the warm-tips pageName.
     */
    var eventKey: String? = ""


    /**
     * Installed by loadSwitchState as the error handler for the switch request; its listener
     * dismisses this dialog.
     */
    private val loadingBinder = ErrorHandlerImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment with saved state is dismissed at once, because none of the
        // configured fields or listeners are written to the bundle here.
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
                                    isBossContact = this@VirtualCallDialog.isBoss
                                    pageName = this@VirtualCallDialog.eventKey
                                    setTvCallPhoneOnClickListener {
                                        // Calling from warm tips reuses the same listener as the
                                        // ok area.
                                        this@VirtualCallDialog.okClickListener?.onClick(it)
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }
                }
                // This dialog closes in every non-open case, whether or not warm tips were shown.
                dismiss()
                // Calling toString() on a null contentDescription yields the text "null".
                trackEvent(eventKey, (closeImage?.contentDescription).toString())
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when onCreate registers its
     * observer, even though it is declared later.
     */
    val viewModel = IntegralConsumeDetainSwitchViewModel(CombinationUIBinder2Impl(ILoadBinder2Impl(), IErrorBinder2Impl()), IntegralConsumeDetainSwitchRepository())



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner, so the subscription ends with the view. A
        // modify_virtual_tel event stores its data as text, and null data becomes "null".
        EventBus.with(viewLifecycleOwner).get(BusEvent::class.java).observe {
            if (!isDetached) {
                if (it?.key == "modify_virtual_tel") {
                    modifiedPhone = it?.data.toString()
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_virtual_call
    }

    fun setTvOkOnClickListener(onClickListener:View.OnClickListener?){
        okClickListener = onClickListener
    }

    // Tracking hook; the body is intentionally empty.
    fun trackEvent(key:String?,text: String?, type: String? = "基础弹窗"){
    }

    override fun show(fragmentManager: FragmentManager, tagName: String?) {
        super.show(fragmentManager, tagName)
       // Logs the show under eventKey with empty text.
       trackEvent(eventKey,"")

    }

    override fun setupWindow(window: Window?, params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        // Width is 80% of the screen, divided before it is multiplied. For example, 1080 gives 108
        // * 8 = 864, and 1085 also gives 864 because the remainder is dropped.
        params.width = ScreenTool.getScreenWidth(context) /10 * 8
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
    }

    override fun initDialog(dialog: Dialog?) {
        setPageName("安全号拨打弹框1")
        // Binds the view model's common UI to this fragment. loadSwitchState then routes its
        // errors to loadingBinder before the close button can trigger a refresh.
        viewModel.getCommonUi().bindFragment(this)
        loadSwitchState()
        dialog?.apply {
            closeImage = findViewById(R.id.acivClose)
            titleText = findViewById(R.id.tvTitle)
            hintText = findViewById(R.id.tvHint)
            modifyCallText = findViewById(R.id.tvModifyCall)
            callText = findViewById(R.id.tvCall)
            okLayout = findViewById(R.id.tvOk)
            titleText?.setPaintWidth(0.8f)
            hintText?.let {
                // A null or blank spannable leaves the layout's own hint text in place.
                if(!hintSpannable.isNullOrBlank()){
                    it.text = hintSpannable
                }
            }
            callText?.apply {
                setPaintWidth(0.8f)
                text = if (safePhone.isNullOrBlank()) "拨打${if (isBoss) "老板" else "对方"}安全号" else safePhone
            }
            closeImage?.setOnClickListener {
                viewModel.refresh()
            }
            // The ok area only forwards the tap and logs it. Nothing here dismisses the dialog.
            okLayout?.setOnClickListener {
                okClickListener?.onClick(it)
                trackEvent(eventKey, (okLayout?.contentDescription).toString())
            }
            modifyCallText?.setOnClickListener {
                getFragmentActivity()?.let { activity ->
                    if (activity is AppCompatActivity) {
                        trackEvent(eventKey, modifyCallText?.text?.toString().toString())
                        // showHelper is passed through to the helper page.
                        VirtualHelperActivity.start(activity, showHelper)
                    }
                }
            }
            mMaskCancel(this)
            initBackgroundColor(this)
        }
    }

    private fun loadSwitchState() {
        // Enables custom handling and sets loadingBinder as the handler, so a failed switch
        // request reaches the listener below, which closes the dialog.
        viewModel.getCommonUi().errorUIBinder.customExceptionHandling = true
        viewModel.getCommonUi().errorUIBinder.setErrorHandler(loadingBinder)
        loadingBinder.setOnErrorListener {
            dismiss()
            true
        }
    }

}
