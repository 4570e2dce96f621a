/*
 * Shows the camera settings screen. The layout is bound with an activity-scoped view model exposed
 * to it as the variable vm. The settings fragment is embedded in flFragment, and the back icon
 * closes the activity.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import dialog.BindingRequest
import com.daltato.melvevia.base.BaseWaterViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.ActivityCameraSettingBinding
import com.daltato.water_camera.watermark.ui.fragment.CameraSettingFragment
import com.daltato.widget.view.extend.onClick
import fragments.FragmentHelper
import com.daltato.widget.view.BR

class WtCameraSettingActivity : Hilt_WtCameraSettingActivity() {

    lateinit var binding: ActivityCameraSettingBinding

    override fun isCustomToolbar(): Boolean {
        return true
    }

    val vm: BaseWaterViewModel by viewModels()

    val fragment by lazy { CameraSettingFragment() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // BR.vm names the layout variable that receives vm, so layout expressions can reference
        // it.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(
                R.layout.activity_camera_setting,
                BR.vm,
                vm
            )
        )

        FragmentHelper.addFragment(this, fragment, R.id.flFragment)

        binding.ivBack.onClick {
            finish()
        }
    }
}
