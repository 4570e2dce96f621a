package pushutil

import android.content.Intent
import android.net.Uri
import cn.jpush.android.api.NotificationMessage
import com.daltato.push.entry.PushExtraEntity
import com.google.gson.Gson

/**
 * Builds the intent that opens a notification's path: the path's query parameters become string
 * extras. No path, no intent.
 */
object NotificationIntentBuilder {
    fun build(message: NotificationMessage): Intent? {
        val path = runCatching { Gson().fromJson(message.notificationExtras, PushExtraEntity::class.java) }
            .getOrNull()?.path
        if (path.isNullOrBlank()) return null
        val uri = Uri.parse(path)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (!uri.isOpaque) {
            uri.queryParameterNames.forEach { key -> intent.putExtra(key, uri.getQueryParameter(key)) }
        }
        return intent
    }
}
