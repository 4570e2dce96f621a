package app.api2

import app.network.RetrofitClient

/**
 * Each call asks RetrofitClient.instance for a WeChatCopyApi service.
 */
fun getWeChatApi(): WeChatCopyApi {
    return RetrofitClient.instance.createService(WeChatCopyApi::class.java)
}
