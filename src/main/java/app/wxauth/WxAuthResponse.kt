/*
 * Holds a WeChat auth response. parseBundle fills the fields from the result Bundle, getCode pulls
 * the "code" query parameter out of respUrl, and buildAccessTokenUrl puts that code into the
 * access_token request together with the app id and secret. respUrl has to be set first, for
 * example by parseBundle, or the code comes out empty.
 */
package app.wxauth

import android.net.Uri
import android.os.Bundle
import app.share.ImageUtils

data class WxAuthResponse(
    var state: String = "",
    var respUrl: String = "",   // 获取的code
    var token: String = "",
    var respLang: String = "",
    var country: String = "",
    var authResult: Boolean = false,
    var errCode: Int = 0,
    var errStr: String = "",
    var respOpenId: String = "",
) {
    fun getCode(): String {
        val queryParams = ImageUtils.getQueryParams(Uri.parse(respUrl))
        // If the code parameter is missing, this returns an empty string, and the built URL then
        // carries an empty code value.
        return queryParams["code"] as String? ?: ""
    }

    fun buildAccessTokenUrl(wxAppId: String, wxSecret: String): String {
        return "https://api.weixin.qq.com/sns/oauth2/access_token" +
                "?appid=" + wxAppId +
                "&secret=" + wxSecret +
                "&code=" + getCode() +
                "&grant_type=" + "authorization_code"
    }

    fun parseBundle(data: Bundle): WxAuthResponse {
        state = data.getString("_wxapi_sendauth_resp_state") ?: ""
        token = data.getString("_wxapi_sendauth_resp_token") ?: ""
        respUrl = data.getString("_wxapi_sendauth_resp_url") ?: ""
        respLang = data.getString("_wxapi_sendauth_resp_lang") ?: ""
        country = data.getString("_wxapi_sendauth_resp_country") ?: ""
        // Bundle.getBoolean and getInt return false and 0 for missing keys, so an absent result
        // reads as authResult false and errCode 0.
        authResult = data.getBoolean("_wxapi_sendauth_resp_auth_result")
        errCode = data.getInt("_wxapi_baseresp_errcode")
        errStr = data.getString("_wxapi_baseresp_errstr") ?: ""
        respOpenId = data.getString("_wxapi_baseresp_openId") ?: ""

        return this
    }
}
