/*
 * Sends login-related and device or user analytics events through several engine and client hubs.
 * Registration popups and login success go to the enabled engine as named events with labelled
 * parameters, while system and user info are sent as JSON payloads. A login-success report that
 * throws stores its arguments in the pending fields, and one that succeeds clears them.
 */
package app.tracking2

import androidx.core.app.NotificationManagerCompat
import app.login4.LoginType
import app.login4.PopupLoginType
import app.provider2.ClientHub
import app.provider2.EngineHub
import app.provider2.ServiceHub
import app.tracking4.TrackingEvent
import com.daltato.model.account.AccountBasicEntity
import org.json.JSONObject
import app.prefs.AppContextHolder as AppContext

object AnalyticsReporter {
    /**
     * Set only when reportLoginSuccess throws, and cleared after a report succeeds.
     */
    private var pendingLoginMode: Int? = null
    private var pendingNewUser: Boolean? = null

    fun reportRegistrationPopup(popupLoginType: Int) {
        EngineHub.instance.createEnabledEngine().track(
            TrackingEvent("registrationLoginPopup")
                .putParam("page_title", "找工作")
                .putParam("bullet_box_name", PopupLoginType.getLabel(popupLoginType))
        )
    }

    fun reportLoginSuccess(loginType: Int, newUser: Boolean) {
        try {
            EngineHub.instance.createEnabledEngine().track(
                TrackingEvent("loginSuccessful")
                    .putParam("new_old_users", if (newUser) "新用户" else "老用户")
                    .putParam("login_success_mode", LoginType.getLabel(loginType))
            )
            pendingLoginMode = null
            pendingNewUser = null
        } catch (e: Exception) {
            pendingLoginMode = loginType
            pendingNewUser = newUser
        }
    }

    fun reportSystemInfo(entity: AccountBasicEntity) {
        val params = JSONObject().apply {
            // Notification permission is sent as "1" or "0", and CPU width as "64" or "32".
            val isNotificationEnabled = NotificationManagerCompat.from(AppContext.context).areNotificationsEnabled()
            put("system_notification", if (isNotificationEnabled) "1" else "0")
            put("cpu_type", if (AppContext.is64Bit()) "64" else "32")
        }
        // A null userId sets an empty string as the client's user id before the event is sent.
        ClientHub.instance.createDefaultClient().setUserId(entity.userId ?: "")
        ServiceHub.instance.createDefaultEngine().trackEvent(params)
    }

    fun reportUserInfo(userEntity: AccountBasicEntity) {
        val params = JSONObject().apply {
            put("user_id", userEntity.userId ?: "")
            put("uuid", userEntity.uuid ?: "")
        }
        ServiceHub.instance.createEngine().trackEvent(params)
    }
}
