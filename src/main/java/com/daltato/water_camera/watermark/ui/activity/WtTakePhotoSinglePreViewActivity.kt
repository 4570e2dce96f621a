/*
 * Shows one image whose path arrives in the "WT_WATERMARK_REQUEST_INFO" extra and lets the user
 * confirm or back out. Confirming returns RESULT_OK with the same path under the same key. The
 * other control only finishes, so the caller gets the default cancelled result.
 */
package com.daltato.water_camera.watermark.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.water_camera.R
import com.daltato.water_camera.databinding.ActivityWtTakePhotoSinglePreViewBinding
import com.daltato.widget.view.extend.onClick
import app.picture2.ImageLoader
import dialog.BindingRequest

class WtTakePhotoSinglePreViewActivity : BaseWaterActivity() {

    lateinit var bind: ActivityWtTakePhotoSinglePreViewBinding

    fun initView() {
        val filePath = intent?.getStringExtra("WT_WATERMARK_REQUEST_INFO")
        // A missing path skips loading, but the confirm handler still returns RESULT_OK with a
        // null extra.
        if (filePath != null) {
            ImageLoader.load(this, filePath, 0, bind.b)
        }
        bind.f.onClick {
            val intent = Intent().apply {
                this.putExtra("WT_WATERMARK_REQUEST_INFO", filePath)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        bind.d.onClick {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initView, which reads bind.
        bind = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.activity_wt_take_photo_single_pre_view, 0, null)
        )
        initView()
    }

    override fun isCustomToolbar(): Boolean {
        return true
    }
}
