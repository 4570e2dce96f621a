/*
 * Holds the WeChat and QQ app credentials in memory, backed by a private SharedPreferences file.
 * saveWxConfig writes the WeChat pair to the fields and to preferences together. Each getter
 * returns its field and, only while the field is empty, reloads it from preferences, so values
 * survive a process restart.
 */
package share.core

import android.content.Context
import android.content.SharedPreferences

/* 分享配置类：存储微信的appId、appSecret和QQ的appId */
object ShareConfig {
    private var wxAppId: String = ""
    private var wxAppSecret: String = ""
    private var qqAppId: String = ""
    private var qqAppKey: String = ""
    var enabled: Boolean? = false

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("share_config_sp_file", Context.MODE_PRIVATE)
    }

    fun saveWxConfig(context: Context, appId: String?, appSecret: String?) {
        // Either value null or empty leaves both the fields and the preferences untouched, so the
        // pair is stored whole or not at all.
        if (appId.isNullOrEmpty() || appSecret.isNullOrEmpty()) return
        wxAppId = appId
        wxAppSecret = appSecret
        val editor = getPrefs(context).edit()
        editor.putString("share_wx_app_id", appId)
        editor.putString("share_wx_app_secret", appSecret)
        editor.apply()
    }

    fun getWxAppId(context: Context): String {
        if (wxAppId.isEmpty()) {
            wxAppId = getPrefs(context).getString("share_wx_app_id", "") ?: ""
        }
        return wxAppId
    }

    fun getWxAppSecret(context: Context): String {
        if (wxAppSecret.isEmpty()) {
            wxAppSecret = getPrefs(context).getString("share_wx_app_secret", "") ?: ""
        }
        return wxAppSecret
    }

    fun getQqAppId(context: Context): String {
        if (qqAppId.isEmpty()) {
            qqAppId = getPrefs(context).getString("share_qq_app_id", "") ?: ""
        }
        return qqAppId
    }
}
