/*
 * Bridges payment requests from a web page to native Alipay and WeChat payment, then reports each
 * outcome back to the page through the "invokeNativePay" bridge handler. The instance watches the
 * activity lifecycle from construction, and onCreate subscribes to WeChat results on the event
 * bus. Alipay reports its result through a callback, while the WeChat result arrives later as an
 * AuthCode event. Registrations on the web view do nothing while the provider has no controller,
 * so the register methods must run once a controller exists.
 */
package com.daltato.hybrid.handler

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.auth2.AuthCode
import app.di.ServiceHolder
import app.hybrid.WebViewControllerProvider
import app.share.AlipayPayHelper
import pay.ShareData
import account.repo.AccountRepoProvider
import com.tencent.mm.opensdk.modelpay.PayReq
import com.daltato.bridge_webview.WebViewController
import com.daltato.hybrid.entity.H5Pay
import com.daltato.hybrid.entity.PayEntity
import com.daltato.scafold.MvvmBaseApplication
import eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.Logger
import org.json.JSONObject
import provider.InstanceProvider
import ui.toast.ToastUtils2

class PayHandler(
    private var webViewControllerProvider: WebViewControllerProvider?,
    private val activity: ComponentActivity?
) : DefaultLifecycleObserver {

    private val payHelper by lazy {
        ServiceHolder()
    }

    /**
     * Resolved on every access, so a controller set on the provider later is still used; while it
     * is null, bridge calls are skipped.
     */
    private val webViewController: WebViewController?
        get() {
            return webViewControllerProvider?.controller
        }

    /**
     * 从 manifest 的 meta-data 中读取微信 AppId
     */
    val wxAppId: String?
        get() {
            // Without an activity there is no package to read meta-data from, so the app id is
            // null.
            activity ?: return null
            return activity.packageManager
                ?.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
                ?.metaData
                ?.getString("WX_APP_ID")
        }

    init {
        // An observer added after the activity is already created still gets onCreate, so the
        // WeChat listener is registered either way.
        activity?.lifecycle?.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        registerWechatResultListener()
    }

    /**
     * 注册购买 VIP 成功的回调
     */
    fun notifyBuyVipSuccess() {
        webViewController?.registerTypedHandler<Unit>("buyVipSuccess", false) {
            InstanceProvider.getInstance(MvvmBaseApplication.getAppContext(), AccountRepoProvider::class.java).accountRepo.syncAccount()
        }
    }

    /**
     * 启动支付宝支付
     */
    fun launchAlipay(orderStr: String?) {
        activity ?: return
        AlipayPayHelper
            .pay(activity, orderStr) { result -> handleAlipayResult(result) }
    }

    /**
     * 处理支付宝结果
     *
     * @param pay 支付结果
     */
    private fun handleAlipayResult(pay: String?) {
        Logger.d("PayDialog", "onViewCreated: alipay pay result = $pay")
        // Exact text match: any other result, including null, is reported as a failure with the
        // raw result as the message.
        if (pay == "支付成功")
            notifyWebPayResult(true, null)
        else
            notifyWebPayResult(false, pay)
    }

    /**
     * 启动微信支付
     */
    fun launchWechatPay(payEntity: PayEntity) {
        val shareData = ShareData(activity as? AppCompatActivity)
        val req = PayReq()
        // An id sent by the page wins; the manifest value is only a fallback.
        req.appId = if (payEntity.appId == null) wxAppId else payEntity.appId
        req.nonceStr = payEntity.nonceStr
        req.packageValue = payEntity.`package`
        req.partnerId = payEntity.partnerId
        req.prepayId = payEntity.prepayId
        req.timeStamp = payEntity.timeStamp
        req.sign = payEntity.paySign
        performPay(shareData, req)
    }

    /**
     * 通知 webview 支付结果
     *
     * @param success 是否成功
     * @param message 消息
     */
    fun notifyWebPayResult(success: Boolean, message: String?) {
        val resultObj = JSONObject()
        resultObj.put("status", if (success) "success" else "error")
        // Android's org.json drops the key when the value is null, so success sends
        // {"status":"success"} with no message field.
        resultObj.put("message", message)
        webViewController?.callHandler("invokeNativePay", resultObj.toString(), true)
    }


    private fun performPay(shareData: ShareData, req: PayReq) {
        // Does nothing without an activity; a failed pre-check stops silently, without telling the
        // page.
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            val checkResult = shareData.checkResult()
            Logger.d(TAG, "performPay: checkResult = $checkResult")
            if (!checkResult) return@launch
            // The SDK call runs off the main thread, and only the toast below needs the main
            // thread again.
            val payResult = withContext(Dispatchers.IO) {
                shareData.payWith(req)
            }
            Logger.d(TAG, "performPay: payResult = $payResult")
            // A false return only shows a toast; the page hears nothing, since results otherwise
            // come from the WeChat listener.
            if (!payResult) ToastUtils2.showToast(activity, "支付失败")
        }
    }

    /**
     * 注册处理 invokeNativePay 方法回调
     */
    fun registerInvokeNativePay() {
        webViewController?.registerHandler("invokeNativePay", true, H5Pay::class.java) { it ->
            payHelper.markInitialized()
            it ?: return@registerHandler
            val payConfig = it.payConfig

            // WeChat is checked first; Alipay also needs a URL, and any other request gets no
            // reply.
            if (it.isWechatPay() && payConfig != null) {
                launchWechatPay(payConfig)
            } else if (it.isAliPay() && payConfig != null) {
                payConfig.url?.let { url -> launchAlipay(url) }
            }
        }
    }

    /**
     * 注册监听微信支付结果
     */
    fun registerWechatResultListener() {
        EventBus.with(activity).on(AuthCode::class.java).subscribe {
            Logger.d(TAG, "wechat pay code = ${it?.code}")
            // "0" reports success and "-2" reports failure with its own message. Any other code,
            // or a null event, falls through to the generic failure message.
            when (it?.code) {
                "0" -> {
                    notifyWebPayResult(true, null)
                }
                "-2" -> {
                    notifyWebPayResult(false, "您取消了支付！")
                }
                else -> {
                    notifyWebPayResult(false, "订单支付失败！")
                }
            }
        }
    }

    companion object {
        /**
         * Log tag shared by the payment and WeChat listener log lines.
         */
        const val TAG = "PayHandler"
    }
}
