/*
 * Lets the user set or change the account password from three text fields. onCreate binds the
 * layout to UserViewModel, picks set or change mode from WaterMemberState.hasPass and focuses the
 * first field that mode needs. On confirm, the trimmed old, new and confirm entries are copied
 * into the view model's fileKey, remark and fileName. validateInputs checks them there, and only
 * if it passes is triggerExport called. A Success on exportResult refreshes hasPass, shows a toast
 * and closes the screen, while other results go to the ErrorDialogHandler installed in onCreate.
 */
package com.daltato.water_camera.business.user.ac

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import app.error.dialog.ErrorDialogHandler
import app.watermark7.WaterMemberState
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.user.vm.UserViewModel
import com.daltato.water_camera.databinding.WtActivityModifyPasswordBinding
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.view.BR
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import ui.toast.ToastUtils2
import util.KeyboardUtils

@AndroidEntryPoint
class ModifyPassWordActivity : Hilt_ModifyPassWordActivity() {

    lateinit var binding: WtActivityModifyPasswordBinding

    private val viewModel: UserViewModel by viewModels()

    override fun initObserve() {
        super.initObserve()
        viewModel.exportResult.observe(this) { onPasswordResetResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is handed to the layout as its vm variable, so the layout's bindings use
        // the same instance this activity writes input into.
        binding = BindViewMangerV2.bindActivity<WtActivityModifyPasswordBinding>(this, BindingRequest(R.layout.wt_activity_modify_password, BR.vm, viewModel))
        viewModel.uiBinder.bindLifecycleOwner(this)
        viewModel.uiBinder.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        // hasPass is read three times here: for the view model, for the title and for the focus
        // target. With hasPass true the title reads change password and focus goes to the
        // old-password field; otherwise it reads set password and focus goes to the new-password
        // field.
        viewModel.setUploadingState(WaterMemberState.hasPass)

        title = if (WaterMemberState.hasPass) "修改密码" else "设置密码"

        initView()
        if (WaterMemberState.hasPass) {
            binding.etOldPassword.requestFocus()
            KeyboardUtils.showKeyboardDelayed(binding.etOldPassword, 100)
        }else{
            binding.etNewPassword.requestFocus()
            KeyboardUtils.showKeyboardDelayed(binding.etNewPassword, 100)
        }
    }


    private fun initView() {
        onClick(binding.ivOldEye) {
            togglePasswordVisibility(binding.etOldPassword, binding.ivOldEye, R.mipmap.wt_ic_eye_open, R.mipmap.wt_ic_eye_close)
        }
        onClick(binding.ivNewEye) {
            togglePasswordVisibility(binding.etNewPassword, binding.ivNewEye, R.mipmap.wt_ic_eye_open, R.mipmap.wt_ic_eye_close)
        }
        onClick(binding.ivConfirmEye) {
            togglePasswordVisibility(binding.etConfirmPassword, binding.ivConfirmEye, R.mipmap.wt_ic_eye_open, R.mipmap.wt_ic_eye_close)
        }
        // Inputs are copied into the view model before validation because validateInputs reads
        // them back from fileKey, remark and fileName rather than from the fields.
        onClick(binding.tvConfirm) {
            KeyboardUtils.hideKeyboard(this)
            viewModel.fileKey = binding.etOldPassword.text.toString().trim()
            viewModel.remark = binding.etNewPassword.text.toString().trim()
            viewModel.fileName = binding.etConfirmPassword.text.toString().trim()
            if (validateInputs()) {
                viewModel.triggerExport()
            }
        }
    }

    private fun onPasswordResetResult(resource: Resource<*>?) {
        if (resource is Resource.Success) {
            // Refreshed here because a successful request has just changed the state that hasPass
            // reports.
            WaterMemberState.refreshHasPass()
            ToastUtils2.showToast(this, "密码设置成功")
            finish()
        }
    }

    /**
     * Flips a field between shown and masked and swaps its eye icon; a null field or icon makes it
     * do nothing. Only the exact value TYPE_TEXT_VARIATION_VISIBLE_PASSWORD counts as shown. So on
     * the first tap, a field whose layout inputType is anything else becomes visible with
     * iconOpen, and the second tap masks it with iconClose.
     */
    private fun togglePasswordVisibility(text: EditText?, view: ImageView?,
                                         @DrawableRes iconOpen: Int, @DrawableRes iconClose: Int) {
        if (text == null || view == null) return
        if (text.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            view.setImageResource(iconClose)
        } else {
            text.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            view.setImageResource(iconOpen)
        }
        // Changing inputType can move the cursor, so it is put back at the end of the text; an
        // exception here is only printed and the new input type stays.
        try {
            text.setSelection(text.text.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast and returning
     * false. The old password is required only while llOld is visible, so the view's visibility
     * decides this, not hasPass. The new and confirm entries are each tested only against a lower
     * bound of 6 characters. Example: old "abc", new "123456", confirm "123457" pass the first
     * three checks and stop at the mismatch toast.
     */
    private fun validateInputs(): Boolean {

        if (binding.llOld.visibility == View.VISIBLE && viewModel.fileKey.isEmpty()) {
            ToastUtils2.showToast(this, "请输入旧密码")
            return false
        }
        if (viewModel.remark.isEmpty() || viewModel.remark.length < 6) {
            ToastUtils2.showToast(this, "请输入6~20位的密码")
            return false
        }
        if (viewModel.fileName.isEmpty() || viewModel.fileName.length < 6) {
            ToastUtils2.showToast(this, "请输入6~20位的密码")
            return false
        }
        if (viewModel.remark != viewModel.fileName) {
            ToastUtils2.showToast(this, "两次新密码不一致")
            return false
        }
        return true
    }


}
