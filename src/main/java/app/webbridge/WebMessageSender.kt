package app.webbridge

import androidx.annotation.MainThread
import com.daltato.bridge_webview.jsbridge.entity.Message

/**
 * Bridge between native code and the embedded web layer.
 */
interface WebMessageSender {
    /**
     * Sends an event to the web layer.
     */
    fun sendEvent(type: String, response: String?, isFromService: Boolean)

    /**
     * Sends a request to the web layer; [callback] receives the resulting Message.
     */
    fun sendRequest(identify: String, isFromService: Boolean, callback: (Message) -> Unit)

    /**
     * Sends [message] to the web layer.
     */
    @MainThread
    fun sendMessageWeb(message: Message?, callback: ((String) -> Unit)? = null)
}
