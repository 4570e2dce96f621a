/*
 * Holds the login verification-code page state and derives the display values from it: the phone
 * number without spaces, whether the form may be submitted, and the countdown label and color.
 */
package app.login.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.text2.TextHelper
import com.daltato.loginnew.R

data class AuthCodePageUIState(
    val countDown: Int? = null,
    private val _inputPhone: String? = null,
    val inputVerifyCode: String? = null,
    val phoneFocus: Boolean? = null,
    val verifyCodeFocus: Boolean? = null,
) {
    /**
     * "138 0000 0000" becomes "13800000000"; a null phone gives an empty string.
     */
    val formattedPhone get() = _inputPhone?.replace(" ", "") ?: ""

    /**
     * The code must be exactly 4 characters, and the stripped phone must pass the mobile-number
     * check.
     */
    fun isSubmittable() = TextHelper.isMobileNumber(formattedPhone) && inputVerifyCode?.length == 4

    /**
     * A null or non-positive countdown shows the idle label; 30 shows the remaining seconds.
     */
    val countDownText get() = (countDown ?: 0).let { if (it <= 0) "获取验证码" else "${countDown}s后重新获取" }

    fun getCountDownColor(context: Context?, countDownText: String): Int? {
        val disposable = (countDown ?: 0) <= 0
        // Without a context no color is resolved, and the result is null.
        return context?.let {
            ContextCompat.getColor(
                context,
                if (disposable) R.color.colorPrimary else R.color.black45
            )
        }
    }
}
