/*
 * Holds a nullable countdown and derives the verification-code button's color and label from it. A
 * null, zero or negative countdown counts as finished: it gives colorPrimary and the request-code
 * label. A positive value gives black45 and a seconds-remaining label, for example 30 gives
 * "30s后重新获取".
 */
package app.torsato

import android.content.Context
import androidx.core.content.ContextCompat
import com.daltato.loginnew.R

data class TorsaToUIState(
    val countDown: Int?
) {

    fun getCountDownColor(context: Context?, countDownText: String?): Int? {
        val isContentEnable = (countDown ?: 0) <= 0
        // Returns null instead of a color when no context is given.
        return context?.let {
            ContextCompat.getColor(
                context,
                when {
                    isContentEnable -> R.color.colorPrimary
                    else -> R.color.black45
                }
            )
        }
    }

    fun getCountDownText(): String {
        val countDown = this.countDown ?: 0
        return if (countDown <= 0) {
            "获取验证码"
        } else {
            "${countDown}s后重新获取"
        }
    }

}
