package pay

import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay from a web page: checks that WeChat is there, then hands the signed order to WeChat. The result
 * arrives in WXPayEntryActivity.
 */
class ShareData(private val activity: AppCompatActivity?) {

    private val api by lazy { activity?.let { WXAPIFactory.createWXAPI(it, null) } }

    /** True when WeChat is installed. */
    fun checkResult(): Boolean = api?.isWXAppInstalled == true

    /** Sends the pay request; false when WeChat did not take it. */
    fun payWith(req: PayReq): Boolean {
        val wx = api ?: return false
        wx.registerApp(req.appId)
        return wx.sendReq(req)
    }
}
