/*
 * Wraps a failed network exception as an IOException cause and appends the request URL to its
 * message.
 */
package network.error

import java.io.IOException

/**
 * 网络IO异常
 */
class NetworkIOException constructor(
    srcException: Exception,
    val url: String?,
) :
    IOException(
        srcException
    ) {
    /**
     * super.message is the cause's toString, and a null url leaves a trailing "url=".
     */
    override val message: String
        get() = super.message + "; url=" + (url ?: "")

    override fun toString(): String {
        return "NetIOException(msg='$message', url='${url}')"
    }
}
