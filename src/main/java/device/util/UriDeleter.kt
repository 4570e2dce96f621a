/*
 * Deletes a content or file URI and returns whether anything was removed, printing and swallowing
 * any thrown error.
 */
package device.util

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile

object UriDeleter {
    fun delete(uri: Uri, context: Context): Boolean {
        try {
            if (uri.toString().startsWith("content://")) {
                // True when the resolver reports at least one deleted row.
                return context.contentResolver.delete(uri, null, null) > 0
            } else if (uri.toString().startsWith("file://")) {
                return uri.toFile().delete()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        // Other schemes and caught errors end here.
        return false
    }
}
