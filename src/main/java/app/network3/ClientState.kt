/*
 * Pairs a fresh request builder with the shared default HTTP client.
 */
package app.network3

import okhttp3.OkHttpClient
import okhttp3.Request

class ClientState() {
    var builder: Request.Builder = Request.Builder()
    var client:OkHttpClient?= HttpClientConfig.defaultConfig.client
}
