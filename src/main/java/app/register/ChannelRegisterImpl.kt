package app.register

import android.app.Activity
import app.channel.ChannelFactory
import app.channel.RegisterCore

/**
 * Also acts as the RegisterCore handed to ChannelFactory, exposing channel, listener and activity.
 */
class ChannelRegisterImpl(
    private val activity: Activity,
    private var channel: Int = -1,
    private var listener: RegisterListener? = null
) : ChannelRegister, RegisterCore {
    override fun getChannelType(): Int {
        return channel
    }

    override fun setChannel(channel: Int): ChannelRegister {
        this.channel = channel
        return this
    }

    override fun setListener(l: RegisterListener): ChannelRegister {
        this.listener = l
        return this
    }

    override fun start() {
        try {
            ChannelFactory.createRegisterChannel(this).start()
        } catch (e: Exception) {
            listener?.onError(channel, e.message ?: "")
        }
    }

    override fun getChannelInfo(): RegisterListener? {
        return listener
    }

    override fun getActivity(): Activity {
        return activity
    }
}
