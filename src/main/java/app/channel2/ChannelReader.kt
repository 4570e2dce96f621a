/*
 * Resolves the app's channel code once and caches it in process-wide state. getChannel fills the
 * cache on first use, and initChannel walks fallbacks from the APK channel to meta-data to "dev".
 */
package app.channel2

import adchannel.AdChannelResolver
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import apkchannel.ApkChannelReader
import appcore.ChannelChecker

object ChannelReader {

    private var channelCode: String? = ""

    fun queryChannel(ctx: Context): String? {
        return ApkChannelReader.readChannel(ctx)
    }

    fun getChannel(context: Context): String? {
        // The cache starts empty, so the first call runs initChannel; since that always leaves a
        // non-empty value, later calls return the cached code.
        if (channelCode.isNullOrEmpty()) {
            initChannel(context)
        }
        return channelCode
    }

    fun readMetaData(context: Context, key: String = "GDJG_CHANNEL"): String {
        // A missing key and a failed lookup both yield an empty string, which ifEmpty turns into
        // "authority".
        return try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            appInfo.metaData.getString(key) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.ifEmpty {
            "authority"
        }
    }

    fun initChannel(context: Context) {
        channelCode = queryChannel(context)
        if (channelCode?.startsWith("adtt") == true) {
            channelCode = AdChannelResolver.resolveChannel(context)
        }

        if (ChannelChecker.isGongdiChannel() || ChannelChecker.isGcdkxjChannel()) {
            if (channelCode.isNullOrEmpty()) {
                channelCode = readMetaData(context)
            }
            Log.e("****" , "channel:" + channelCode)
        }

        if (channelCode.isNullOrEmpty()) {
            channelCode = "dev"
        }
    }
}
