/*
 * Shows a centered dialog that adds or replaces one of the user's outgoing phone numbers after an
 * SMS code check. Callers set the public properties through launch before the fragment is shown.
 * onCreate subscribes to the view model's results, and initDialog wires the views and clicks. The
 * get-code button validates the phone and requests a code, and its response starts a 60-second
 * countdown. Confirm sends an add or an update request depending on actionType, and either result
 * posts a DataEvent and closes the dialog.
 */
package com.daltato.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import eventbus.EventBus as AppEventBus
import com.daltato.common.R
import com.daltato.common.databinding.CommonDialogModifyVirtualPhoneBinding
import com.daltato.common.viewmodel.VirtualPhoneViewModel
import com.daltato.model.account.UserPhoneEntity
import com.daltato.scafold.basebinding.BaseDialogFragment
import com.daltato.utils.system.toast.ToastUtils
import com.daltato.widget.bindingadapter.setPaintWidth
import com.daltato.widget.view.CustomCountDownTimer
import dagger.hilt.android.AndroidEntryPoint
import errorhandle.PageErrorHandle
import event.DataEvent
import kotlinx.coroutines.delay
import util.KeyboardUtils
import util.PhoneUtils
import javax.inject.Inject
import app.screen.ScreenTool

/**
 * 添加或更新虚拟电话
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ModifyVirtualPhoneDialog : Hilt_ModifyVirtualPhoneDialog() {
    /**
     * View references stay null until initDialog looks them up, so every use goes through a safe
     * call.
     */
    private var titleView: TextView? = null
    private var phoneNumberView: TextView? = null
    private var oldPhoneLayout: LinearLayout? = null
    private var phoneInput: EditText? = null
    private var closeView: TextView? = null
    private var confirmView: TextView? = null
    private var codeInput: EditText? = null
    private var getCodeView: TextView? = null
    private var codeTimer: CustomCountDownTimer? = null

    @Inject
    lateinit var pageErrorHandle: PageErrorHandle

    /**
     * Number already bound. It is shown in the old-number row, and validatePhone rejects it as a
     * duplicate.
     */
    var boundPhone: String? = null

    /**
     * Sent as oldTelInput, but only on the update path.
     */
    var originalPhone: String = ""

    /**
     * Numbers validatePhone rejects as duplicates. On update they are joined with commas, so
     * ["a","b"] becomes "a,b", and a null list sends null.
     */
    var existingPhones: List<String>? = null

    /**
     * Only "add_tel" selects add mode for the title, hint, row visibility and request. Any other
     * value acts as modify.
     */
    var actionType: String = "modify_tel"

    var userPhone: UserPhoneEntity? = null
    /**
     * Lazy, so actionType is fixed at the first read, normally the removeSecurityNumber call in
     * initDialog. Later changes to actionType are ignored, and an unknown type gives an empty id.
     */
    private val eventId by lazy {
        when (actionType) {
            "add_tel" -> {
                "add_mobile_number"
            }

            "modify_tel" -> {
                "modify_mobile_number"
            }

            else -> {
                ""
            }
        }
    }
    private val eventTitle by lazy {
        when (actionType) {
            "add_tel" -> {
                "星河安全号新增"
            }

            "modify_tel" -> {
                "星河安全号修改"
            }

            else -> {
                ""
            }
        }
    }

    private val viewModel: VirtualPhoneViewModel by viewModels()

    companion object {
        // The configuration runs before show, so the properties are already set when onCreate and
        // initDialog read them.
        fun launch(activity: AppCompatActivity, configuration: ModifyVirtualPhoneDialog.() -> Unit) {
            ModifyVirtualPhoneDialog().apply(configuration).show(activity.supportFragmentManager)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Stops the countdown so it no longer ticks against a cancelled dialog. onDestroyView does
        // the same for the other teardown paths.
        codeTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The configured properties are plain fields, not saved state. A recreated dialog would
        // fall back to defaults, so it closes instead.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        //http error handle
        viewModel.uiBinder.errorUIBinder.setErrorHandler(pageErrorHandle)
        // Ties the error binder to this fragment's lifecycle, after the injected handler has been
        // set.
        viewModel.uiBinder.errorUIBinder.bindLifecycle(this)

        //验证码结果
        viewModel.verifyCodeLiveData.observe(this) {
            // A code response starts the countdown. If initDialog has not created codeTimer yet,
            // the null-safe call starts nothing.
            getCodeView?.setPaintWidth(0f)
            //开启倒计时
            codeTimer?.start()
        }

        //绑定结果
        viewModel.addPhoneResult.observe(this) {
            notifyAndDismiss()
        }

        //修改结果
        viewModel.updatePhoneResult.observe(this) {
            notifyAndDismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        codeTimer?.cancel()
    }

    /**
     * Add and update share this exit. Listeners receive the view model's telInput under the
     * "modify_virtual_tel" key.
     */
    private fun notifyAndDismiss() {
        AppEventBus.get(null).channel(DataEvent::class.java)
            .post(DataEvent("modify_virtual_tel", viewModel.telInput))
        phoneInput?.let {
            KeyboardUtils.hideKeyboard(requireActivity(), it)
        }
        dismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_modify_virtual_phone
    }

    override fun setupWindow(window: Window?, lp: WindowManager.LayoutParams) {
        lp.gravity = Gravity.CENTER
        // The integer division runs first: 1080 / 10 * 8 = 864, and 1085 also gives 864 because
        // the remainder is dropped.
        lp.width = ScreenTool.getScreenWidth(context) / 10 * 8
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Throws if no window was supplied.
        window!!.attributes = lp
    }

    override fun initDialog(dialog: Dialog?) {
        dialog?.also {
            // Binds the already inflated tree under rootView, and executePendingBindings applies
            // it at once.
            val binding = DataBindingUtil.bind<CommonDialogModifyVirtualPhoneBinding>(
                dialog.findViewById(
                    R.id.rootView
                )
            )
            binding?.executePendingBindings()
            titleView = dialog.findViewById(R.id.tvTitle)
            phoneNumberView = dialog.findViewById(R.id.tvPhoneNumber)
            oldPhoneLayout = dialog.findViewById(R.id.llPhoneOld)
            phoneInput = dialog.findViewById(R.id.etPhone)
            closeView = dialog.findViewById(R.id.tvClose)
            confirmView = dialog.findViewById(R.id.tvOk)
            getCodeView = dialog.findViewById(R.id.tvGetCheckCode)
            codeInput = dialog.findViewById(R.id.etCode)

            titleView?.apply {
                setPaintWidth(0.8f)
                if (actionType == "add_tel") {
                    text = "添加我的号码"
                } else {
                    text = "修改我的号码"
                }
            }

            oldPhoneLayout?.visibility = if (actionType == "add_tel") View.GONE else View.VISIBLE

            getCodeView?.setPaintWidth(0.8f)
            phoneNumberView?.setPaintWidth(0.8f)
            closeView?.setPaintWidth(0.8f)
            confirmView?.setPaintWidth(0.8f)
            //旧号码
            boundPhone?.takeIf { it.isBlank().not() }?.also {
                phoneNumberView?.text = it
            }

            // Posting waits until the input is attached before asking for the keyboard. The
            // resumed coroutine below asks again later.
            phoneInput?.post {
                showKeyboard()
            }
            phoneInput?.hint =
                if (actionType == "add_tel") "请输入拨出手机号" else "请输入新的拨出手机号"
            getCodeView?.setOnClickListener {
                // Reported before validation, so taps with an invalid number are reported too.
                viewModel.reportSecurityNumber(eventId, "获取验证码", eventTitle)
                getPhoneCode()
            }
            closeView?.setOnClickListener {
                viewModel.reportSecurityNumber(eventId, "取消", eventTitle)
                val activity = requireActivity()
                phoneInput?.let {
                    KeyboardUtils.hideKeyboard(activity, it)
                }
                dismiss()
            }
            confirmView?.setOnClickListener {
                viewModel.reportSecurityNumber(eventId, "确认", eventTitle)
                // The phone is checked before the code, so only the first problem is toasted.
                val phone = phoneText
                if (!validatePhone(phone)) {
                    return@setOnClickListener
                }

                // Trimming strips only the edges, so "12 34" stays five characters long and is
                // rejected.
                val code = codeInput?.text?.trim().toString()
                if (code.length != 4) {
                    ToastUtils(context).showShort("请输入正确的验证码")
                    return@setOnClickListener
                }
                if (actionType == "add_tel") {
                    viewModel.requestAddPhone(
                        phone = phone,
                        code = code,
                        phoneEntity = userPhone
                    )
                } else {
                    viewModel.updatePhone(
                        telInput = phone,
                        codeInput = code,
                        oldTelInput = originalPhone,
                        allPhoneStr = existingPhones?.joinToString(",")
                    )
                }
            }
            codeInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Checks the untrimmed length, while the click handler checks the trimmed one.
                    // So " 123" enables the button but is still rejected on click.
                    confirmView?.isEnabled = s.toString().length == 4
                }
            })
            initPageErrorHandle(dialog)
            initTimer(dialog)
            // 60000 ms with a 1000 ms interval gives 60 ticks on the get-code label. The label
            // shows the suffix while counting and the bold primary-colored finish text afterwards.
            codeTimer = CustomCountDownTimer(
                getCodeView,
                "获取验证码",
                60000,
                1000
            )
                .also { it.setColorTick(resources.getColor(R.color.black45)) }
            codeTimer?.setColorFinish(resources.getColor(com.daltato.widget.R.color.colorPrimary))
            codeTimer?.setSuffixString("s后重新获取")
            codeTimer?.textFinishThick = Typeface.BOLD
        }
        // Leaving the field shows the same toasts as the buttons, but the result is not used.
        phoneInput?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                validatePhone(phoneText)
            }
        }
        // This is usually the first read of eventId and eventTitle, so it fixes them from the
        // configured actionType.
        viewModel.removeSecurityNumber(eventId, eventTitle)
        //显示软键盘
        lifecycleScope.launchWhenResumed {
            // Waits for the resumed state, then 300 ms, before asking for the keyboard again.
            delay(300)
            KeyboardUtils.showKeyboard(requireActivity(), phoneInput)
        }
    }

    override fun onPause() {
        super.onPause()
        val activity = requireActivity()
        // Hides the keyboard whenever the dialog leaves the foreground, not only on close.
        phoneInput?.let {
            KeyboardUtils.hideKeyboard(activity, it)
        }
    }

    private fun showKeyboard() {
        KeyboardUtils.showKeyboard(context, phoneInput)
    }

    private fun getPhoneCode() {
        val phone = phoneText
        // On a failed check, validatePhone has already shown its toast, so no code is requested.
        if (!validatePhone(phone)) return
        viewModel.requestVerifyCode(phone)
    }

    private val phoneText: String
        get() = "${phoneInput?.text}".replace(" ", "")

    /**
     * The format is checked first, then the bound number, then the list. It returns at the first
     * failure, so at most one toast appears.
     */
    private fun validatePhone(phone: String): Boolean {
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils(context).showShort("请输入正确的手机号")
            return false
        }
        when {
            phone == boundPhone -> {
                ToastUtils(context).showShort("该手机号已绑定在您的拨出号码中，无需重复添加")
                return false
            }

            existingPhones?.contains(phone) == true -> {
                ToastUtils(context).showShort("该手机号已绑定在您的拨出号码中，无需重复添加")
                return false
            }
        }
        return true
    }

    override fun dismiss() {
        // Any exception from reporting is swallowed, so the dialog still closes, including in the
        // early exit from onCreate.
        try {
            viewModel.reportClose(eventId, eventTitle)
        } catch (e: Throwable) {
        }
        super.dismiss()
    }
}
