/*
 * Sends login-page analytics through the engine that EngineHub enables at each call. It keeps the
 * referrer text, which setReferrer replaces and which is read URL-encoded, and the time of the
 * last counted shortcut click, which is used to drop repeats within 500 ms.
 */
package app.syrenex

import app.provider2.EngineHub
import app.tracking4.TrackingEvent
import app.log.Logger
import login.ui.LoginPage
import login.ui.LoginType
import track.event.TrackEvent
import java.net.URLEncoder

object SyreNexTracker {
    // 来源；默认“快捷登录页面”
    private var resumeReferrer: String = "快捷登录页面"

    // 防抖：避免重复按钮上报
    private var lastClickTime: Long = 0

    // URI 编码来源
    fun getEncodedResumeReferrer(): String =
        try {
            // UTF-8 form encoding turns spaces into plus signs; a failure is logged and yields an
            // empty string.
            URLEncoder.encode(resumeReferrer, "UTF-8")
        } catch (e: Exception) {
            Logger.logException(e)
            ""
        }

    // 页面进入上报
    fun trackPageView(referrer: LoginPage) {
        try {
            track(
                TrackingEvent("loginPageView")
                    .putParam("refferrer", referrer.label)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setReferrer(referrer: String) {
        resumeReferrer = referrer
    }

    // 快捷登录按钮点击上报（含 500ms 防抖）
    fun trackShortcutLogin(buttonType: LoginType) {
        val now = System.currentTimeMillis()
        // Example: last click at 1000, now 1300, gap 300 < 500, so the click is dropped; while
        // lastClickTime is 0 nothing is dropped.
        if (lastClickTime != 0L && now - lastClickTime < 500L) return
        try {
            track(
                TrackingEvent("shortcutLoginClick")
                    .putParam("login_button_type", buttonType.label)
            )
            lastClickTime = now
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 统一的上报入口
    fun track(event: TrackEvent) {
        val engine = EngineHub.instance.createEnabledEngine()
        engine.track(event)
    }
}
