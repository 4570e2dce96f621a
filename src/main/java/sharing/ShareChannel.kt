package sharing

/**
 * One share target, made by app.channel.ChannelFactory from the request's channel type
 * (1 QQ, 2 QQ zone, 3 WeChat friends, 4 WeChat moments).
 */
interface ShareChannel {
    fun execute()
}
