/*
 * Builds a space-separated user-agent string from the channel, device and app details, the given
 * UUID and the current time in milliseconds.
 */
package app.network2

import appcore.ChannelChecker
import app.prefs.AppContextHolder as AppContext
import util.SystemUtils

object UserAgentBuilder {
    fun buildUserAgent(deviceUUID: String): String {
        return "YP ${ChannelChecker.getProjectName()} ${SystemUtils.getDeviceBrand()} ${SystemUtils.getDeviceModel()} ${SystemUtils.getOSVersion()} ${SystemUtils.getVersionName(AppContext.getContext())} $deviceUUID ${System.currentTimeMillis()}"
    }
}
