/*
 * On each binding, sets up a countdown on the TextView with values 60000L and 1000L. Tick and
 * finish text use the primary colour. A null authCodeText falls back to a fixed prompt, and the
 * timer starts only when startCountDownTimer is true.
 */
package com.daltato.widget.view.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.daltato.widget.view.CustomCountDownTimer
import com.daltato.widget.view.R

/**
 * com.daltato.widget.view.bindingadapter
 *
 * dataBinding，TextView，倒计时
 */
@BindingAdapter(value = ["startCountDownTimer", "authCodeText"], requireAll = false)
fun TextView.setupCustomCountDownTimer(startCountDownTimer: Boolean?, authCodeText: String?) {
    val cdt = CustomCountDownTimer(
        this,
        authCodeText ?: "重新获取验证码",
        60000L,
        1000L
    )
    cdt.setColorFinish(resources.getColor(R.color.colorPrimary))
    cdt.setColorTick(resources.getColor(R.color.colorPrimary))
    // Only a true value starts the timer.
    if (startCountDownTimer == true) {
        cdt.start()
    }
}
