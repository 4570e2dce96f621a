package app.api2

import app.network.RetrofitClient

/**
 * Each call asks RetrofitClient for a WeChatCopyApi service.
 */
fun getWeChatApi(): WeChatCopyApi {
    return RetrofitClient.createService(WeChatCopyApi::class.java)
}
