/*
 * Reads the app's manifest meta-data Bundle and looks up string values in it, including the WeChat
 * app id and secret.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import app.log.Logger

val Context?.metaData: Bundle? get() {
    // A null receiver yields null without touching the package manager.
    if (this == null) return null
    val applicationInfo: ApplicationInfo? = packageManager?.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    return applicationInfo?.metaData
}

/**
 * 获取string类型
 */
fun Bundle.getMetaString(key: String): String {
    // Any stored type is turned into text with toString, so a missing key or a null value becomes
    // an empty string.
    var result: String = get(key)?.toString().orEmpty()
    // 只记录是否配置，不输出具体值
    Logger.log("$key=${if (result.isEmpty()) "" else "******"}")
    // Missing values are not fatal: callers get an empty string after the checklist is logged.
    if (result.isEmpty()) {
        Logger.log("请检查：\n1、该Bundle是否为applicationInfo的metaData\n2、Application对应的Manifest.xml中是否配置了${key}的meta-data\n3、build.gradle中是否配置了${key}的manifestPlaceholders")
    }
    return result

}

/**
 * 微信AppId
 */
fun Bundle.getWxAppId() = getMetaString("WX_APP_ID")

/**
 * 微信密钥
 */
fun Bundle.getWxAppSecret() = getMetaString("WX_APP_SECRET")
