/*
 * Serves as both the chained builder and the RegisterCore handed to ChannelFactory, which reads
 * the channel via channelType and the listener via channelInfo; setters must precede start.
 */
package app.register

import android.app.Activity
import app.channel.ChannelFactory
import app.channel.RegisterCore

class ChannelRegisterImpl(
    override val activity: Activity,
    private var channel: Int = -1,
    private var listener: RegisterListener? = null
) : ChannelRegister, RegisterCore {
    override val channelType: Int
        get() = channel

    override fun setChannel(channel: Int): ChannelRegister {
        this.channel = channel
        return this
    }

    override fun setListener(listener: RegisterListener): ChannelRegister {
        this.listener = listener
        return this
    }

    override fun start() {
        try {
            ChannelFactory.createRegisterChannel(this).start()
        } catch (e: Exception) {
            // Any Exception from creating or starting the channel goes to the listener, with a
            // null message sent as empty.
            listener?.onError(channel, e.message ?: "")
        }
    }

    override val channelInfo: RegisterListener?
        get() = listener
}
