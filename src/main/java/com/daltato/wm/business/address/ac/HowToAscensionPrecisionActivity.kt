/*
 * Screen explaining how to improve location precision. It binds its layout and connects the view
 * model's common UI to this activity, with a dialog-based error handler. It colors one word of the
 * Wi-Fi tip, and its settings button opens the system location settings screen.
 */
package com.daltato.wm.business.address.ac

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.daltato.melvevia.base.BaseWaterViewModel
import com.daltato.page.BaseActivity
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.widget.view.extend.onClick
import com.daltato.wm.R
import com.daltato.wm.databinding.WmLayoutActivityHowToAscBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import app.error.dialog.ErrorDialogHandler

@AndroidEntryPoint
class HowToAscensionPrecisionActivity : Hilt_HowToAscensionPrecisionActivity() {

    val vm: BaseWaterViewModel by viewModels()
    lateinit var binding: WmLayoutActivityHowToAscBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before any view is touched below; the cast assumes this
        // layout generates this binding class and throws ClassCastException otherwise.
        binding = BindViewMangerV2.bindActivity(
            this,
            BindingRequest(R.layout.wm_layout_activity_how_to_asc, 0, null)
        ) as WmLayoutActivityHowToAscBinding
        vm.commonUi.bindLifecycleOwner(this)
        // The error handler is attached right after the lifecycle binding, before any other setup
        // in this method.
        vm.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        title = "如何提升定位精度"

        //设置超链接
        val ssb = SpannableString("打开WIFI开关，无需连接，即可大幅度提升室内定位精度")
        // The span covers indices 2 to 6 exclusive, so it styles characters 2–5, the four Latin
        // letters "WIFI" that follow the first two characters.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            // super is not called, so the default link styling is replaced: the span gets
            // colorPrimary52 and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.colorPrimary52)
            }
        }, 2, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvWifiTip.setText(ssb, TextView.BufferType.SPANNABLE)

        binding.tvGoSetting.onClick {
            openLocationSettings()
        }
    }

    /**
     * Request code 0 is passed; nothing in this class reads a result for it.
     */
    fun openLocationSettings() {
        // 跳转到系统的位置信息设置界面
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
    }

}
