/*
 * Derives the phone-login screen's display values (countdown color, space-stripped phone number,
 * hint and button text) from the countdown, phone input and limit flag.
 */
package app.login.state

import android.content.Context
import androidx.core.content.ContextCompat
import com.daltato.loginnew.R

data class LoginPhoneUIState(
    val countDown: Int?,
    private val _inputPhone: String?,
    val inputVerifyCode: String?,
    val verifyCodeLimit: Boolean?,
    val phoneFocus: Boolean?
) {

    fun countDownColor(context: Context?, countDownText: String?): Int? {
        // True when countDown is null or at most zero, which picks colorPrimary; a running
        // countdown picks black45 instead.
        val isCountingDown = (countDown ?: 0) <= 0
        return if (context == null) null
        else ContextCompat.getColor(
            context, if (isCountingDown) R.color.colorPrimary else R.color.black45
        )
    }
    fun getPhoneDigits(): String {
        return _inputPhone?.replace(" ", "") ?: ""
    }
    fun getPhoneHint(): String = "已向您的手机尾号${getPhoneDigits().takeLast(4)}发送验证码"

    /**
     * The limit flag wins over the countdown; otherwise, for example, countDown 30 gives the retry
     * text with 30s, while null or 0 gives the fetch prompt.
     */
    fun getVerifyButtonText(): String = when {
        verifyCodeLimit == true -> "该手机号获取次数已达上限"
        (countDown ?: 0) <= 0 -> "获取验证码"
        else -> "${countDown ?: 0}s后重新获取"
    }
}
