/*
 * Describes the app and device as a kept data record: callers set the identity fields, which
 * default to "UNKONWN" or null, and the platform constants and OS version are filled in when it is
 * built.
 */
package com.daltato.bridge_webview.business

import androidx.annotation.Keep
import util.SystemUtils

@Keep
data class Headers(
    var packagename: String = "UNKONWN",
    var business: String = "UNKONWN",
    var channel: String? = null,
    var packageversion: String? = null,
    var deviceId: String? = null,
    var appVersion: String? = null,
    var occVersion: String? = null,
    var trackSeed: String? = null
) {
    internal val os = "android"
    internal val runtime = "android"
    internal val platform = "android"
    internal val system = "ANDROID"
    /**
     * Each of the three version fields calls SystemUtils.getSystemVersion() on its own when the
     * instance is constructed.
     */
    internal val systemVersion = SystemUtils.getSystemVersion()
    internal val osversion: String = SystemUtils.getSystemVersion()
    internal val runtimeversion: String = SystemUtils.getSystemVersion()
    internal val hybird = "H5"
}
