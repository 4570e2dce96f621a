/*
 * Rebinds the account to a new mobile number in two steps that share one UserViewModel. The old
 * number arrives as the "phone" intent extra and is only displayed. Tapping get-code checks the
 * typed number, stores it in ownerId and calls triggerSave; a Success on saveResult starts a
 * 60-second countdown on that button. Watchers on both inputs enable confirm only for a valid
 * number and a code of at least four characters. Confirm then sends ownerId and targetId through
 * triggerDelete, and a Success on deleteResult returns RESULT_OK and closes the screen.
 */
package com.daltato.water_camera.business.user.ac

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.error.dialog.ErrorDialogHandler
import app.text2.TextHelper
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.user.vm.UserViewModel
import com.daltato.water_camera.databinding.WtActivityModifyPhoneBinding
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.view.CustomCountDownTimer
import com.daltato.widget.view.BR
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import ui.toast.ToastUtils2

@AndroidEntryPoint
class ModifyPhoneActivity : Hilt_ModifyPhoneActivity() {

    lateinit var binding: WtActivityModifyPhoneBinding

    private val viewModel: UserViewModel by viewModels()
    /**
     * Lazy, so the intent is first read in onCreate; a missing extra shows the fallback text
     * instead of failing.
     */
    private val phone: String by lazy {
        intent.getStringExtra("phone") ?: "获取失败"
    }
    /**
     * Created in onCreate but started only from onSendCodeResult, so a failed send leaves the
     * button without a countdown.
     */
    private var countDownTimer: CustomCountDownTimer? = null


    override fun initObserve() {
        super.initObserve()
        viewModel.saveResult.observe(this) { onSendCodeResult(it) }
        viewModel.deleteResult.observe(this) { onBindResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity<WtActivityModifyPhoneBinding>(this, BindingRequest(R.layout.wt_activity_modify_phone, BR.vm, viewModel))
        viewModel.uiBinder.bindLifecycleOwner(this)
        viewModel.uiBinder.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        title = "换绑手机号"
        binding.tvOldPhone.text = phone

        addInputWatchers()

        // 获取验证码按钮的倒计时
        countDownTimer = CustomCountDownTimer(binding.tvGetCode, "获取验证码", 60000L, 1000L)
        // The timer counts 60000 ms in 1000 ms ticks, so the get-code button steps through 60
        // ticks; one colour is used while counting and white when it finishes.
        countDownTimer!!.setColorTick(resources.getColor(R.color.color73000000, null))
        countDownTimer?.setColorFinish(resources.getColor(R.color.white, null))

        // No input checks run in this handler; it relies on the enabled state kept by
        // updateSubmitButton. Because ownerId is set from etPhone again here, editing the number
        // after requesting a code submits the edited number.
        onClick(binding.tvConfirm) {
            // ownerId receives the number typed in etPhone, not the number shown in tvOldPhone.
            viewModel.ownerId = binding.etPhone.text.toString().trim()
            viewModel.targetId = binding.etCode.text.toString().trim()
            viewModel.triggerDelete()
        }
        onClick(binding.tvGetCode) {
            val phoneStr = binding.etPhone.text.toString().trim()
            // An invalid number returns early, so ownerId keeps its previous value and no request
            // is sent.
            if (!TextHelper.isMobileNumber(phoneStr)) {
                ToastUtils2.showToast(this, "请输入正确的手机号")
                return@onClick
            }
            viewModel.ownerId = phoneStr
            viewModel.triggerSave()
        }

    }


    private fun onSendCodeResult(resource: Resource<*>?) {
        if (resource is Resource.Success) {
            // The countdown starts only after a successful reply, so nothing in this activity
            // blocks repeated get-code taps before that reply arrives.
            countDownTimer?.start()
            ToastUtils2.showToast(this, "验证码发送成功")
        }
    }

    private fun onBindResult(resource: Resource<*>?) {
        if (resource is Resource.Success) {
            // Only the result code is set; no data Intent is attached.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Example: a number that passes isMobileNumber with code "123" gives valid false,
     * color1A000000 text and a disabled button; a fourth character flips both. This runs only
     * after an edit, so the state before the first keystroke comes from the layout.
     */
    private fun updateSubmitButton() {
        val phoneStr = binding.etPhone.text.toString().trim()
        val codeStr = binding.etCode.text.toString().trim()
        val valid = (TextHelper.isMobileNumber(phoneStr)
                && codeStr.length >= 4)
        binding.tvConfirm.isEnabled = (valid)
        if (valid) {
            binding.tvConfirm.setTextColor(resources.getColor(R.color.white, null))
        } else {
            binding.tvConfirm.setTextColor(resources.getColor(R.color.color1A000000, null))
        }
    }

    /**
     * Both fields recompute the same check on every change, since validity depends on both values;
     * only onTextChanged does any work.
     */
    private fun addInputWatchers() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }
}
