package com.daltato.water_camera.business.user.ac

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import app.error.dialog.ErrorDialogHandler
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.user.vm.UserViewModel
import com.daltato.water_camera.databinding.WtActivityModifyNameBinding
import com.daltato.widget.view.BR
import com.daltato.widget.view.extend.onClick
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import ui.toast.ToastUtils2

/**
 * 修改姓名：提交 api/member/update(type=name)，成功后返回个人资料页
 */
@AndroidEntryPoint
class ModifyNameActivity : Hilt_ModifyNameActivity() {

    lateinit var binding: WtActivityModifyNameBinding

    private val viewModel: UserViewModel by viewModels()

    override fun initObserve() {
        super.initObserve()
        viewModel.queryResult.observe(this) { onModifyResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindViewMangerV2.bindActivity<WtActivityModifyNameBinding>(this, BindingRequest(R.layout.wt_activity_modify_name, BR.vm, viewModel))
        viewModel.uiBinder.bindLifecycleOwner(this)
        viewModel.uiBinder.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        title = "修改姓名"
        binding.etName.setText(intent.getStringExtra("name") ?: "")

        onClick(binding.tvConfirm) {
            val name = binding.etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils2.showToast(this, "请输入姓名")
                return@onClick
            }
            viewModel.currentId = name
            viewModel.triggerQuery()
        }
    }

    private fun onModifyResult(resource: Resource<*>?) {
        if (resource is Resource.Success) {
            ToastUtils2.showToast(this, "修改成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
