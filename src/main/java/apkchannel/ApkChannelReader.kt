package apkchannel

import android.content.Context
import java.util.zip.ZipFile

/**
 * Reads the channel a store build packed into the APK: an empty entry META-INF/channel_NAME gives
 * NAME. Builds without one (this build) give null, and ChannelReader falls back to the manifest's
 * GDJG_CHANNEL.
 */
object ApkChannelReader {

    private const val PREFIX = "META-INF/channel_"

    fun readChannel(context: Context): String? {
        val apk = context.applicationInfo?.sourceDir ?: return null
        return try {
            ZipFile(apk).use { zip ->
                zip.entries().asSequence()
                    .map { it.name }
                    .firstOrNull { it.startsWith(PREFIX) && it.length > PREFIX.length }
                    ?.removePrefix(PREFIX)
            }
        } catch (e: Exception) {
            null
        }
    }
}
