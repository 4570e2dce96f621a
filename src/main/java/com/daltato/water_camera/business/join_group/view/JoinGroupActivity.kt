/*
 * Activity that binds its layout to a Hilt-provided JoinGroupViewMode. It exposes the view model
 * as BR.vm and a ClickProxy as BR.clickProxy, then hands the view model's commonUi this activity
 * as lifecycle owner and an ErrorDialogHandler for errors.
 */
package com.daltato.water_camera.business.join_group.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.business.join_group.vm.JoinGroupViewMode
import dagger.hilt.android.AndroidEntryPoint
import com.daltato.widget.view.BR
import dialog.BindingRequest
import app.error.dialog.ErrorDialogHandler

@AndroidEntryPoint
class JoinGroupActivity : Hilt_JoinGroupActivity() {

    private val viewModel by viewModels<JoinGroupViewMode>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModels is lazy, so this first access is where the view model gets created.
        BindViewMangerV2.bindActivity<ViewDataBinding>(this,BindingRequest(R.layout.wt_activity_join_group,BR.vm,viewModel).addBindingParam(BR.clickProxy,ClickProxy()))
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())
        title = "用户加群"
    }

    inner class ClickProxy {
        fun click() {

        }
    }
}
