/*
 * Classifies the app's distribution channel by substring tests on the cached code from
 * ChannelReader. A null code counts as no match. The tests overlap, so a code such as "adbaidu_01"
 * satisfies both isAdChannel and isAdbaiduChannel.
 */
package app.channel2

import android.content.Context

object AdChannelMatcher {
    fun isAdChannel(context: Context): Boolean {
        return (ChannelReader.getChannel(context)?.contains("ad") == true)
    }

    fun isAdbaiduChannel(context: Context): Boolean {
        return (ChannelReader.getChannel(context)?.contains("adbaidu") == true)
    }

    fun isAdKuaishouChannel(context: Context): Boolean {
        return (ChannelReader.getChannel(context)?.contains("adkuaishou") == true)
    }

    fun isAdGdtChannel(context: Context): Boolean {
        return (ChannelReader.getChannel(context)?.contains("adgdtsdk") == true)
    }

    fun isHuaweiChannel(context: Context): Boolean {
        return (ChannelReader.getChannel(context)?.contains("huawei") == true)
    }

    fun isOppoChannel(context: Context): Boolean {
        return (ChannelReader.getChannel(context)?.contains("oppo") == true)
    }
}
