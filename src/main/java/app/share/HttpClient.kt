/*
 * Shares one lazily built OkHttpClient, created under a lock on first access, and issues
 * asynchronous GET requests whose results reach the given callback.
 */
package app.share

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

object HttpClient {
    private val clientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpClient() }

    fun fetch(url: String, callback: Callback) {
        val req = Request.Builder().get().url(url).build()
        client.newCall(req).enqueue(callback)
    }

    val client: OkHttpClient
        get() = clientLazy.value
}
