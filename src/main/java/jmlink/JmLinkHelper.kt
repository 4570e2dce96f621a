package jmlink

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * The magic-link (JMLink) entry: hands the parameters a link carried to the listener. The JMLink
 * SDK is not part of this build, so the parameters are read from the link itself: the query of
 * the uri passed to [request], else of the data of the activity given to [init]. A link without
 * parameters reports nothing (JMLinkActivity then goes on after its time-out).
 */
object JmLinkHelper {

    private var context: Context? = null
    private var debug = false
    private var paramsListener: ((Map<String, String>) -> Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(context: Context, debug: Boolean) {
        this.context = context
        this.debug = debug
    }

    fun setParamsListener(listener: ((Map<String, String>) -> Unit)?) {
        paramsListener = listener
    }

    /** Looks the parameters up; the listener is called on the main thread when there are any. */
    fun request(uri: Uri?) {
        val link = uri ?: (context as? Activity)?.intent?.data ?: return
        val params = readParams(link)
        if (params.isEmpty()) return
        val listener = paramsListener ?: return
        mainHandler.post { listener(params) }
    }

    fun readParams(link: Uri): Map<String, String> {
        if (link.isOpaque) return emptyMap()
        val params = LinkedHashMap<String, String>()
        for (name in link.queryParameterNames) {
            link.getQueryParameter(name)?.let { params[name] = it }
        }
        return params
    }
}
