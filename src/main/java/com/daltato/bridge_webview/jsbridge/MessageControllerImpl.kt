/*
 * Routes messages between page script and native code by message id. The page calls
 * sendMessageNative, which builds a Message and hands it to dispatchMessage. That runs the handler
 * registered by sendRequest on the main thread. It then either sends a reply queued earlier by
 * sendEvent, or records the message so a later sendEvent can answer. Replies become a javascript:
 * call on the WebView through sendMessageWeb.
 */
package com.daltato.bridge_webview.jsbridge

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.ArraySet
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.webbridge.WebMessageSender
import webutil.UrlUtils
import com.daltato.bridge_webview.jsbridge.entity.Message
import app.json.JsonUtils

internal class MessageControllerImpl(private val webView: WebView?) : WebMessageSender,
    DefaultLifecycleObserver {

    /**
     * JavascriptInterface calls arrive off the main thread, so handlers and reply bookkeeping are
     * posted to the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val JAVASCRIPT_PREFIX = "javascript:"
    private val messageHandlers = ArrayMap<String?, (Message) -> Unit>()
    /**
     * Replies queued by sendEvent before the page sent that id; each is used once.
     */
    private val pendingResponseHandlers = ArrayMap<String?, (Message) -> Unit>()
    /**
     * Ids registered with forever = true; their messages are stored as soon as they arrive.
     */
    private val callbackIds = ArraySet<String?>()
    /**
     * Ids whose page message arrived with no queued reply, so sendEvent can answer at once.
     */
    private val responseIds = ArraySet<String?>()
    private val pendingMessages = ArrayMap<String?, Message>()

    /**
     * Null data produces a failure response instead of success; with forever the stored message
     * and id are dropped after replying.
     */
    override fun sendEvent(messageId: String, data: String?, forever: Boolean) {
        if (responseIds.contains(messageId)) {
            if (pendingMessages.contains(messageId)) {
                sendMessageWeb(pendingMessages[messageId]?.obtainResponseMessage(data))
                if (forever) pendingMessages.remove(messageId)
            }
            if (forever) responseIds.remove(messageId)
            return
        }
        pendingResponseHandlers[messageId] = {
            sendMessageWeb(it.obtainResponseMessage(data))
        }
    }

    override fun sendRequest(
        messageId: String,
        forever: Boolean,
        messageHandler: (message: Message) -> Unit
    ) {
        // A new registration forgets an earlier arrival, so a later sendEvent queues instead of
        // answering the old message.
        responseIds.remove(messageId)
        messageHandlers[messageId] = messageHandler
        if (forever) callbackIds.add(messageId)
    }

    @MainThread
    override fun sendMessageWeb(message: Message?, callback: ((String) -> Unit)?) {
        message ?: return
        val data = message.messageData
        val builder = StringBuilder()
        // For example, id loginCallback with data {"status":"success"} becomes
        // javascript:loginCallback({"status":"success"}).
        if (data.isNullOrEmpty()) {
            builder.append(JAVASCRIPT_PREFIX).append(message.messageId).append("()")
        } else {
            builder.append(JAVASCRIPT_PREFIX).append(message.messageId).append('(')
                .append(message.messageData).append(')')
        }
        webView?.evaluateJavascript(builder.toString()) { callback?.invoke(it) }
    }

    private fun dispatchMessage(message: Message?) {
        message ?: return
        // A null id passes this check; only blank ids are dropped.
        if (message.messageId?.isBlank() == true) return
        if (callbackIds.contains(message.messageId)) {
            pendingMessages[message.messageId] = message
        }
        handler.post {
            try {
                messageHandlers[message.messageId]?.invoke(message)
            } catch (e: Exception) {
                Log.e(this::class.simpleName, "processSendMessageNative---> ", e)
            }
            // A reply queued by sendEvent is sent once and removed; otherwise the message waits
            // for sendEvent.
            if (pendingResponseHandlers.containsKey(message.messageId)) {
                pendingResponseHandlers[message.messageId]?.invoke(message)
                pendingResponseHandlers.remove(message.messageId)
            } else {
                pendingMessages[message.messageId] = message
                responseIds.add(message.messageId)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        messageHandlers.clear()
        pendingResponseHandlers.clear()
        callbackIds.clear()
        pendingMessages.clear()
    }

    @JavascriptInterface
    fun sendMessageNative(messageJson: String) {
        // A non-JSON string is used as the id itself, with no data; JSON that fails to parse is
        // dropped.
        val message = if (UrlUtils.isJsonData(messageJson)) {
            kotlin.runCatching { JsonUtils.fromJson(messageJson, Message::class.java) }.getOrNull()
        } else {
            Message(messageJson)
        }
        dispatchMessage(message)
    }

    @JavascriptInterface
    fun sendMessageNative(messageId: String, vararg messageData: String) {
        // The varargs are serialized as one JSON value; if that fails, the message carries null
        // data.
        val message = kotlin.runCatching { JsonUtils.toJson(messageData) }.getOrNull().let {
            Message(messageId, it)
        }
        dispatchMessage(message)
    }

}
