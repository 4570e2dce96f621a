/*
 * Registration callbacks; ChannelRegisterImpl reports failures through onError with its channel
 * number.
 */
package app.register

interface RegisterListener {
    fun onError(code: Int, message: String)
    fun onStart(code: Int)
    fun onFinish(code: Int)
    fun onResult(code: Int, result: Map<String, String>)
}
