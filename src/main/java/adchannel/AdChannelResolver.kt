package adchannel

import android.content.Context

/**
 * Names the ad placement behind an "adtt" store channel. The ad-attribution SDK that knows it is
 * not part of this build, so no placement is known (null) and ChannelReader's fallbacks apply.
 */
object AdChannelResolver {
    fun resolveChannel(context: Context): String? = null
}
