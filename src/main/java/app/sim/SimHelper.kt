package app.sim

import android.content.Context
import android.telephony.TelephonyManager
import app.text2.Validators
import com.daltato.utils.system.toast.ToastUtils

/**
 * SIM state and the phone-number check run before a verification code is requested.
 */
object SimHelper {

    /**
     * True when the device has a ready SIM card (one-key login can then read the number).
     */
    fun isSimReady(context: Context): Boolean {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return manager?.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * An empty or malformed number is refused with a toast; true means the number can be used.
     */
    fun checkPhone(context: Context, phone: String?): Boolean {
        if (phone.isNullOrEmpty()) {
            ToastUtils(context).showShort("请输入手机号")
            return false
        }
        if (!Validators.isChinaPhone(phone)) {
            ToastUtils(context).showShort("请输入正确手机号")
            return false
        }
        return true
    }
}
