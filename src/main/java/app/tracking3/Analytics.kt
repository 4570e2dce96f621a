/*
 * Top-level helpers that hand stay-time events to BuriedPointUtil and text to Logger, and fetch
 * the VOLCENGINE reporter.
 */
package app.tracking3

import app.log.Logger

fun Any.trackEvent(eventId: TrackEvent,stayTime:Long?=null) {
    BuriedPointUtil.reportStayTime(eventId,stayTime)
}
fun logMessage(message: String) {
    Logger.log(message)
}

// 获取默认分享方式的便捷方法
fun getDefaultProvider(): EventReporter {
    return ShareLauncher.getProvider(SharePlatform.VOLCENGINE)
}
