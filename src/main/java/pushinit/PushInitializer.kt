package pushinit

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.daltato.common.api.IPushUriHandlerImpl
import com.daltato.push.entry.PushExtraEntity
import com.google.gson.Gson
import pushdispatch.PushDispatcher

/**
 * Starts the push SDK once (later calls do nothing) and, unless the app set its own, installs the
 * listener that opens an opened notification's path (extras {"path": "page?key=value"}) through the
 * push URI handler (/common/push_uri_service).
 */
object PushInitializer {
    fun init(context: Context) {
        if (JPushInterface.isInitialized()) return
        JPushInterface.init(context)
        if (PushDispatcher.getListener() == null) PushDispatcher.setListener(OpenPathListener)
    }

    private object OpenPathListener : PushDispatcher.PushListener {
        private val gson = Gson()

        override fun onCustomMessage(context: Context?, messageJson: String) = Unit

        override fun onNotifyEvent(type: Int, context: Context?, messageJson: String) {
            if (type != 1 || context == null) return
            val extras = runCatching { gson.fromJson(messageJson, NotificationMessage::class.java) }.getOrNull()
                ?.notificationExtras ?: return
            val path = runCatching { gson.fromJson(extras, PushExtraEntity::class.java) }.getOrNull()?.path
            IPushUriHandlerImpl().handleUri(context, path)
        }
    }
}
