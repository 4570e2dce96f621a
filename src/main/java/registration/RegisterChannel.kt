package registration

/**
 * One sign-in target, made by app.channel.ChannelFactory from the register's channel type (3 WeChat).
 */
interface RegisterChannel {
    fun start()
}
