/*
 * Starts the report SDK from an Activity: reads the channel, with null becoming empty, builds a
 * config with an empty source tag and fixed hosts and switches, enables debug mode, then
 * initializes.
 */
package app.tracking3

import android.app.Activity
import callback.ReportListener
import app.channel2.ChannelReader
import report.ReportConfig
import report.ReportHosts
import report.ReportSdk

class LoginSdkInitializer : SdkInitializer {

    private val sourceTag: String = ""

    override fun init(context: Activity) {
        val channel = ChannelReader.getChannel(context).orEmpty()

        val config = ReportConfig(
            sourceTag,
            channel
        ).apply {
            hosts = ReportHosts.of("https://analytics.example", null)
            isEnableLog = true
            isEnableAutoTrack = true
            isEnableCrash = false
            isEnableNetwork = true
            isEnableEncrypt = false
            // Inside apply, this is the ReportConfig itself, so the listener receives the config.
            listener = ReportListener(context.application, this)
        }

        ReportSdk.setDebugMode(true)

        ReportSdk.initialize(context, config, context)

    }

    companion object

}
