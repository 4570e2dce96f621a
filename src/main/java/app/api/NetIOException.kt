/*
 * Wraps an exception as an IOException that keeps the request URL and appends it to the message,
 * printing a null URL as empty.
 */
package app.api

import java.io.IOException

/**
 * 用于在抛出异常时包含URL信息
 */
class NetIOException(srcException: Exception, val url: String?) : IOException(srcException) {

    override val message: String
        get() {
            // super.message is the cause's toString(), so a cause "timeout" with url "/a" gives
            // "...timeout; url=/a".
            return "${super.message}; url=${url ?: ""}"
        }

    override fun toString(): String {
        return "NetIOException(msg='$message', url='${url ?: ""}')"
    }

}
