/*
 * Parses a user-info JSON string into its own fields and returns itself. toMap then turns those
 * fields into string pairs keyed by the same JSON names.
 */
package app.wxauth

import org.json.JSONObject

/**
 * userinfo 接口的返回结果
 */
data class WxUserInfo(
    var openid: String = "",
    var nickname: String = "",
    var sex: Int = 0,
    var province: String = "",
    var city: String = "",
    var country: String = "",
    var headimgurl: String = "",
    var unionid: String = "",
) {
    fun parseJson(json: String): WxUserInfo {
        val jsonObject = JSONObject(json)
        // Every key is required, because getString and getInt throw JSONException when a key is
        // absent. Fields assigned before the failing key stay changed.
        openid = jsonObject.getString("openid")
        nickname = jsonObject.getString("nickname")
        sex = jsonObject.getInt("sex")
        province = jsonObject.getString("province")
        city = jsonObject.getString("city")
        country = jsonObject.getString("country")
        headimgurl = jsonObject.getString("headimgurl")
        unionid = jsonObject.getString("unionid")

        return this
    }

    fun toMap(): Map<String, String> {
        return mapOf(
            Pair("openid", openid),
            Pair("nickname", nickname),
            Pair("sex", sex.toString()),
            Pair("province", province),
            Pair("city", city),
            Pair("country", country),
            Pair("headimgurl", headimgurl),
            Pair("unionid", unionid),
        )
    }

}
