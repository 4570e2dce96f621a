/*
 * Provides a developer screen that switches the app's network environment and toggles online
 * logging. onCreate binds the layout to SettingViewModel and wires one button to each environment
 * selector in NetEnvManager, plus one button to the logging toggle. After each switch a toast
 * tells the user to close and restart the app, so the choice takes effect only after a restart.
 */
package com.daltato.gcdkxj_lib.ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import app.util.setOnSingleClickListener
import app.network2.NetEnvManager
import app.log.Logger
import ui.toast.ToastUtils2
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.widget.view.BR
import com.daltato.gcdkxj_lib.R
import com.daltato.gcdkxj_lib.databinding.ActivityNetConfigBinding
import com.daltato.gcdkxj_lib.vm.SettingViewModel
import com.daltato.scafold.binding.BindViewMangerV2
import dialog.BindingRequest

class NetConfigActivity : BaseWaterActivity() {
    companion object {}

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var binding: ActivityNetConfigBinding
    private val settingViewModel by viewModels<SettingViewModel>()

    /**
     * Flips the current online logging state and logs the new value, so each tap alternates
     * between on and off.
     */
    private fun toggleOnLineLogger(){
        Logger.setOnLineEnabled(!Logger.isOnLineEnabled())
        Log.e("是否开启日志===>", "onLineLoggerEnable = ${Logger.isOnLineEnabled()}")
    }

    override fun isCustomToolbar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates activity_net_config and binds settingViewModel to the layout's vm variable.
        binding = BindViewMangerV2
            .bindActivity(
                this,
                BindingRequest(
                    R.layout.activity_net_config,
                    BR.vm,
                    settingViewModel
                )
            )
        binding.btnDev.setOnSingleClickListener {
            // The selector numbers do not follow the button order: dev uses 3, test 0, pre 1 and
            // release 2.
            NetEnvManager.selectEnv3()
            ToastUtils2.showToast(this,"切换环境后需要划掉APP重启哦")
        }
        binding.btnTest.setOnSingleClickListener {
            NetEnvManager.selectEnv0()
            ToastUtils2.showToast(this,"切换环境后需要划掉APP重启哦")
        }
        binding.btnPre.setOnSingleClickListener {
            NetEnvManager.selectEnv1()
            ToastUtils2.showToast(this,"切换环境后需要划掉APP重启哦")
        }
        binding.btnRelease.setOnSingleClickListener {
            NetEnvManager.selectEnv2()
            ToastUtils2.showToast(this,"切换环境后需要划掉APP重启哦")
        }
        binding.btnLogo.setOnSingleClickListener {
            this.toggleOnLineLogger()
        }

    }

}
