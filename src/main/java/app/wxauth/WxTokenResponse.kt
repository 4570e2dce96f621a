/*
 * Parses a JSON string into its own fields in place and returns itself for chaining.
 */
package app.wxauth

import org.json.JSONObject

/**
 * access_token 接口的返回结果
 */
data class WxTokenResponse(
    var access_token: String = "",
    var expires_in: Int = 0,
    var unionid: String = "",
    var openid: String = "",
    var refresh_token: String = "",
) {
    fun parseJson(json: String): WxTokenResponse {
        val jsonObject = JSONObject(json)
        // getString and getInt throw JSONException when a key is missing, so a reply without
        // unionid, for example, fails the whole parse.
        access_token = jsonObject.getString("access_token")
        expires_in = jsonObject.getInt("expires_in")
        unionid = jsonObject.getString("unionid")
        openid = jsonObject.getString("openid")
        refresh_token = jsonObject.getString("refresh_token")

        return this
    }
}
