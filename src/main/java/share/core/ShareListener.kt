/*
 * Callbacks reporting a share's start, success, cancellation or error per channel.
 */
package share.core

interface ShareListener {
    fun onError(channel: Int, error: String)
    fun onCancel(channel: Int)
    fun onStart(channel: Int)
    fun onSuccess(channel: Int)
}
