/*
 * Sends an event either to the channel's ad platform or to the general event reporter, choosing
 * the route from the channel code. The companion holds a channel name and extra parameters that
 * reportEvent reads on each call.
 */
package app.channel2

import adputting.BaiduPuttingHelper
import ad.putting.api.OppoPuttingUtils
import android.app.Activity
import android.content.Context
import eventreport.EventReporter

class ChannelHolder {

    companion object {
        private var channelName: String? = null
        private var channelExtras: Map<String, String>? = null

        fun onActivityCreated(activity: Activity) {

        }

        fun onActivityDestroyed(activity: Activity) {

        }

        fun reportEvent(context: Context, eventName: String?, eventParams: String?) {
            // GDT-SDK channels are checked first and get no reporting at all, not even the general
            // event.
            if (AdChannelMatcher.isAdGdtChannel(context)) {
                return
            }

            when {
                // Baidu channels send only the Baidu report with a fixed 1, ignore eventName and
                // eventParams, and skip the general event; the when takes the first match, so
                // Baidu wins over Oppo.
                AdChannelMatcher.isAdbaiduChannel(context) -> {
                    try {
                        BaiduPuttingHelper.getInstance().report(context, 1)
                    } catch (e: Exception) {
                        // reporting failures are ignored
                    }
                }
                AdChannelMatcher.isOppoChannel(context) -> {
                    val channel = channelName
                    // Oppo channels send the Oppo callback only while channelName is set; the
                    // general event is reported either way.
                    if (channel != null) {
                        val packageName = context.packageName
                        OppoPuttingUtils.oppoCallbackReturn(channel, packageName)
                    }
                    EventReporter.getInstance().report(context, eventName, ChannelReader.getChannel(context), eventParams, channelExtras)
                }
                else -> EventReporter.getInstance().report(context, eventName, ChannelReader.getChannel(context), eventParams, channelExtras)
            }
        }
    }
}
