/*
 * Shows a centered tips dialog that plays an animated GIF through Glide. Back and outside taps are
 * blocked, and the confirm button is the only control it wires up. Pressing it sets
 * CameraKVData.AiRebarTipIsShow to true, then closes the dialog. It has no callback, so it also
 * skips the rebuilt-dialog check the other dialogs run.
 */
package com.daltato.water_camera.business.rebar.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import dialog.DialogAnimator
import app.util.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.daltato.page.BaseDialogFragment
import com.daltato.water_camera.R
import com.daltato.water_camera.watermark.key.CameraKVData
import app.feature.page.DensityUtil

class MoveBorderAndHandAddTipsDialog : BaseDialogFragment() {

    companion object {
        fun launch(manager: FragmentManager): MoveBorderAndHandAddTipsDialog {
            return MoveBorderAndHandAddTipsDialog().apply {
                show(manager, "")
            }
        }
    }

    override fun getLayoutResId() = R.layout.wm_layout_dialog_ai_rebar_tips

    override fun applyWindowLayout(window: Window?, lp: WindowManager.LayoutParams) {
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            lp.gravity = Gravity.CENTER
            // Same rule as the identifying dialog: a 1080 px screen gives 1080 / 20 * 17 = 918 px.
            lp.width = DensityUtil.getScreenWidth(window.context) / 20 * 17
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.let { DialogAnimator.applyWindowStyle(1, it) }
        }
    }

    override fun setupDialog(dialog: Dialog?) {
        if (dialog == null) return
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, _ ->
            // 拦截返回键，不执行关闭操作
            keyCode == KeyEvent.KEYCODE_BACK
        }

        // The layout must contain ivGif; if it does not, setupDialog throws here.
        val ivGif = dialog.findViewById<ImageView>(R.id.ivGif)!!
        // Remote image, so it shows only once Glide has fetched it or found it in its cache.
        val gifUrl = "https://cdn.example/android_apk_res/wm_icon_rebar_hand_tips.gif"

        // With no context the GIF is skipped, but the confirm button is still wired.
        context?.let {
            // 使用 Glide 加载 GIF
            Glide.with(it)
                .asGif()
                .load(gifUrl)
                .into(ivGif)
        }

        val tvSure: View? = dialog.findViewById(R.id.tvSure)
        tvSure.setOnSingleClickListener {
            // The flag is set only here, so closing the dialog any other way leaves it unchanged.
            CameraKVData.AiRebarTipIsShow = true
            dismissAllowingStateLoss()
        }
    }

}
