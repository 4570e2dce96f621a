/*
 * Encrypts the bodies of POST and PUT requests whose host starts with "wmc" before they move on
 * down the OkHttp chain. The body is written into a buffer, read with the content type's charset
 * (UTF-8 when none is given), URL-decoded, and passed to CipherProvider.encrypt. The result
 * becomes a new body with the same content type on a rebuilt request. Other methods, other hosts,
 * multipart bodies and bodies that fail along the way are sent unchanged.
 */
package app.interceptor

import android.util.Log
import app.crypto.CipherProvider
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

/**
 * 加密
 */
class CryptoRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var req = chain.request()
        var charset = Charset.forName("UTF-8")
        val method = req.method.lowercase().trim()
        val url = req.url
        val baseUrl = "${url.scheme}://${url.host}/".trim()
        if (baseUrl.startsWith("http://wmc") || baseUrl.startsWith("https://wmc")) {
            when (method) {
                "post", "put" -> {
                    val requestBody = req.body
                    if (requestBody != null) {
                        val contentType = requestBody.contentType()
                        if (contentType != null) {
                            charset = contentType.charset(charset)
                        }
                        val valueType = contentType?.type?.lowercase()
                        // Multipart bodies are passed on as they are, without being read as text
                        // or encrypted.
                        if (valueType == "multipart") {
                            return chain.proceed(req)
                        }

                        try {
                            var requestData: String;
                            val sink = Buffer()
                            requestBody.writeTo(sink)
                            // URL decoding turns form encoding back into plain text before
                            // encryption; for example "a=1%262+x" becomes "a=1&2 x".
                            requestData = URLDecoder.decode(sink.readString(charset).trim(), "utf-8")
                            val encrypt = CipherProvider.encrypt(
                                requestData
                            )
                            // A null result from encrypt gives an empty body, but the original
                            // content type is kept.
                            val requestBody = (encrypt?:"").toRequestBody(contentType)
                            val builder = req.newBuilder()
                            when (method) {
                                "post" -> builder.post(requestBody)
                                "put" -> builder.put(requestBody)
                            }
                            req = builder.build()
                        } catch (e: Exception) {
                            Log.e("PBPB", "加密异常====》$e")
                            // Any failure in reading, decoding or encrypting sends the original,
                            // unencrypted request.
                            return chain.proceed(req)
                        }
                    }
                }
                else -> {}
            }
        }
        return chain.proceed(req)
    }
}
