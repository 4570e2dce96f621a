/*
 * Holds the phone-login screen state and derives display values from it: the phone number with
 * spaces removed, the sent hint, the resend label and colour, and phone validity.
 */
package app.login2

import android.content.Context
import androidx.core.content.ContextCompat
import app.text2.TextHelper
import com.daltato.loginnew.R

data class LoginPhoneOp2UIState(
    val countDown: Int? = 0,
    val _inputPhone: String? = "",
    val inputVerifyCode: String? = "",
    val verifyCodeLimit: Boolean? = false,
    val phoneFocus: Boolean? = true
) {
    fun getPhoneNumber(): String {
        // Strips every space, so "138 0000 0000" becomes "13800000000"; a null input gives an
        // empty string.
        return _inputPhone?.replace(" ", "") ?: ""
    }

    fun getSentPhoneHint(): String {
        return "已发送至+86 $_inputPhone"
    }

    fun getCountDownText(): String {
        // The limit flag wins over the countdown; a null or non-positive countdown shows the plain
        // resend label, and 30 shows it with "(30s)".
        return if (verifyCodeLimit == true) "该手机号获取次数已达上限" else if ((countDown ?: 0) <= 0) {
            "重新获取"
        } else "重新获取(${countDown ?: 0}s)"
    }

    fun getCountDownColor(context: Context?, countDownText: String): Int? {
        val isInit = (countDown ?: 0) <= 0
        return context?.let {
            ContextCompat.getColor(it, if (isInit) R.color.colorPrimary else R.color.black45)
        }
    }

    fun isPhoneValid(): Boolean {
        return TextHelper.isMobileNumber(getPhoneNumber())
    }

}
