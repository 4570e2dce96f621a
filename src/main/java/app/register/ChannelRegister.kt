/*
 * Chained setup contract: set channel and listener, then start registration.
 */
package app.register

interface ChannelRegister {
    fun setChannel(channel: Int): ChannelRegister
    fun setListener(listener: RegisterListener): ChannelRegister
    fun start()
}
